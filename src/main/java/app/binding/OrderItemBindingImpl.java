/*
 * Fills an order row from an ICHOrder. setOrder stores it, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings reads title, cover,
 * time, amount and trade number, derives the display strings, and writes five text views and the
 * cover image. The status, owner, price label and continue views are mapped but never written in
 * this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHOrder;
import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;

public class OrderItemBindingImpl extends OrderItemBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only these four views are found by id. Slots 1 to 6 hold the six views whose tags are
    // cleared below and that executeBindings writes, and slot 0 is the root.
    sViewsWithIds.put(R.id.order_status, 7);
    sViewsWithIds.put(R.id.order_collect_owner, 8);
    sViewsWithIds.put(R.id.order_collect_price_label, 9);
    sViewsWithIds.put(R.id.order_collect_continue, 10);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: root, six bound views and four id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public OrderItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[10], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[7]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.collectName.setTag(null);
    this.collectPrice.setTag(null);
    this.collectPriceAccount.setTag(null);
    this.collectTime.setTag(null);
    this.collectTransId.setTag(null);
    this.coverImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 11 is accepted and any other returns false. A non-ICHOrder value for id 11 throws
    // ClassCastException.
    if (11 == variableId) {
      setOrder((ICHOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(ICHOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String priceAccountCustomNo1 = null;
    java.lang.String collectPriceCustomNo2 = null;
    java.lang.String title = null;
    java.lang.String tradeNo = null;
    int amount = 0;
    float amountCustomProgress = 0;
    java.lang.String tradeNoBuildingTradeCustomNo = null;
    java.lang.String createTime = null;
    java.lang.String cover = null;
    // Copied once, so the whole pass works on one order object even if setOrder runs meanwhile.
    com.cyvolia.base.bean.ICHOrder Order = mOrder;

    // Either bit triggers a recompute: 0x1 after setOrder, 0x2 after invalidateAll, which includes
    // the first pass after construction.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null order every read is skipped. Title, cover, time and trade number stay null and
      // amount stays 0, so both price strings show 0.00.
      if (Order != null) {
        // read Order.title
        title = Order.getTitle();
        // read Order.cover
        cover = Order.getCover();
        // read Order.createTime
        createTime = Order.getCreateTime();
        // read Order.amount
        amount = Order.getAmount();
        // read Order.tradeNo
        tradeNo = Order.getTradeNo();
      }


      // read (amount) / (100f)
      amountCustomProgress = ((float) amount) / 100f;
      // read ("订单编号:") + (tradeNo)
      tradeNoBuildingTradeCustomNo = "订单编号:" + tradeNo;
      // paid amount label followed by the price with two decimals
      collectPriceCustomNo2 = String.format("实付款：¥%.02f", amountCustomProgress);
      // price with two decimals
      priceAccountCustomNo1 = String.format("%.02f", amountCustomProgress);
    }
    // Uses the same mask as the derivation block, so the strings written here are always the ones
    // just computed.
    if ((dirtyFlags & 0x3L) != 0) {
      // Amount is divided by 100, so 1999 shows as 19.99 in collectPriceAccount and after the
      // label in collectPrice. String.format uses the default locale, so the decimal separator
      // follows it.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectName, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectPrice, collectPriceCustomNo2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectPriceAccount, priceAccountCustomNo1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTime, createTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTransId, tradeNoBuildingTradeCustomNo);

      // The img_art_def drawable is fetched from the cover view's context on every pass and handed
      // to loadImage with the cover URL.
      com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.coverImage, cover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_art_def));
    }
  }
}
