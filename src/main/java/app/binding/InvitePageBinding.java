/*
 * Binds the invite list page, whose only bound behaviour is the back button. On full rebinds, a
 * listener built with this binding as its ClickCallback is attached to the back button. onClick
 * forwards the clicked view to the presenter current at that moment. setPresenter only stores the
 * presenter and sets bit 0x1, because the presenter is read lazily. The list, refresh layout,
 * title and empty group are passed to the base class untouched.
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

import callback.BindingClickListener;

public class InvitePageBinding extends BaseInvitePageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // mapBindings fills 6 slots. These ids place title, empty group, refresh layout and list
        // at slots 2 to 5, and the back button sits at slot 1.
        viewIdMap.put(R.id.page_title, 2);
        viewIdMap.put(R.id.invite_empty_group, 3);
        viewIdMap.put(R.id.smart_refresh, 4);
        viewIdMap.put(R.id.rv_invite, 5);
    }
    /**
     * Bit 0x1 flags a new presenter and bit 0x2 a full rebind. Only bit 0x2 leads to any work in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener clickListener;

    public InvitePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }
    public InvitePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the property id of presenter; other ids return false.
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.cyvolia.base.view.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.cyvolia.base.view.Presenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, a back-button click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full rebind. A presenter change alone needs no new
        // listener because onClick reads the presenter on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(clickListener);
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
