/*
 * Connects an order page's back button to a Presenter. A single BindingClickListener with id 1
 * calls back into onClick(), which forwards the click to the presenter held at that moment, or
 * ignores it when none is set. setPresenter() sets dirty bit 1 and requests a rebind, and
 * invalidateAll() sets bit 2. executeBindings() attaches the listener only when bit 2 is present,
 * so attachment happens on the first bind while the presenter is read per click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import callback.BindingClickListener;

public class MyOrderBindingImpl extends MyOrderBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the presenter changed and bit 2 means a full rebind. The initial -1 is replaced
     * by 2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener clickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the title layout, tab bar, empty group, refresh layout and list into slots 2 to
        // 6; the constructor reads them back by index.
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.tab_my_order, 3);
        sViewsWithIds.put(R.id.order_empty_group, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rv_my_order, 6);
    }

    public MyOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots, indices 0 to 6; slot 0 is the root and slot 1 the back button.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Only id 12, the presenter, is accepted, matching the id given to
        // notifyPropertyChanged(). Other ids return false.
        if (12 == variableId) {
            setPresenter((Presenter) value);
        } else
            result = false;
        return result;

    }

    public void setPresenter(@Nullable Presenter presenter) {
        // The new presenter is used on the next click without any rebind. The rebind requested
        // here carries only bit 1, which executeBindings() ignores.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public MyOrderBindingImpl(DataBindingComponent component, View view, Object[] objectArr) {
        // Slot order follows the superclass parameters: 4 empty group, 1 back button, 2 title
        // layout, 6 list, 5 refresh layout, 3 tab bar.
        super(component, view, 0, (ConstraintLayout) objectArr[4], (AppCompatImageView) objectArr[1], (ConstraintLayout) objectArr[2], (RecyclerView) objectArr[6], (SmartRefreshLayout) objectArr[5], (TabLayout) objectArr[3]);
        rootLayout = (ConstraintLayout) objectArr[0];
        rootLayout.setTag(null);
        backButton.setTag(null);

        setRootTag(view);
        // Assigned before invalidateAll() requests the first bind, because executeBindings() attaches it.
        clickListener = (new BindingClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // viewId is not checked because only listener id 1 exists.
        Presenter presenter = this.presenter;
        boolean result = presenter != null;
        if (result)
            presenter.onClick(view);

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Copying and clearing under the lock keeps any bit set by a concurrent setPresenter() for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The click listener is attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L)
            backButton.setOnClickListener(clickListener);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending, including -1 before the constructor's invalidateAll() runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops bit 1. This is harmless, because executeBindings() only tests bit 2.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
