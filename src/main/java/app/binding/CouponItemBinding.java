/*
 * Binds a coupon item. The constructor maps five views and invalidates the binding, setCoupon or
 * invalidateAll() marks the flags, and executeBindings() writes the coupon's title and a prefixed
 * expiry line into two text views. No fields are observed and no clicks are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

public class CouponItemBinding extends CouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression go to slots 3 and 4. Slots 1 and 2 come from tagged
     * views, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coupon_icon, 3);
        sViewsWithIds.put(R.id.coupon_confirm, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CouponItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, and no included layouts are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.expiresText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by a concurrent
        // setCoupon for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.cyvolia.base.bean.ICHCoupon coupon = this.mCoupon;
        java.lang.String couponExpires = null;
        java.lang.String couponTitle = null;
        java.lang.String couponExpiresString = null;

        // Bit 0x1 comes from setCoupon and bit 0x2 from invalidateAll(). Either one rebuilds both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (coupon != null) {
                couponExpires = coupon.getExpires();
                couponTitle = coupon.getTitle();
            }
            // The prefix is always added. When the coupon or its expiry is null, Java
            // concatenation produces the prefix followed by the text null.
            couponExpiresString = ("有效期：" + couponExpires);
        }

        // Uses the same mask again, so views are written only on the passes that recomputed the
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
            // The expiry line goes to expiresText and the title goes to titleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiresText, couponExpiresString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, couponTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing them, because bit 0x2 alone is enough for every
        // check in executeBindings().
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false.
        if (4 == variableId) {
            setCoupon((com.cyvolia.base.bean.ICHCoupon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null empties the title text on the next pass.
     */
    public void setCoupon(@androidx.annotation.Nullable com.cyvolia.base.bean.ICHCoupon ICHCoupon) {
        this.mCoupon = ICHCoupon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
