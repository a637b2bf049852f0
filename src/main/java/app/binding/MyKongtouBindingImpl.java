/*
 * Routes clicks on a list page's back button and title to a Presenter. Two BindingClickListener
 * instances, ids 1 and 2, call back into onClick(), which forwards to whatever presenter is set at
 * click time. setPresenter() sets dirty bit 1 and requests a rebind. executeBindings() attaches
 * the listeners only when the full-rebind bit 2 from invalidateAll() is present. As a result the
 * listeners are attached on the first bind, and the presenter is looked up fresh on every click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;
import callback.BindingClickListener;

public class MyKongtouBindingImpl extends BaseListPageBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the presenter changed and bit 2 means a full rebind. It starts at -1, but the
     * constructor's invalidateAll() call replaces that with 2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener firstClickListener;
    @NonNull
    public final View.OnClickListener secondClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the title, empty-state group, refresh layout and list into array slots 3 to 6,
        // which the constructor reads by index.
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.order_empty_group, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rv_my_kongtou, 6);
    }

    public MyKongtouBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots, indices 0 to 6; slot 0 is the root layout.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean result = true;
        // Id 12 is the presenter variable and is the same id passed to notifyPropertyChanged().
        // Any other id returns false.
        if (12 == variableId) {
            setPresenter((Presenter) value);
        } else
            result = false;
        return result;

    }

    public void setPresenter(@Nullable Presenter presenter) {
        // Clicks reach a newly set presenter without re-attaching listeners, because onClick()
        // reads this field on each click. The rebind requested here carries only bit 1, so
        // executeBindings() does nothing with it.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public MyKongtouBindingImpl(DataBindingComponent component, View view, Object[] objectArr) {
        super(component, view, 0, (AppCompatTextView) objectArr[2], (ConstraintLayout) objectArr[4], (AppCompatImageView) objectArr[1], (ConstraintLayout) objectArr[3], (RecyclerView) objectArr[6], (SmartRefreshLayout) objectArr[5]);
        pageTitle.setTag(null);

        rootLayout = (ConstraintLayout) objectArr[0];
        rootLayout.setTag(null);

        backButton.setTag(null);

        setRootTag(view);
        // Both listeners are assigned before invalidateAll() requests the first bind, because executeBindings() attaches
        // them.
        firstClickListener = (new BindingClickListener(this, 1));
        // The numbers 1 and 2 come back as viewId in onClick(), identifying which listener fired.
        secondClickListener = (new BindingClickListener(this, 2));
        invalidateAll();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // Both ids forward the clicked view to presenter.onClick(), so the presenter must tell the
        // back button and title apart by the view. With no presenter set, a click does nothing.
        switch (viewId) {
            case 1: {
                Presenter presenter = this.presenter;
                boolean result = presenter != null;
                if (result) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                Presenter presenter = this.presenter;
                boolean result = presenter != null;
                if (result) {
                    presenter.onClick(view);
                }
                break;
            }
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means bits set by a concurrent setPresenter() are
        // not lost; they show up in the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Click listeners are attached only on a full rebind
        if ((dirtyFlags & 2L) != 0L) {
            // Title clicks go through listener 2 and back-button clicks through listener 1.
            pageTitle.setOnClickListener(secondClickListener);
            backButton.setOnClickListener(firstClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 1. Nothing is lost, because executeBindings() only tests bit
            // 2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are registered, so this always reports that nothing needs
        // rebinding.
        return false;
    }
}
