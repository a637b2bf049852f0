/*
 * Attaches two click listeners, to textValue1 and textValue2, and forwards either click to the
 * presenter set at that moment. Views come from a five-slot bindings array, and the constructor
 * clears their lookup tags and calls invalidateAll, whose bit 1 makes executeBindings install both
 * listeners. setPresenter sets bit 0 only, which needs no view work because onClick reads the
 * presenter field on each click. The flags are shared with hasPendingBindings and guarded by the
 * object lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class TransferTipsBindingImpl extends StatsBinding implements BindingClickListener.ClickCallback {
    /**
     * Slots 3 and 4 come from these ids; the constructor passes slot 4 as the third superclass
     * argument and slot 3 as the fourth.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two listener instances, with indices 1 and 2; executeBindings gives the first to textValue1
     * and the second to textValue2.
     */
    public final View.OnClickListener clickListener;
    public final View.OnClickListener secondClickListener;
    // bit 0: presenter changed, bit 1: full rebind requested
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, bit 0 included, reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_tips_title, 3);
        sViewsWithIds.put(R.id.transfer_tips_content, 4);
    }

    public TransferTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, and the highest index, 4, comes from sViewsWithIds, so five slots
        // are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                TransferTipsBindingImpl.sIncludes, TransferTipsBindingImpl.sViewsWithIds));
    }

    public TransferTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        // All bits are set until invalidateAll() at the end replaces this with the full-rebind bit alone.
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Clears the lookup tags on the two views that will receive the listeners.
        textValue1.setTag(null);
        textValue2.setTag(null);
        this.setRootTag(root);
        // Both listeners exist before invalidateAll, so the first pass installs non-null
        // instances.
        clickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        // 12 matches the id that setPresenter sends to notifyPropertyChanged, and any other key
        // returns false.
        if (12 == key) {
            this.setPresenter((Presenter) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setPresenter(Presenter presenter) {
        // Stored before the flag is set; onClick reads this field, so the change takes effect from
        // the next click.
        super.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        boolean hasPresenter = true;
        // Indices 1 and 2 both call the same presenter.onClick with the clicked view; any other
        // index, or a null presenter, does nothing.
        switch (index) {
            case 1: {
                Presenter presenter = super.presenter;
                if (presenter == null) {
                    hasPresenter = false;
                }

                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                Presenter presenter = super.presenter;
                if (presenter == null) {
                    hasPresenter = false;
                }

                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only the full-rebind bit installs listeners, so a pass holding bit 0 alone changes
        // nothing.
        if ((2 & dirtyFlag) != 0L) {
            textValue1.setOnClickListener(clickListener);
            textValue2.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 2 replaces any pending bit 0, and since executeBindings does not read bit 0,
        // nothing is lost.
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // Schedules the pass, and hasPendingBindings stays true until it runs.
        requestRebind();
    }
}
