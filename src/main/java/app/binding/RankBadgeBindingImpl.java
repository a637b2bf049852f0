/*
 * Loads one image URL into five rounded art views of a rank badge, each with the same default
 * drawable. setImageUrl(), or setVariable() with id 5, stores the URL, sets dirty bit 1 and
 * requests a rebind. The constructor's invalidateAll() sets bit 2, so the first bind runs even
 * without a URL. executeBindings() takes and clears the flags under the lock and reloads all five
 * images when either bit is set. Tier frame views are passed to the superclass, while the art
 * views and root are kept here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class RankBadgeBindingImpl extends RankBadgeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means imageUrl changed and bit 2 means a full rebind. The initial -1 is replaced by 2
     * when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RoundedImageView goldArt;
    @NonNull
    public final RoundedImageView silverArt;
    @NonNull
    public final RoundedImageView copperArt;
    @NonNull
    public final RoundedImageView ironArt;
    @NonNull
    public final RoundedImageView woodArt;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the frames, rate row and baseline into slots 6 to 12. The constructor reads them
        // back as 9 baseline, 10 copper, 6 gold, 7 rate, 11 iron, 8 silver, 12 wood.
        sViewsWithIds.put(R.id.gold_frame, 6);
        sViewsWithIds.put(R.id.gold_property_rate, 7);
        sViewsWithIds.put(R.id.silver_frame, 8);
        sViewsWithIds.put(R.id.baseline, 9);
        sViewsWithIds.put(R.id.copper_frame, 10);
        sViewsWithIds.put(R.id.iron_frame, 11);
        sViewsWithIds.put(R.id.wood_frame, 12);
    }

    public RankBadgeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Thirteen slots, indices 0 to 12: slot 0 is the root, slots 1 to 5 the art views, slots 6
        // to 12 the frames and others.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public RankBadgeBindingImpl(DataBindingComponent component, View view, Object[] objectArr) {
        super(component, view, 0, (View) objectArr[9], (AppCompatImageView) objectArr[10], (AppCompatImageView) objectArr[6], (LinearLayoutCompat) objectArr[7], (AppCompatImageView) objectArr[11], (AppCompatImageView) objectArr[8], (AppCompatImageView) objectArr[12]);

        rootLayout = (ConstraintLayout) objectArr[0];
        rootLayout.setTag(null);

        // Art views fill slots 1 to 5 in the order gold, silver, copper, iron, wood. Each tag is
        // cleared once the view is stored.
        goldArt = (RoundedImageView) objectArr[1];
        goldArt.setTag(null);

        silverArt = (RoundedImageView) objectArr[2];
        silverArt.setTag(null);

        copperArt = (RoundedImageView) objectArr[3];
        copperArt.setTag(null);

        ironArt = (RoundedImageView) objectArr[4];
        ironArt.setTag(null);

        woodArt = (RoundedImageView) objectArr[5];
        woodArt.setTag(null);

        setRootTag(view);
        // Sets bit 2 and requests the first bind, so every art view is loaded once even if
        // setImageUrl() is never called.
        invalidateAll();
    }

    /**
     * 赋值
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reading the field once means all five loads use the same URL, even if setImageUrl()
        // changes it during this pass.
        String imageUrl = this.imageUrl;
        // Mask 3 covers both bits. Flags of 1 after setImageUrl() or 2 after invalidateAll() both
        // reload; 0 skips. Each view gets its own default drawable, resolved through its own
        // context.
        if ((dirtyFlags & 3L) != 0L) {
            DataBindingUtils.loadImage(goldArt, imageUrl, AppCompatResources.getDrawable(goldArt.getContext(), R.drawable.img_art_def));
            DataBindingUtils.loadImage(silverArt, imageUrl, AppCompatResources.getDrawable(silverArt.getContext(), R.drawable.img_art_def));
            DataBindingUtils.loadImage(copperArt, imageUrl, AppCompatResources.getDrawable(copperArt.getContext(), R.drawable.img_art_def));
            DataBindingUtils.loadImage(ironArt, imageUrl, AppCompatResources.getDrawable(ironArt.getContext(), R.drawable.img_art_def));
            DataBindingUtils.loadImage(woodArt, imageUrl, AppCompatResources.getDrawable(woodArt.getContext(), R.drawable.img_art_def));
        }

    }

    /**
     * 是否有待绑定的查询
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * 请求绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending bit 1. That is harmless, because mask 3 in executeBindings() also covers
            // bit 2.
            mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the imageUrl variable and matches notifyPropertyChanged(5). Other ids return
        // false.
        if (5 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // No observable fields are registered, so this always returns false and never forces a
        // rebind.
        return false;
    }
}
