package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHFeed;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;

/**
 * Binds one ICHFeed to a card with a cover image and two text views. Bit 0x1 marks a new feed and
 * bit 0x2 marks the initial pass set by w().
 */
public class FeedCardBinding extends FeedItemBaseBinding {

    public static final ViewDataBinding.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits stay set only until w() at the end of the constructor replaces them with 0x2.
     */
    public long dirtyFlags = -1L;

    public FeedCardBinding(z0.c_2 component, View root) {
        // The constructor reads slots 0 to 3, one fewer than the 4 passed here. Keep both in step
        // when views change.
        this(component, root, z(component, root, 4, sIncludes, sViewsWithIds));
    }

    public FeedCardBinding(z0.c_2 component, View root,
                            Object[] bindings) {
        super(component, root, 0,
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        w();
    }
    @Override
    public boolean I(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the feed variable id. Any other id returns false, so the caller knows it was not
        // consumed.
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
            dirtyFlags |= 0x1L;
        }
        e(7);
        super.E();
    }

    @Override
    public void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point keeps its bit
            // for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cHFeedIntro = null;
        java.lang.String cHFeedCover = null;
        com.cyvolia.base.bean.ICHFeed cHFeed = feed;
        java.lang.String cHFeedCreateTime = null;
        android.graphics.drawable.Drawable coverImageAndroidDrawableImgArtDef = null;

        long dirtyFlagsAny17 = dirtyFlags & 0x3L;
        if (dirtyFlagsAny17 != 0) {



            // With a null feed, all three strings stay null and are still written, which clears
            // the views. The placeholder drawable is loaded either way.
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
            coverImageAndroidDrawableImgArtDef = j.a_2.d(coverImage.getContext(), R.drawable.img_art_def);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.loadImage(this.coverImage, cHFeedCover, coverImageAndroidDrawableImgArtDef);

            // The create time goes into titleText and the intro goes into contentText.
            a1.a_2.d(this.titleText, cHFeedCreateTime);
            a1.a_2.d(this.contentText, cHFeedIntro);
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void w() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        E();
    }

    @Override
    public boolean A(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
