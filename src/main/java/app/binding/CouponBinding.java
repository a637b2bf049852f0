package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCoupon;

/**
 * Three fields are AppCompatTextView and positional, so their order must match the caller. mCoupon
 * starts null.
 */
public abstract class CouponBinding extends ViewDataBinding {
  public final AppCompatTextView couponName;

  public final AppCompatTextView couponValue;

  public final AppCompatImageView ivCoupon;

  public final AppCompatTextView tvQuestion;

  public ICHCoupon mCoupon;

  public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView couponName, AppCompatTextView couponValue, AppCompatImageView ivCoupon,
      AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponName = couponName;
    this.couponValue = couponValue;
    this.ivCoupon = ivCoupon;
    this.tvQuestion = tvQuestion;
  }
}
