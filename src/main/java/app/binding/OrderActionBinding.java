/*
 * Binds a two-text action row whose leftText, rightText and presenter are inherited from the
 * superclass. The constructor finds the root and both texts by binding tag, since there is no id
 * map, then builds listeners 1 and 2 and schedules a first pass. A full rebind (bit 0x2) attaches
 * listener 2 to leftText and listener 1 to rightText. setPresenter only sets bit 0x1, which
 * executeBindings does not test. A click on either text reads the current presenter and forwards
 * the view to it, doing nothing while the presenter is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;

public class OrderActionBinding extends TransferTipsBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view is found by its binding tag rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor narrows it to 0x2
     * before the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public final androidx.appcompat.widget.LinearLayoutCompat root;

    public final View.OnClickListener clickListener1;

    public final View.OnClickListener clickListener2;

    public OrderActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, and 1 and 2 are the two texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OrderActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor fixes the argument order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.root = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.root.setTag(null);
        // mapBindings used the binding tags on both texts to find them; clearing the tags leaves
        // the views' tag free for other uses.
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2, dropping any pending 0x1. Bit 0x2 alone drives the
                // listener wiring in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 12 is accepted; every other id returns false.
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.cyvolia.base.view.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackType, View view) {
        // Both ids run the same forwarding code. The presenter can tell the two texts apart only
        // through the view it receives.
        switch(callbackType) {
            case 1: {
                    // The field is copied to a local so the null check and the call use the same
                    // presenter.
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A presenter change alone leaves these listeners in place; they look up the presenter on
        // every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftText.setOnClickListener(this.clickListener2);
            this.rightText.setOnClickListener(this.clickListener1);
        }
    }
}
