/*
 * Binds a two-text footer whose taps are forwarded to a Presenter. The constructor wraps itself in
 * two BindingClickListener instances with ids 1 and 2, and the first binding pass attaches them to
 * the text views; each tap comes back through onClick, which passes the view to whichever
 * presenter is set at that moment. Dirty bit 0x1 marks a new presenter and 0x2 the initial pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

import callback.BindingClickListener;

public class PresenterActionsBinding extends FooterBaseBinding  implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.view.View.OnClickListener onClickListener1;
    public final android.view.View.OnClickListener onClickListener2;

    public long dirtyFlags = -1L;

    public PresenterActionsBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    public PresenterActionsBinding(androidx.databinding.DataBindingComponent component, View root,
                                    Object[] bindings) {
        super(component, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener1 = new BindingClickListener(this, 1);
        this.onClickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 12 matches the id setPresenter announces; any other id returns false.
        if (12 == variableId) {
            setPresenter((Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on the initial pass; a later setPresenter sets just 0x1,
        // which this check ignores, and needs none because onClick reads the presenter at tap
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Left text gets listener 2 and right text listener 1; both end in the same presenter
            // call, so the id does not change the result.
            this.leftText.setOnClickListener(this.onClickListener2);
            this.rightText.setOnClickListener(this.onClickListener1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // only the listeners created in the constructor are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // presenter
        com.cyvolia.base.view.Presenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter set the tap is dropped silently.
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
