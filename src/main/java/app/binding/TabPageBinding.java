/*
 * Binds a tab page where only the back button is wired. The constructor maps seven slots, finding
 * five by view id and the back button and root by binding tag, then builds one click listener and
 * schedules a first pass. A full rebind (bit 0x2) attaches that listener. setPresenter sets bit
 * 0x1, which executeBindings never checks. onClick ignores the callback id and forwards the
 * clicked view to whatever presenter is set at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class TabPageBinding extends TabPageBaseBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 2 to 6 come from view ids. Slot 1, the back button, is found by tag, so it is the only
     * view besides the root that gets setTag(null) below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.tab_my_given, 3);
        sViewsWithIds.put(R.id.order_empty_group, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rv_my_given, 6);
    }

    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array. The constructor's own root parameter, not this field, is what
     * setRootTag receives.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener1;

    public TabPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TabPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 4 for orderEmptyGroup first, then
        // slot 1 for the back button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.cyvolia.base.view.Presenter Presenter) {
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

    @Override
    public final void onClick(int callbackType, View view) {
        // The callback id is not consulted; the only listener created here has id 1.
        com.cyvolia.base.view.Presenter presenter = this.presenter;
        boolean presenterOnClickJavaLangObjectNull = false;
        presenterOnClickJavaLangObjectNull = (presenter) != (null);
        if (presenterOnClickJavaLangObjectNull) {
            presenter.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached once per full rebind. A new presenter takes effect at the next click without
        // reattaching the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener1);
        }
    }
}
