/*
 * Concrete binding for a calendar layout. The short constructor finds the views with mapBindings,
 * the long one stores them, and invalidateAll() queues a full rebind. executeBindings() then
 * attaches the single click listener to the title, and each click on it is forwarded to whatever
 * presenter is set at that moment. setPresenter() only sets a dirty bit, so clicks follow
 * presenter changes without another rebind.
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

public class CalendarRecyclerBinding extends CalendarBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings fills slots only from tagged views and from the id table
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // The two ids fill slots 2 and 3; slot 0 is the root layout and slot 1 the title view
        // whose tag the constructor clears.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.calendar_title, 2);
        viewIdToIndex.put(R.id.rv_calendar, 3);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    // 1: presenter changed, 2: full rebind
    public long dirtyFlags;

    public CalendarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 4 is the length of the bindings array, covering slots 0 through 3 that the other
        // constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    /**
     * Bit 1 keeps hasPendingBindings() true until the next pass, but executeBindings() never reads
     * it, since onClick() fetches the presenter itself.
     */
    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 12 is the same variable id that setVariable() routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (12 != variableId) {
            return false;
        }
        setPresenter((Presenter) value);
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read once into a local so the null check and the call use the same reference; sourceId
        // is ignored because only one listener exists, and with no presenter the click is dropped.
        Presenter presenter = this.presenter;
        boolean hasPresenter = presenter != null;
        if (hasPresenter) {
            presenter.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass adds bits
            // for the next pass instead of losing them.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so this reruns only after another
        // invalidateAll().
        if ((dirty & 2) != 0) {
            this.titleView.setOnClickListener(this.clickListener1);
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
            // Replaces any pending presenter bit, which executeBindings() ignores.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public CalendarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[3]);
        // Temporary value; invalidateAll() at the end replaces it with 2 before the constructor
        // returns.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings used to locate this view.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // Created before invalidateAll(), so it is non-null when executeBindings() attaches it.
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
}
