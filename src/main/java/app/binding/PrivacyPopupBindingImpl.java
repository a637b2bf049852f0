/*
 * Routes the popup's confirm and close clicks to a Presenter. The constructor maps five views into
 * slots 0 to 4, creates a listener for each button with ids 2 (confirm) and 1 (close), and calls
 * invalidateAll so the first executeBindings pass attaches them. setPresenter only records bit 0
 * and requests a rebind, while executeBindings acts on bit 1 alone. Both onClick cases forward the
 * clicked view to the presenter, which can tell confirm from close only by that view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class PrivacyPopupBindingImpl extends PrivacyPopupBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 and 4 come from these ids. Slots 0 to 2 are read by the constructor without an entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pp_title, 3);
    sViewsWithIds.put(R.id.pp_content, 4);
  }

  public final ConstraintLayout rootLayout;

  public final View.OnClickListener closeClickListener;

  public final View.OnClickListener confirmClickListener;

  // bit 0: presenter, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public PrivacyPopupBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PrivacyPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must follow the parent constructor's parameters. A mismatched view type fails the
    // cast with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // The root is slot 0 and has no field in the parent class, so this class keeps it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 must match the cases in onClick.
    this.closeClickListener = new BindingClickListener(this, 1);
    this.confirmClickListener = new BindingClickListener(this, 2);
    // The initial full-rebind bit makes the first executeBindings() pass attach both listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 12 (presenter) is accepted. Other ids return false.
    switch(variableId) {
      case 12 :
        setPresenter((com.cyvolia.base.view.Presenter) variable);
        return true;
      default :
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Bit 0 triggers no work in executeBindings(). The presenter is read when a click arrives.
   */
  public void setPresenter(Presenter Presenter) {
    this.presenter = Presenter;
    // Locked so the bit cannot interleave with executeBindings zeroing the flags.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Reading and zeroing in one lock means a bit set during the pass waits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A presenter-only change gives 0x1 & 0x2 = 0 and skips this block, so listeners are attached
    // only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {

      this.confirmButton.setOnClickListener(this.confirmClickListener);
      this.closeButton.setOnClickListener(this.closeClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // The presenter is read when the click arrives, and the click is dropped if it is null. An id
    // other than 1 or 2 is ignored.
    switch(sourceId) {
      case 2:
        {
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter
          com.cyvolia.base.view.Presenter presenter = this.presenter;



          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
          }
          break;
        }
      case 1:
        {
          // presenter != null
          boolean presenterJavaLangObjectNull = false;
          // presenter
          com.cyvolia.base.view.Presenter presenter = this.presenter;



          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
          }
          break;
        }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning drops a pending bit 0, which no branch reads.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}
}
