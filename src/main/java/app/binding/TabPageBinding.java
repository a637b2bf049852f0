package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Tabbed list page whose only wired view is backButton. Bit 0x1 means a new presenter and 0x2
 * means a full rebind.
 */
public class TabPageBinding extends TabPageBaseBinding implements BindingClickListener.ClickCallback {

    public static final i_2 sIncludes = null;

    /**
     * Slots 2–6 are id-only views. Slot 1 (backButton) is unlisted and gets its tag cleared, which
     * is why the count passed below is 7.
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

    public final androidx.constraintlayout.widget.ConstraintLayout root2;

    public final View.OnClickListener clickListener1;

    public TabPageBinding(z0.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.z(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TabPageBinding(z0.c_2 bindingComponent, View root, Object[] bindings) {
        // Slot order follows TabPageBaseBinding's parameters: orderEmptyGroup 4, backButton 1,
        // pageTitle 2, recyclerList 6, refreshLayout 5, tabLayout 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.root2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        this.backButton.setTag(null);
        H(root);
        this.clickListener1 = new BindingClickListener(this, 1);
        w();
    }

    @Override
    public void w() {
        synchronized(this) {
                // Uses 0x2 because 0x1 belongs to presenter.
                mDirtyFlags = 0x2L;
        }
        E();
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean I(int variableId, Object variable)  {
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
        e(12);
        super.E();
    }
    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleCallback(int callbackType, View view) {
        com.cyvolia.base.view.Presenter presenter = this.presenter;
        boolean presenterOnClickJavaLangObjectNull = false;
        presenterOnClickJavaLangObjectNull = (presenter) != (null);
        if (presenterOnClickJavaLangObjectNull) {
            presenter.onClick(view);
        }
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attached only on a full rebind. The presenter is read at click time, so setPresenter
        // needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener1);
        }
    }
}
