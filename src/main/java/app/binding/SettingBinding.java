/*
 * Binds a settings page held in PageRecyclerBinding fields and forwards clicks on its title and
 * icon to the presenter. setPresenter() stores the presenter and marks bit 1. invalidateAll()
 * marks bit 2, and only that bit makes executeBindings() attach the two listeners created in the
 * constructor. Because onClick() reads the presenter at click time, changing it needs no listener
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds the settings page and sends clicks on its back icon and logout text to the presenter.
 */
public class SettingBinding extends PageRecyclerBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so slots come only from tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // The page_title id fills slot 3, which is passed as mainLayout, and rv_setting fills slot
        // 4, the recycler list; slots 1 and 2 are the tagged icon and title, and slot 0 is the
        // root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.page_title, 3);
        viewIdToIndex.put(R.id.rv_setting, 4);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // 1: presenter changed, 2: full rebind
    public long dirtyFlags;

    public SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 5 is the array length, covering slots 0 through 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is never read by executeBindings(); it only keeps hasPendingBindings() true
            // until the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The presenter is the only variable; any other id returns false.
        if (12 != variableId) {
            return false;
        }
        setPresenter((Presenter) value);
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both ids forward the clicked view; any other id or a null presenter drops the click.
        boolean hasPresenter = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
                Presenter presenter = this.presenter;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
        } else {
            Presenter presenter = this.presenter;
            if (presenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                presenter.onClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            this.titleView.setOnClickListener(this.clickListener2);
            this.iconView.setOnClickListener(this.clickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the presenter bit that changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending presenter bit, which executeBindings() does not use.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[3], (RecyclerView) bindings[4]);
        // Temporary value; invalidateAll() at the end replaces it with 2.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // Id 2 goes on the title and id 1 on the icon. Both are created before invalidateAll(), so executeBindings() never
        // attaches a null listener.
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
