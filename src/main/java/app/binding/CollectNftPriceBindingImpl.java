/*
 * Attaches click listeners to the five text views of a TextPanelBinding layout and forwards each
 * click to the presenter. dirtyFlags holds 0x1 for a new presenter and 0x2 for a full refresh.
 * Only the full refresh, set by invalidateAll from the constructor, attaches the listeners.
 * Because each listener reads presenter only when clicked, setPresenter needs no view update to
 * take effect.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class CollectNftPriceBindingImpl extends TextPanelBinding implements BindingClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public final View.OnClickListener buyListener;
    public final View.OnClickListener sellListener;
    public final View.OnClickListener transferListener;
    public final View.OnClickListener cancelListener;
    public final View.OnClickListener confirmListener;

    public long dirtyFlags = -1;

    public CollectNftPriceBindingImpl(DataBindingComponent component, View root) {
        // Six slots: the root at 0 and the five texts at 1 to 5. viewsWithIds is null, so none is
        // found by id, and the constructor clears the tags of all six.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared under the lock, so a concurrent setPresenter sets a fresh
        // bit instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only for 0x2. A pass started by setPresenter alone carries 0x1, and 0x1 & 0x2 is 0,
        // so it skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairs are titleText with buy (id 5), contentText with transfer (4), leftText
            // with sell (3), rightText with cancel (2) and footerText with confirm (1).
            titleText.setOnClickListener(this.buyListener);
            contentText.setOnClickListener(this.transferListener);
            leftText.setOnClickListener(this.sellListener);
            rightText.setOnClickListener(this.cancelListener);
            footerText.setOnClickListener(this.confirmListener);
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
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((Presenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setPresenter(Presenter value) {
        this.presenter = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CollectNftPriceBindingImpl(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {
        // Passes zero observed fields, so this binding registers no observable and onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 are the values onClick switches on, so each id must stay
        // unique within this binding.
        this.buyListener = new BindingClickListener(this, 5);
        this.sellListener = new BindingClickListener(this, 3);
        this.transferListener = new BindingClickListener(this, 4);
        this.cancelListener = new BindingClickListener(this, 2);
        this.confirmListener = new BindingClickListener(this, 1);
        // Runs last, so the first pass, which attaches the listeners, is requested only after they
        // exist.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Every case forwards the view to the presenter when one is set, so which text was tapped
        // must be read from the view. With no presenter, the click is dropped.
        switch (sourceId) {
            case 1: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull2 = presenter != null;
                if (presenterNonNull2) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull3 = presenter != null;
                if (presenterNonNull3) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull4 = presenter != null;
                if (presenterNonNull4) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull5 = presenter != null;
                if (presenterNonNull5) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
        }
    }

}
