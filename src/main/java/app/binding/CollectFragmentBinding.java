package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

/**
 * Binds no variables. The only dirty bit is 0x1, set by w().
 */
public class CollectFragmentBinding extends CollectListBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the refresh layout and slot 2 is the list. Slot 0 is the root.
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.rv_all_collect, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public CollectFragmentBinding(z0.c_2 component, View root) {
        // 3 covers slots 0 to 2.
        this(component, root, z(component, root, 3, sIncludes, sViewsWithIds));
    }

    public CollectFragmentBinding(z0.c_2 component, View root,
                                   Object[] bindings) {
        super(component, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        w();
    }

    @Override
    public void m() {
        // There are no expressions to apply, so this pass only clears the flag. After it, v()
        // reports nothing pending.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void w() {
        synchronized(this) {
            // Marks a pending pass, so v() returns true until m() runs.
            dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
