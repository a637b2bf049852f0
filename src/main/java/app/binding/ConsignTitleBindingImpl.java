/*
 * Binds a layout made of a root ConstraintLayout and one image view, found by the id consign_title
 * and passed to ImageOnlyBinding. Nothing is bound from data: executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;

public class ConsignTitleBindingImpl extends ImageOnlyBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps consign_title to slot 1. The root takes slot 0, which gives the slot count of 2 below.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.consign_title, 1);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ConsignTitleBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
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

    public ConsignTitleBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Passes zero observed fields. bindings[1] is the view found by consign_title and is cast
        // to AppCompatImageView, so the view there must be of that type.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first pass runs.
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
