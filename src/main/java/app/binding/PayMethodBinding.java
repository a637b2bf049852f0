/*
 * Fills the pay-method layout, whose views are CollectFilterBinding fields, from a collection and
 * forwards three clicks to a presenter. setCollection() and setPresenter() store their value, set
 * a dirty bit and request a rebind. executeBindings() clears the bits, recomputes cover, price
 * text and title when the collection bit or the full-rebind bit is set, and attaches the listeners
 * only on a full rebind. The presenter bit changes no view, since onClick() reads the presenter at
 * click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds the pay-method sheet: shows cover, price and title from the bound collection and sends
 * clicks on the close icon, the pay options and the confirm button to the presenter.
 */
public class PayMethodBinding extends CollectFilterBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so slots come only from tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // These ids fill slots 7 to 9; slots 1 to 6 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.pay_select_title, 7);

        viewIdToIndex.put(R.id.radio_pay_wechat, 8);

        viewIdToIndex.put(R.id.radio_pay_alipay, 9);

    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    // 1: presenter changed, 2: collection changed, 4: full rebind
    public long dirtyFlags;

    public PayMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 10 is the array length, covering slots 0 through 9.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    public void setCollection(ICHCollection collection) {
        this.collection = collection;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() reload the image, price and title.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings() never checks bit 1; it only keeps hasPendingBindings() true until
            // the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // These ids must match each setter's notifyPropertyChanged(). Any other id returns false,
        // telling the caller this layout has no such variable.
        if (12 == variableId) {
            setPresenter((Presenter) value);
        } else if (3 != variableId) {
            return false;
        } else {
            setCollection((ICHCollection) value);
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids 1, 2 and 3 all forward the clicked view; any other id or a null presenter drops the
        // click.
        boolean hasPresenter = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    Presenter presenter = this.presenter;
                    if (presenter != null) {
                        hasPresenter = true;
                    }
                    if (hasPresenter) {
                        presenter.onClick(view);
                    }
                }
            } else {
                Presenter presenter = this.presenter;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
        } else {
            Presenter presenter = this.presenter;
            if (presenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                presenter.onClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        int salePrice;
        float price;
        String title;
        String priceText;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock; a setCollection() after the snapshot sets bit 2 again, so the
        // following pass shows the newer collection.
        ICHCollection collection = this.collection;
        String cover = null;
        String titleText = null;
        // Mask 6 is bit 2 or bit 4; a pending presenter bit alone, dirty 1, skips every view
        // update.
        if ((dirty & 6) != 0) {
            if (collection != null) {
                cover = collection.getCover();
                salePrice = collection.getSalePrice();
                title = collection.getTitle();
            } else {
                title = null;
                salePrice = 0;
            }
            // The int sale price is divided by 100: 1999 gives 19.99f and the text ¥19.99.
            price = salePrice / 100.0f;
            // String.format without a Locale uses the device's default format locale, so the
            // decimal separator follows that setting.
            priceText = String.format("¥%.02f", price);
            titleText = title;
        } else {
            priceText = null;
        }
        if ((4 & dirty) != 0) {
            // backIcon gets id 1, dateText id 3 and filterLayout id 2; all three reach the same
            // presenter call.
            this.backIcon.setOnClickListener(this.clickListener1);
            this.dateText.setOnClickListener(this.clickListener3);
            this.filterLayout.setOnClickListener(this.clickListener2);
        }
        if ((dirty & 6) != 0) {
            // The cover is loaded with a drawable from resources passed as fallback; nameText then
            // shows the price text and countText the title.
            DataBindingUtils.loadImage(this.avatarImage, cover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_art_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing loses nothing, since bit 4 passes every check
            // in executeBindings().
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public PayMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is passed as the radio group and slots 8 and 9 as the two radio buttons, all by
        // position in the parent constructor.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[1], (RoundedImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (RadioGroup) bindings[5], (RadioButton) bindings[9], (RadioButton) bindings[8]);
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.filterLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // Created before invalidateAll(), so they are non-null whenever executeBindings() sees the full-rebind bit.
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener3 = new BindingClickListener(this, 3);
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
