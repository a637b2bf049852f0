/*
 * Installs one click listener on the avatar image and sends each click to the presenter held at
 * that moment. A full rebind, scheduled by invalidateAll from the constructor, is the only event
 * that touches a view. setPresenter marks bit 0, which executeBindings skips because onClick reads
 * the presenter directly. Dirty bits are read and cleared under the object lock, which the setters
 * and hasPendingBindings share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds a presenter to the home layout and routes banner clicks to it.
 */
public class HomeBindingImpl extends HomeBinding implements BindingClickListener.ClickCallback {
    /**
     * Maps four ids to slots: home_title to 2, which becomes homeIcon, home_notice to 3 for
     * noticeText, home_tab to 4 and home_vp to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * A single instance reused across full rebinds; it is built with index 1, but onClick ignores
     * the index.
     */
    public final View.OnClickListener clickListener;
    // bit 0: presenter changed, bit 1: full rebind requested
    public long dirtyFlags;
    public final CoordinatorLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, even bit 0 alone, although a pass for that bit writes no view.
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
        sViewsWithIds.put(R.id.home_title, 2);
        sViewsWithIds.put(R.id.home_notice, 3);
        sViewsWithIds.put(R.id.home_tab, 4);
        sViewsWithIds.put(R.id.home_vp, 5);
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: slot 0 is the coordinator root, slot 1 the avatar, and slots 2 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                HomeBindingImpl.sIncludes, HomeBindingImpl.sViewsWithIds));
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (TabLayout) bindings[4],
                (AppCompatImageView) bindings[2],
                (ViewPager2) bindings[5]);
        // All bits are set until invalidateAll() at the end replaces this with the full-rebind bit alone.
        dirtyFlags = -1L;
        // Clears the lookup tags on the avatar and the root, the two views found by tag rather
        // than by id.
        avatarImage.setTag(null);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // The listener exists before invalidateAll, so the scheduled pass installs a non-null
        // instance.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        // 12 matches the id that setPresenter passes to notifyPropertyChanged, and any other key
        // returns false without touching state.
        if (12 == key) {
            this.setPresenter((Presenter) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setPresenter(Presenter presenter) {
        // onClick reads this field, so the new value applies to the next click at once; the flag
        // and rebind request that follow lead to a pass that writes nothing.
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
        // With no presenter set, the click is ignored.
        Presenter presenter = super.presenter;
        if (presenter == null) {
            hasPresenter = false;
        }

        if (hasPresenter) {
            presenter.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Only a full rebind attaches the listener. A presenter change alone leaves nothing for
        // executeBindings() to do.
        if ((2 & dirtyFlag) != 0L) {
            avatarImage.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit 0 is dropped; executeBindings() ignores that bit anyway.
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // Schedules the pass, and until it runs, hasPendingBindings reports true.
        this.requestRebind();
    }
}
