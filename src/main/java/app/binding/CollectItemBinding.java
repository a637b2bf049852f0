/*
 * Binds one collection item layout: it maps 28 views from the inflated root, copies the
 * collection's fields into text and image views, and sends three button clicks to the presenter.
 * Setters and invalidateAll() OR bits into mDirtyFlags and request a rebind. executeBindings()
 * then takes and clears those bits under the same lock and refreshes only the groups whose bits
 * are set. The included badge layout is a child binding, so invalidation, the lifecycle owner,
 * pending checks and execution are all passed down to it. The displayed values are derived in
 * executeBindings(): a sale price of 1999 becomes "¥19.99" and a quantity of 5 becomes "5份".
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.cyvolia.base.widgets.DataBindingUtils;

/**
 * Implements the click callback so that each BindingClickListener built in the constructor calls
 * back into onClick with its own id.
 */
public class CollectItemBinding extends CollectionDetailBinding implements BindingClickListener.ClickCallback {

    /**
     * Sized with 28 slots to match the array size that the first constructor passes to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // View slot 5 holds the included collect_property_group layout, and the binding for that
        // layout is stored at slot 14 of the bindings array.
        sIncludes.setIncludes(5, new String[]{"collect_property_group"}, new int[]{14}, new int[]{com.cyvolia.fans.R.layout.collect_property_group});
        // Views that have an id but no binding expression are placed in slots 15 to 27, so the
        // second constructor can cast them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_stage, 15);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_video, 16);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_amount_group, 17);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_amount_mark, 18);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_property_group, 19);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_rule_label, 20);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_detail_group, 21);
        sViewsWithIds.put(com.cyvolia.fans.R.id.rv_detail, 22);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_summary_group, 23);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_authorizer_group, 24);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_publisher_group, 25);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_give_group, 26);
        sViewsWithIds.put(com.cyvolia.fans.R.id.item_buy_group, 27);
    }

    // bit 0: property group, bit 1: presenter, bit 2: collection, bit 3: rebind all
    public long mDirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array. This class declares it, so it is assigned after super()
     * returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 12, written from the formatted sale price on every pass that recomputes the collection
     * values.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    /**
     * clickListener1, clickListener2 and clickListener3 are installed on backButton, shareButton
     * and buyText in that order, and each one passes its own id to onClick.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;

    /**
     * mapBindings walks the root using the layout tags, sIncludes and sViewsWithIds to fill a
     * 28-slot array, and the second constructor then casts each slot.
     */
    public CollectItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0 to 13 come from tagged views, slot 14 is the included badge binding, and slots 15 to
     * 27 come from sViewsWithIds. A cast that does not match the layout throws ClassCastException
     * here.
     */
    public CollectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here pairs with onFieldChange(), which handles a single local field, id 0, the property group.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (RankBadgeBinding) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.cyvolia.base.widgets.CollectVideoPlayer) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free for other uses.
        this.buyText.setTag(null);
        this.collectSubTitle1.setTag(null);
        this.collectTicketOwnerAvatar.setTag(null);
        this.collectTicketOwnerName.setTag(null);
        this.ivIp.setTag(null);
        this.tvIpName.setTag(null);
        this.coverImage.setTag(null);
        // Registers the included badge as a child binding of this one.
        setContainedBinding(this.collectionDetailRankBadge);
        this.andCheckLayout2.setTag(null);
        this.collectDetailAlbum.setTag(null);
        this.titleText.setTag(null);
        // rootLayout and priceText are declared in this class rather than the super class, so they
        // are taken from slots 0 and 12 here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.priceText.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Ids 1 to 3 are the values onClick switches on. The listeners are created before invalidateAll() sets
        // bit 0x8, because executeBindings() installs them on that bit.
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener3 = new BindingClickListener(this, 3);
        // Sets bit 0x8, invalidates the badge and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePropertyGroup((RankBadgeBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true, which makes
     * ViewDataBinding request a rebind. Any other field id returns false and leaves the flags
     * untouched. executeBindings() has no branch for bit 0x1, because the badge is refreshed
     * through executeBindingsOn on every pass.
     */
    public final boolean onChangePropertyGroup(RankBadgeBinding PropertyGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a setter running at the
        // same time sets its bits on the fresh zero and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reads the collection once. When it is null, the locals below keep their defaults: null
        // for text and 0 for numbers.
        com.cyvolia.base.bean.ICHCollection collection = this.mCollection;
        java.lang.String collectionCover = null;
        java.lang.String collectionAuthorizerAvatar = null;
        java.lang.String textViewAndroidStringAmout = null;
        java.lang.String textViewAndroidStringPrice = null;
        int collectionSalePrice = 0;
        java.lang.String collectionSeriesTitle = null;
        java.lang.String collectionTitle = null;
        java.lang.String collectionPublisherAvatar = null;
        java.lang.String collectionPublisher = null;
        java.lang.String collectionAuthorizer = null;
        int collectionSaleQuantity = 0;

        // Mask 0xc covers bit 2 (setCollection) and bit 3 (invalidateAll), so either bit
        // recomputes every derived value.
        if ((dirtyFlags & 0xcL) != 0) {
            if (collection != null) {
                collectionCover = collection.getCover();
                collectionAuthorizerAvatar = collection.getAuthorizerAvatar();
                collectionSeriesTitle = collection.getSeriesTitle();
                collectionSalePrice = collection.getSalePrice();
                collectionTitle = collection.getTitle();
                collectionPublisherAvatar = collection.getPublisherAvatar();
                collectionPublisher = collection.getPublisher();
                collectionAuthorizer = collection.getAuthorizer();
                collectionSaleQuantity = collection.getSaleQuantity();
            }
            // sale price is stored in cents
            float salePriceFloat = collectionSalePrice;
            float salePriceInYuan;
            // Example: 1999 / 100f gives 19.99, which is formatted below as ¥19.99. A null
            // collection gives ¥0.00.
            salePriceInYuan = salePriceFloat / 100f;
            // A quantity of 5 becomes 5份. With no collection the text is 0份.
            java.lang.String saleQuantityText = (collectionSaleQuantity + "份");
            // String.format without a Locale uses the default locale, so the decimal separator
            // follows the device setting. %.02f rounds to two places.
            textViewAndroidStringPrice = String.format("¥%.02f", salePriceInYuan);
            textViewAndroidStringAmout = (saleQuantityText);
        }

        // Listeners are installed only on bit 3, so a pass caused only by setCollection or
        // setPresenter leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buyText.setOnClickListener(this.clickListener3);
            this.backButton.setOnClickListener(this.clickListener1);
            this.shareButton.setOnClickListener(this.clickListener2);
        }

        // Uses the same mask as the computation above, so views are written only on passes that
        // recomputed their values.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectSubTitle1, textViewAndroidStringAmout);
            // Each loadImage call receives a placeholder drawable resolved through
            // AppCompatResources. img_owner_def is used for both avatars and img_art_def for the
            // cover.
            DataBindingUtils.loadImage(this.collectTicketOwnerAvatar, collectionAuthorizerAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.collectTicketOwnerAvatar.getContext(), com.cyvolia.fans.R.drawable.img_owner_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTicketOwnerName, collectionAuthorizer);
            DataBindingUtils.loadImage(this.ivIp, collectionPublisherAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIp.getContext(), com.cyvolia.fans.R.drawable.img_owner_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIpName, collectionPublisher);
            DataBindingUtils.loadImage(this.coverImage, collectionCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), com.cyvolia.fans.R.drawable.img_art_def));
            // The cover URL is also handed to the included badge.
            this.collectionDetailRankBadge.setImageUrl(collectionCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectDetailAlbum, collectionSeriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, collectionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, textViewAndroidStringPrice);
        }
        // Runs on every pass regardless of the flags, so pending changes in the included badge are
        // applied together with this layout.
        ViewDataBinding.executeBindingsOn(this.collectionDetailRankBadge);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit set, or if the included badge has
        // pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.collectionDetailRankBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags with bit 3 loses nothing executeBindings() needs, since bit 3 is inside every
            // mask executeBindings() checks. The property group is reset as well.
            mDirtyFlags = 0x8L;
        }
        // The badge is invalidated before the rebind is requested, so the pass that follows also
        // refreshes it.
        this.collectionDetailRankBadge.invalidateAll();
        requestRebind();
    }

    /**
     * Forwards the owner to the badge so that both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.collectionDetailRankBadge.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only ids 12 and 3 and returns false for any other id. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        } else if (3 == variableId) {
            setCollection((com.cyvolia.base.bean.ICHCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, notifies observers of property 3 and requests a rebind. Passing null resets
     * the collection views to null text, ¥0.00 and 0份 on the next pass.
     */
    public void setCollection(@androidx.annotation.Nullable com.cyvolia.base.bean.ICHCollection ICHCollection) {
        this.mCollection = ICHCollection;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which executeBindings() never tests, because the presenter is read only at
     * click time.
     */
    public void setPresenter(@androidx.annotation.Nullable com.cyvolia.base.view.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * All three ids behave the same way: the current presenter, if there is one, receives the
     * clicked view. With no presenter, or with an id outside 1 to 3, the click does nothing.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                final com.cyvolia.base.view.Presenter presenter = this.mPresenter;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                final com.cyvolia.base.view.Presenter presenter = this.mPresenter;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                final com.cyvolia.base.view.Presenter presenter = this.mPresenter;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

}
