/*
 * Binds an ICHActivity's title into an item's title text. setActivity() or setVariable() stores
 * the value, sets dirty bit 1 and requests a rebind, while invalidateAll() sets bit 2.
 * executeBindings() then takes and clears the flags under the object lock. If either bit was set,
 * it writes the title, or null when no activity is set. The constructor depends on the view array
 * that mapBindings() fills using sViewsWithIds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHActivity;
import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ActivityItemBindingImpl extends ActivityItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the activity changed and bit 2 means a full rebind. The initial -1 is replaced
     * by 2 through invalidateAll().
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Places the description and confirm views into array slots 2 and 3, which the constructor
        // reads back by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_desc, 2);
        sViewsWithIds.put(R.id.item_confirm, 3);
    }

    public ActivityItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array has 4 slots, indices 0 to 3, matching the highest slot the constructor reads.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Variable id 1 is the only one this layout accepts. Any other id returns false, telling
        // the caller the variable does not belong here.
        if (1 == variableId)
            setActivity((ICHActivity) value);
        else
            result = false;
        return result;

    }

    public void setActivity(@Nullable ICHActivity activity) {
        this.activity = activity;
        // The flag update takes the same lock that executeBindings() uses to read and clear the
        // flags, so a change cannot be lost between the two.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public ActivityItemBindingImpl(DataBindingComponent component, View view, Object[] objectArr) {
        // Slots are passed in the superclass parameter order: 3 is confirm, 2 is description, 0 is
        // the root and 1 is the title.
        super(component, view, 0, (AppCompatTextView) objectArr[3], (AppCompatTextView) objectArr[2], (ConstraintLayout) objectArr[0], (AppCompatTextView) objectArr[1]);
        rootLayout.setTag(null);
        titleText.setTag(null);

        setRootTag(view);
        // Sets bit 2 and requests the first bind, so the title text is written even if
        // setActivity() is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title = null;

        // Flags are copied and cleared in one locked step. A setActivity() arriving during the
        // bind sets bit 1 again and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ICHActivity activity = this.activity;
        // Mask 3 covers bits 1 and 2. After setActivity() the flags are 1, and 1 & 3 = 1, so the
        // title is re-read. A null activity leaves title null.
        if ((dirtyFlags & 3L) != 0L)
            if (activity != null)
                title = activity.getTitle();

        if ((dirtyFlags & 3L) != 0L)
            TextViewBindingAdapter.setText(titleText, title);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll()
            // runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending bit 1. This is harmless, because executeBindings() tests mask 3, which
            // includes bit 2.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // The layout observes no fields, so a field change never triggers a rebind.
        return false;
    }
}
