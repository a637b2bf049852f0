package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;

/**
 * No variables or expressions are bound. The dirty flags exist only so hasPendingBindings() reports the first bind
 * as pending.
 */
public class GivenOrderBindingImpl extends GivenOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, then the constructor's invalidateAll() sets it to 1. executeBindings() clears it without reading any
     * bit.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are found by id. Slot 0 is the root.
        sViewsWithIds.put(R.id.given_order_id, 1);
        sViewsWithIds.put(R.id.given_order_status, 2);
        sViewsWithIds.put(R.id.given_poster, 3);
        sViewsWithIds.put(R.id.given_collect_name, 4);
        sViewsWithIds.put(R.id.given_collect_no, 5);
        sViewsWithIds.put(R.id.given_collect_to, 6);
        sViewsWithIds.put(R.id.given_order_time, 7);
    }

    public GivenOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 slots, indexes 0 through 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    public GivenOrderBindingImpl(DataBindingComponent component, View view, Object[] objectArr) {
        // Slot mapping: name 4, number 5, recipient 6, order id 1, status 2, time 7, poster 3.
        super(component, view, 0, (AppCompatTextView) objectArr[4], (AppCompatTextView) objectArr[5], (AppCompatTextView) objectArr[6], (AppCompatTextView) objectArr[1], (AppCompatTextView) objectArr[2], (AppCompatTextView) objectArr[7], (RoundedImageView) objectArr[3]);

        rootLayout = (ConstraintLayout) objectArr[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flags are cleared
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is its only flag. Any nonzero value makes hasPendingBindings() report a pending bind.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }
}
