/*
 * Binds the wallet page and gives the back image a click listener that forwards to the presenter.
 * Four views are found by id in slots 2 to 5, and the back image fills slot 1. The flag 0x2, set
 * by invalidateAll, attaches the listener. The flag 0x1 records a new presenter and needs no view
 * change, because the presenter is read at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class WalletBindingImpl extends WalletBinding implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 2 to 5 come from these ids, slot 0 is the root and slot 1 is the back image, which
     * gives the count of 6 passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.page_title, 2);
        viewsWithIds.put(R.id.wallet_card, 3);
        viewsWithIds.put(R.id.wallet_label, 4);
        viewsWithIds.put(R.id.rv_wallet, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only listener, created with source id 1.
     */
    public final View.OnClickListener clickListener;

    public long dirtyFlags = -1;

    public WalletBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full refresh attaches the listener. A pass from setPresenter carries only 0x1 and
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageBack.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Accepts only id 12; any other id returns false.
        if (12 == variableId) {
            setPresenter((Presenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setPresenter(Presenter value) {
        this.presenter = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public WalletBindingImpl(DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageBack.setTag(null);
        setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        // Last step, so the first pass is requested only after the listener exists.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because only one listener exists. The click is dropped while
     * presenter is null.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // presenter.onClick(view);
        Presenter presenter = this.presenter;
        boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onClick(callbackArg_0);
        }
    }

}
