/*
 * Binds a wallet record row that has no variables or expressions. The constructor maps the root
 * and the title text view, hands the title to WalletRecordBinding and marks the binding dirty.
 * Dirty state is a single bit, 0x1, which invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;

public class WalletRecordBindingImpl extends WalletRecordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.wallet_record_title, 1);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public WalletRecordBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: 0 is the root and 1 the title, found by id through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public WalletRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 rather than 2, because with no variable bits, bit 0x1 serves as the invalidate
        // bit here.
        mDirtyFlags = 1L;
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

  /**
   * Returns true for any id and value, and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind. This only clears the flags, so hasPendingBindings() returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
