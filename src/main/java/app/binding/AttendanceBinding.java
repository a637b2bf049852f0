/*
 * Binds the attendance cell layout, which has no variables. The constructor finds the root and
 * three id-bearing views through mapBindings, hands the three views to the base class, then marks
 * a first pass as pending. After that, the usual invalidateAll, requestRebind and executeBindings
 * cycle only moves the dirty flag between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

/**
 * Static cell with no variables and no expressions, so executeBindings() only clears the dirty bits.
 */
public class AttendanceBinding extends AttendanceBaseBinding  {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three ids
     * take slots 1 to 3 and mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.attendance_bg, 1);
        sViewsWithIds.put(R.id.attendance_bonus, 2);
        sViewsWithIds.put(R.id.attendance_day, 3);
    }

    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 4-slot array; the second
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AttendanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that let mapBindings find the root. setRootTag then records this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means a first pass is pending. hasPendingBindings() reports true until executeBindings() runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and this callback has nothing to
        // react to.
        return false;
    }

    /**
     * Nothing to bind, but clearing the flags stops hasPendingBindings() from reporting pending work indefinitely.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
