/*
 * Binds an ICHPromote to a promotion row, showing only the title of its activity. setPromote sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads promote, then its activity, then
 * that activity's title, and writes that single text. Only the title view is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PromoteItemBinding extends BasePromoteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // mapBindings fills 4 slots. The status icon and description are placed by id at slots 2
        // and 3, and the title is slot 1.
        viewIdMap.put(R.id.promote_status, 2);
        viewIdMap.put(R.id.item_desc, 3);
    }
    /**
     * Bit 0x1 flags a new promote and bit 0x2 a full rebind. The constructor's invalidateAll
     * replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public PromoteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
    }
    public PromoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Only the title and the root have their tags cleared, since the title is the only child
        // view written to.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the property id of promote; other ids return false.
        if (13 == variableId) {
            setPromote((com.cyvolia.base.bean.ICHPromote) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPromote(@Nullable com.cyvolia.base.bean.ICHPromote Promote) {
        this.promote = Promote;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoteActivityTitle = null;
        com.cyvolia.base.bean.ICHPromote promote = this.promote;
        com.cyvolia.base.bean.ICHActivity promoteActivity = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (promote != null) {
                // read Promote.activity
                promoteActivity = promote.getActivity();
            }


            // Each link is null-checked. A null promote and a promote without an activity both
            // leave the title null, and that null is still passed to the title view.
            if (promoteActivity != null) {
                // read Promote.activity.title
                promoteActivityTitle = promoteActivity.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, promoteActivityTitle);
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
