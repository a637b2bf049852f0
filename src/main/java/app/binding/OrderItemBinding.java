/*
 * Keeps references to the views of an order list item (name, owner, price figures and label, time,
 * transaction id, status, cover and a continue group) plus the order variable. The constructor
 * copies the ten views into fields in parameter order and does nothing else.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHOrder;

public abstract class OrderItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat collectContinue;

  public final AppCompatTextView collectName;

  public final AppCompatTextView collectOwner;

  public final AppCompatTextView collectPrice;

  public final AppCompatTextView collectPriceAccount;

  public final AppCompatTextView collectPriceLabel;

  public final AppCompatTextView collectTime;

  public final AppCompatTextView collectTransId;

  public final RoundedImageView coverImage;

  public final AppCompatTextView statusText;

  public ICHOrder mOrder;

  /**
   * Eight of the ten parameters are AppCompatTextView, so an out-of-order call still compiles.
   * OrderItemBindingImpl passes slots 10, 3, 8, 6, 4, 9, 5, 1, 2, 7 in this parameter order.
   */
  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat collectContinue, AppCompatTextView collectName,
      AppCompatTextView collectOwner, AppCompatTextView collectPrice,
      AppCompatTextView collectPriceAccount, AppCompatTextView collectPriceLabel,
      AppCompatTextView collectTime, AppCompatTextView collectTransId,
      RoundedImageView coverImage, AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectContinue = collectContinue;
    this.collectName = collectName;
    this.collectOwner = collectOwner;
    this.collectPrice = collectPrice;
    this.collectPriceAccount = collectPriceAccount;
    this.collectPriceLabel = collectPriceLabel;
    this.collectTime = collectTime;
    this.collectTransId = collectTransId;
    this.coverImage = coverImage;
    this.statusText = statusText;
  }
}
