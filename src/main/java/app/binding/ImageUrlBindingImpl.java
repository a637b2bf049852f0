/*
 * Binds one image view, the layout root itself, to an image URL. setImageUrl stores the URL, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits and, when either is set, loads the URL into the view together with a default
 * drawable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;

public class ImageUrlBindingImpl extends ImageUrlBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final androidx.appcompat.widget.AppCompatImageView mboundView0;

  public long mDirtyFlags = -1L;

  public ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot only, since sViewsWithIds is null and no views are looked up by id. Slot 0, the
    // root, is all that gets mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ImageUrlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Only id 14 is accepted and other ids return false. A non-String value for id 14 throws
    // ClassCastException.
    if (14 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;

    // Mask 0x3 covers both a new URL and a full invalidate. The first pass after construction
    // therefore calls loadImage even while the URL is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.mboundView0, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.img_art_def));
    }
  }
}
