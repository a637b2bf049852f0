/*
 * Stores references to a coupon item's status, expiry and title text and its icon, plus a coupon
 * variable. The constructor copies the four views in argument order. The three text views share a
 * type, so the caller's order must match exactly.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCoupon;

public abstract class CouponBinding extends ViewDataBinding {
  public final AppCompatTextView statusText;

  public final AppCompatTextView expiresText;

  public final AppCompatImageView ivCoupon;

  public final AppCompatTextView titleText;

  public ICHCoupon mCoupon;

  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView statusText, AppCompatTextView expiresText, AppCompatImageView ivCoupon,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.expiresText = expiresText;
    this.ivCoupon = ivCoupon;
    this.titleText = titleText;
  }
}
