/*
 * Binds the reward screen. The constructor maps the layout into seven slots, passes typed views to
 * MyRewardBinding, creates one click callback and marks all dirty. Bit 0x1 records a new presenter
 * and bit 0x2 a full invalidate. executeBindings clears both and, on 0x2, sets the back-button
 * listener, while clicks go through onClick to the presenter current at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class MyRewardBindingImpl extends MyRewardBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.page_title, 2);
    sViewsWithIds.put(R.id.tab_my_reward, 3);
    // The id is order_empty_group, yet slot 4 is what the constructor passes as emptyGroup. The
    // slot number is the only link between them.
    sViewsWithIds.put(R.id.order_empty_group, 4);
    sViewsWithIds.put(R.id.smart_refresh, 5);
    sViewsWithIds.put(R.id.rv_my_reward, 6);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public final android.view.View.OnClickListener mCallback1;

  /**
   * Starts with all bits set. The constructor's invalidateAll() narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public MyRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 is the root, 1 the back button, and 2 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MyRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow MyRewardBinding's parameter order, not slot order: 4, 1, 2, 6, 5, 3. Changing
    // either side requires changing the other.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[5], (TabLayout) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.backButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback1 = new BindingClickListener(this, 1);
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
        // executeBindings tests only 0x2, so a new presenter alters no view. The existing listener
        // reaches it through onClick.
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
    // With no presenter set, a click is ignored. sourceId is not checked because only one
    // callback, id 1, exists.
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
      // Snapshot and reset share one lock, so a bit set meanwhile by setPresenter survives to the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(mCallback1);
    }
  }
}
