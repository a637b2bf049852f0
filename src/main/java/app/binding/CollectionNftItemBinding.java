/*
 * Binds an ICHCollectionNFT to a collectible row. setCollectionNft stores it in the inherited nft
 * field and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under the lock, then writes title, number, cover and trade time. Both text values are built
 * by string concatenation, so a null collection number or trade time appears as the word null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CollectionNftItemBinding extends BaseCollectionNftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings fills 6 slots, and only the status icon is placed by id, at slot 5. Slots 1
        // to 4 carry cover, title, number and trade time, as the constructor casts them.
        viewIdMap.put(R.id.item_property, 5);
    }

    /**
     * Bit 0x1 marks a new nft and bit 0x2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView tradeTimeText;

    public CollectionNftItemBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
    }

    public CollectionNftItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (com.cyvolia.base.widgets.SquareImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5]);
        // Tags are cleared on every view this binding writes to and on the root, but not on the
        // status icon placed by id.
        this.titleText.setTag(null);
        this.numberText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tradeTimeText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tradeTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the property id of the nft variable. Other ids return false, so the caller knows
        // this binding ignored them.
        if (10 == variableId) {
            setCollectionNft((com.cyvolia.base.bean.ICHCollectionNFT) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollectionNft(@Nullable com.cyvolia.base.bean.ICHCollectionNFT CollectionNft) {
        this.nft = CollectionNft;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean after it was set show only
        // after another set or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock keeps a bit set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectionNftcover = null;
        java.lang.String collectionNfttitle = null;
        java.lang.String collectionNftcollectionNo = null;
        java.lang.String nodotNocollectionNo = null;
        java.lang.String tradetimecollectionNftTradeTime = null;
        com.cyvolia.base.bean.ICHCollectionNFT collectionNft = this.nft;
        java.lang.String collectionNftTradeTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (collectionNft != null) {
                // read CollectionNft.TradeTime
                collectionNftTradeTime = collectionNft.getTradeTime();
                // read CollectionNft.cover
                collectionNftcover = collectionNft.getCover();
                // read CollectionNft.collectionNo
                collectionNftcollectionNo = collectionNft.getCollectionNo();
                // read CollectionNft.title
                collectionNfttitle = collectionNft.getTitle();
            }


            // A collectionNo of 0012 gives NO.0012. A null number, including when nft itself is
            // null, gives NO.null.
            nodotNocollectionNo = "NO." + (collectionNftcollectionNo);
            // Prefixing an empty string turns a null trade time into the text null, instead of
            // passing null to the text view.
            tradetimecollectionNftTradeTime = "" + (collectionNftTradeTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, collectionNfttitle);
            TextViewBindingAdapter.setText(this.numberText, nodotNocollectionNo);
            // The cover string and the img_art_def drawable go to DataBindingUtils.loadImage on
            // every pass.
            com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.coverImage, collectionNftcover, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.img_art_def));
            TextViewBindingAdapter.setText(this.tradeTimeText, tradetimecollectionNftTradeTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
