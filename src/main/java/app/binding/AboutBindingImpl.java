/*
 * Binds the about layout. The constructor maps the inflated tree into a seven-slot array, hands
 * the typed views to AboutBinding, creates one click callback and marks everything dirty. Bits in
 * mDirtyFlags record pending work: 0x1 when a presenter is set, 0x2 after invalidateAll.
 * executeBindings snapshots and clears them under the lock and, on 0x2, attaches the back-button
 * listener. Clicks go through onClick to whichever presenter is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class AboutBindingImpl extends AboutBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 6 map title bar, icon, name, version and list. Slot 1, the back button, is absent
   * here and has its tag cleared. The constructor's cast indices must match these entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.page_title, 2);
    sViewsWithIds.put(R.id.about_app_icon, 3);
    sViewsWithIds.put(R.id.about_app_name, 4);
    sViewsWithIds.put(R.id.about_app_version, 5);
    sViewsWithIds.put(R.id.rv_about, 6);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * A single listener object created with source id 1 and attached only to the back button.
   * onClick does not look at the id.
   */
  public final android.view.View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts throw ClassCastException if a view's type in the layout no longer matches the type
    // expected here.
    super(bindingComponent, root, 0, (RoundedImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.backButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback2 = new BindingClickListener(this, 1);
    // Runs after the listener is created, so the first executeBindings pass has a non-null
    // callback to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 12 is accepted. Any other id changes nothing and returns false, and a non-Presenter
    // value for id 12 throws ClassCastException.
    if (12 == variableId) {
      setPresenter((Presenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(Presenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // executeBindings never tests bit 0x1, so setting a presenter changes no view. onClick
        // reads mPresenter at click time and picks up the new value anyway.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reads the field once into a local. If no presenter has been set, the click is dropped.
    Presenter Presenter = mPresenter;
    boolean Presenterjava_lang_Objectnull = Presenter != null;
    if (Presenterjava_lang_Objectnull) {
      Presenter.onClick(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a bit a setter adds meanwhile
      // survives to the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback2);
    }
  }
}
