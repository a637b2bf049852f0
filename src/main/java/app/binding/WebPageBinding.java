/*
 * Binds a page made of a WebView, a title row and two icon views, forwarding taps on both icons to
 * a Presenter. The constructor maps six slots, passes five views to WebPageBaseBinding, clears the
 * icons' binding tags and creates two BindingClickListener instances with ids 1 and 2.
 * setPresenter marks bit 0x1 and invalidateAll sets 0x2; executeBindings attaches the listeners
 * only when 0x2 is present, and onClick sends the tapped view to whatever presenter is set at that
 * moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class WebPageBinding extends WebPageBaseBinding  implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 are the root and the two icons, whose binding
        // tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title_bar, 3);
        sViewsWithIds.put(R.id.page_title, 4);
        sViewsWithIds.put(R.id.feed_detail, 5);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View.OnClickListener onClickListener1;
    public final android.view.View.OnClickListener onClickListener2;

    public long dirtyFlags = -1L;

    public WebPageBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    public WebPageBinding(androidx.databinding.DataBindingComponent component, View root,
                           Object[] bindings) {
        // The WebView in slot 5 is only stored in the base class; no binding pass here touches it.
        super(component, root, 0,
                (android.webkit.WebView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener2 = new BindingClickListener(this, 2);
        this.onClickListener1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 12, the one setPresenter announces, is accepted; other ids return false.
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
        // Example: construction leaves 0x2, so the first pass attaches both listeners; a later
        // setPresenter leaves 0x1, which fails this check, and none is needed because onClick
        // reads the presenter when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.leftIcon.setOnClickListener(this.onClickListener1);
            this.rightIcon.setOnClickListener(this.onClickListener2);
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
            // Replaces every pending bit with 0x2, so the next pass reattaches the listeners.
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
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
