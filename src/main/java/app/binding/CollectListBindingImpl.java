/*
 * Attaches two click listeners to views of the collection list screen and forwards their clicks to
 * a Presenter. The only variable is presenter: setPresenter records bit 0 and requests a rebind,
 * and executeBindings takes and clears the flags under the instance lock. Views are mapped into an
 * 11-slot array, indexes 0 to 10. The listener ids 1 and 2 select the matching onClick case.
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

public class CollectListBindingImpl extends CollectListBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives fixed slots 3 through 10 to these ids. Slots 0, 1 and 2 are read by the constructor
   * without an entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.collect_title, 3);
    sViewsWithIds.put(R.id.collect_summary, 4);
    sViewsWithIds.put(R.id.search_bar, 5);
    sViewsWithIds.put(R.id.collect_keyword, 6);
    sViewsWithIds.put(R.id.collect_empty_group, 7);
    sViewsWithIds.put(R.id.empty_tips, 8);
    sViewsWithIds.put(R.id.smart_refresh, 9);
    sViewsWithIds.put(R.id.rv_my_collect, 10);
  }

  /**
   * Slot 0, the layout root. It is kept here because the parent class has no field for it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Carries id 2 into onClick. executeBindings attaches it to keywordText.
   */
  public final View.OnClickListener refreshClickListener;

  /**
   * Carries id 1 into onClick. executeBindings attaches it to titleText.
   */
  public final View.OnClickListener backClickListener;

  // bit 0: presenter, bit 1: full rebind
  public long mDirtyFlags = -1L;

  public CollectListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Maps the root's views into 11 slots, then delegates to the array constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public CollectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must follow the parent constructor's parameter order. Each cast throws
    // ClassCastException if the layout puts a different view type in that slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
        );
    // Resets the tags of the two listened-on views and the root to null. setRootTag then tags the
    // root with this binding.
    this.titleText.setTag(null);
    this.keywordText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ids 2 and 1 must match the cases in onClick.
    this.refreshClickListener = new BindingClickListener(this, 2);
    this.backClickListener = new BindingClickListener(this, 1);
    // Starting with the full-rebind bit 0x2 makes the first executeBindings() pass attach both listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 12 (presenter) is accepted. Any other id returns false and is not applied.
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
   * Sets bit 0, which no branch in executeBindings() checks. Clicks read the presenter when they happen, so no
   * rebind is needed.
   */
  public void setPresenter(Presenter Presenter) {
    this.presenter = Presenter;
    // Locked so the bit cannot be lost while executeBindings swaps the flags to zero.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Reading and zeroing the flags in one lock keeps a concurrent setter's bit for the following
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x2 is the full-rebind bit. A presenter change alone leaves 0x1, and 0x1 & 0x2 = 0, so
    // the listeners stay as attached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleText.setOnClickListener(this.backClickListener);
      this.keywordText.setOnClickListener(this.refreshClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Both cases read the presenter when the click arrives and forward the view. With no
    // presenter, or with any other id, the click is ignored.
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
        // Assigning drops a pending bit 0. No branch in executeBindings reads that bit, so this
        // changes no output.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}
}
