/*
 * Binds a page that has a refreshable list, an empty-state group and a back button whose clicks go
 * to the presenter. The constructor maps six views and creates one click listener, and
 * invalidateAll() then schedules the pass that installs it. setPresenter stores the presenter and
 * marks a bit. The presenter is read only in onClick, so changing it never requires the listener
 * to be reinstalled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.cyvolia.fans.R;

public class PointPageBinding extends RefreshListBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 2 to 5. Slot 1 comes from a tagged view, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.point_empty_group, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.rv_my_point, 5);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 0x2 before
     * anything else reads it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Created with id 1. onClick ignores the id, so any source reaches the presenter.
     */
    public final View.OnClickListener clickListener;

    public PointPageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root, one tagged view and four id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PointPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super class receives slot 1 and the four id-only views. The casts must follow its
        // parameter order, which puts slot 5 before slot 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll() sets bit 0x2, because executeBindings() installs this listener whenever
        // that bit is set.
        this.clickListener = new BindingClickListener(this, 1);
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
        // setPresenter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2, set by invalidateAll(), installs the listener. setPresenter's bit 0x1 needs no work
        // here because onClick reads the presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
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
            // Overwrites any pending 0x1. Nothing is lost, because that bit triggers no work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false.
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the inherited mPresenter before marking bit 0x1, so a click that arrives after this
     * call already sees the new presenter.
     */
    public void setPresenter(@androidx.annotation.Nullable com.cyvolia.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Reads the presenter on each click, so a presenter set or cleared after binding takes effect
     * immediately. With none set, the click is dropped.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        final com.cyvolia.base.view.Presenter presenter = this.mPresenter;
        final boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onClick(view);
        }
    }

}
