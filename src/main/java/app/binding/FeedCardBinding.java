/*
 * Fills a card from one ICHFeed: the cover URL goes to the image view through
 * DataBindingUtils.loadImage with a default drawable, and the create time and intro go to the two
 * text views. setFeed stores the feed, sets its dirty bit and asks for a rebind; executeBindings
 * later takes and clears the bits under the lock and updates all three views whenever either bit
 * is set. The flags are guarded by synchronized(this) and shared by the setter, invalidateAll and
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHFeed;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;

/**
 * Binds one ICHFeed to a card with a cover image and two text views. Bit 0x1 marks a new feed and
 * bit 0x2 marks the initial pass set by invalidateAll().
 */
public class FeedCardBinding extends FeedItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits stay set only until invalidateAll() at the end of the constructor replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public FeedCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Four slots, index 0 for the root and 1 to 3 for the bound views.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    public FeedCardBinding(androidx.databinding.DataBindingComponent component, View root,
                            Object[] bindings) {
        super(component, root, 0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        // Clears the binding tags left by the layout so the views' tags are free once mapping is
        // done.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 7, the same id setFeed announces, is accepted; other ids return false,
        // and a value that is not an ICHFeed fails the cast.
        if (7 == variableId) {
            setFeed((ICHFeed) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFeed(ICHFeed Feed) {
        this.feed = Feed;
        synchronized(this) {
            // OR keeps any pending initial-pass bit, so a feed set before the first pass leaves
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cHFeedIntro = null;
        java.lang.String cHFeedCover = null;
        com.cyvolia.base.bean.ICHFeed cHFeed = feed;
        java.lang.String cHFeedCreateTime = null;
        android.graphics.drawable.Drawable coverImageAndroidDrawableImgArtDef = null;

        // Example: after construction the flags are 0x2; setFeed makes them 0x3; this mask gives
        // 0x3, so the feed is read and all views are updated.
        long dirtyFlagsAny17 = dirtyFlags & 0x3L;
        if (dirtyFlagsAny17 != 0) {



            // With a null feed the three strings stay null, so loadImage gets a null URL and both
            // texts are cleared.
            if (cHFeed != null) {
                // read feed.intro
                cHFeedIntro = cHFeed.getIntro();
                // read feed.cover
                cHFeedCover = cHFeed.getCover();
                // read feed.createTime
                cHFeedCreateTime = cHFeed.getCreateTime();
            }


            //noinspection ConstantConditions
            // read @drawable/img_art_def
            coverImageAndroidDrawableImgArtDef = androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.img_art_def);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.loadImage(this.coverImage, cHFeedCover, coverImageAndroidDrawableImgArtDef);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cHFeedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, cHFeedIntro);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
