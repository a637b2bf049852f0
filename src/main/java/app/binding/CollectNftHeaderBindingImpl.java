/*
 * Binds a layout whose only slot is its root ConstraintLayout. With no data to bind,
 * executeBindings just clears the dirty flag. The flag still drives hasPendingBindings:
 * invalidateAll sets it, and the next pass resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class CollectNftHeaderBindingImpl extends EmptyLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public CollectNftHeaderBindingImpl(DataBindingComponent component, View root) {
        // One slot, index 0, for the root. viewsWithIds is null, so no view is looked up by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public CollectNftHeaderBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Passes zero observed fields, so nothing ever calls onFieldChange with a registered slot.
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 until the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
