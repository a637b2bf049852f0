/*
 * Attaches one click listener to the avatar and forwards its clicks to whatever presenter is set
 * when the click happens. setPresenter only stores the presenter and sets bit 0, which
 * executeBindings ignores, since onClick reads the field at click time. The full-rebind bit from
 * invalidateAll is what installs the listener. The flags are snapshotted and cleared under the
 * object lock, which the setters and hasPendingBindings share.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.BindingClickListener;

/**
 * Binds a presenter to the layout. Its only view logic is sending banner clicks to that presenter.
 */
public class FeedBindingImpl extends FeedBinding implements BindingClickListener.ClickCallback {
    /**
     * Views without expressions, mapped by id to their slots: slot 2 (feed_title) is cast to
     * imageIcon, slot 3 to the refresh layout and slot 4 to the list.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the constructor and reused on every full rebind, so setOnClickListener gets
     * the same instance each time.
     */
    public final View.OnClickListener clickListener;
    // bit 0: presenter changed, bit 1: full rebind requested
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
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
        sViewsWithIds.put(R.id.feed_title, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.rv_feed, 4);
    }

    public FeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots run from 0 to 4: slot 0 is the root and slot 1 the avatar, both cleared of tags
        // below, and slots 2 to 4 come from sViewsWithIds, so the size is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                FeedBindingImpl.sIncludes, FeedBindingImpl.sViewsWithIds));
    }

    public FeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (RecyclerView) bindings[4],
                (SmartRefreshLayout) bindings[3]);
        // All bits are set until invalidateAll() at the end replaces this with the full-rebind bit alone.
        dirtyFlags = -1L;
        imageAvatar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        // Created after the views and before invalidateAll, because the pass that invalidateAll
        // schedules installs it on the avatar; onClick below ignores the index, so the 1 does not
        // affect routing.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        // Key 12 is the id setPresenter reports through notifyPropertyChanged, and other keys
        // return false.
        if (12 == key) {
            this.setPresenter((Presenter) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setPresenter(Presenter presenter) {
        // onClick reads this same field, so the new presenter receives the very next click, even
        // before any pass runs.
        super.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        // A click with no presenter set is dropped; otherwise the clicked view is passed on
        // unchanged.
        boolean hasPresenter = true;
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

        // Only bit 1 installs the listener, so a snapshot holding bit 0 alone, from setPresenter,
        // writes nothing.
        if ((2 & dirtyFlag) != 0L) {
            imageAvatar.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending bit 0 is dropped; executeBindings() ignores that bit anyway.
        synchronized (this) {
            dirtyFlags = 2L;
        }

        // Schedules the pass that installs the listener on the avatar.
        this.requestRebind();
    }
}
