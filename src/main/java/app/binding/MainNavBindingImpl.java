/*
 * Forwards clicks on the content container of the main navigation layout to a Presenter. The
 * constructor maps four views and calls invalidateAll, whose bit 1 makes the first executeBindings
 * pass set the single listener on contentLayout. setPresenter marks bit 0 and requests a rebind,
 * but executeBindings checks only bit 1, so a presenter change does no view work. onClick forwards
 * the clicked view whenever a presenter is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class MainNavBindingImpl extends MainNavBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 and 3 come from these ids. Slots 0 and 1 are read by the constructor without an entry
   * here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nav_blur, 2);
    sViewsWithIds.put(R.id.nav_view, 3);
  }

  public final View.OnClickListener navClickListener;

  // bit 0: presenter, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public MainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (net.center.blurview.ShapeBlurView) bindings[2]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        );
    // Resets the root and content tags to null before setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Id 1 is the only source. onClick does not switch on it.
    this.navClickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 12 (presenter) is accepted. Any other id returns false.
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
   * The presenter is read on each click, so the new one applies from the next click. The rebind
   * this requests finds no bit that executeBindings acts on.
   */
  public void setPresenter(Presenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Takes and zeroes the flags in one lock so a concurrent setter's bit survives to the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.contentLayout.setOnClickListener(this.navClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    com.cyvolia.base.view.Presenter presenter = this.presenter;



    // The presenter is read at click time. If none is set, the click has no effect.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


      presenter.onClick(callbackArg_0);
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
        // Assigning drops a pending bit 0. That is harmless, because only bit 1 is checked.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}
}
