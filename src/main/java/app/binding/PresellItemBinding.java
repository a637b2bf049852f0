/*
 * Binds a presell item layout whose views are PresellBinding fields and sends clicks on two of
 * them to the presenter. The constructor builds listeners for ids 1 and 2 and calls
 * invalidateAll(), whose full-rebind bit makes executeBindings() attach them, with triangleIcon
 * getting id 1 and bonusText id 2. setPresenter() only marks bit 1, since onClick() reads the
 * presenter when a click arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class PresellItemBinding extends PresellBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so slots come only from tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // These ids fill slots 3 to 6, which feed titleView, iconView, titleText and descText;
        // slots 1 and 2 are the tagged triangle icon and bonus text, and slot 0 is the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.page_title, 3);

        viewIdToIndex.put(R.id.presell_bonus, 4);

        viewIdToIndex.put(R.id.presell_title, 5);

        viewIdToIndex.put(R.id.presell_desc, 6);

    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // 1: presenter changed, 2: full rebind
    public long dirtyFlags;

    public PresellItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 7 is the array length, covering slots 0 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdToIndex));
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
        // Dirty 1, from setPresenter() alone, leaves both listeners as they are.
        if ((dirty & 2) != 0) {
            this.triangleIcon.setOnClickListener(this.clickListener1);
            this.bonusText.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    public PresellItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        // Temporary value; invalidateAll() at the end replaces it with 2.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.triangleIcon.setTag(null);
        this.bonusText.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // Created before invalidateAll(), so neither is null when executeBindings() attaches them.
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
