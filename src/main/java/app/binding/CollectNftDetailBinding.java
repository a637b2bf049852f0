/*
 * Declares the typed view references and the three variables of the NFT detail screen's binding,
 * and leaves all binding logic to a subclass. The subclass constructor finds each view and passes
 * it up here, where it is fixed in a final field. The nft, viewModel and presenter fields stay
 * mutable and are assigned later through the subclass's setters. Code that works with this screen
 * reaches its views through these fields instead of looking them up by id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollectionNFT;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.base.widgets.CollectVideoPlayer;
import com.cyvolia.fans.ui.collect.CollectNFTViewModel;

/**
 * 藏品NFT详情
 */
public abstract class CollectNftDetailBinding extends ViewDataBinding {
    public ICHCollectionNFT nft;
    /**
     * Source of the displayed data: on each binding pass the subclass reads this object's theNFT
     * field to fill the texts and the cover image.
     */
    public CollectNFTViewModel viewModel;
    /**
     * Receives the clicks of the six clickable views. It is read only when a click happens, so it
     * may be set or replaced after binding.
     */
    public Presenter presenter;
    /**
     * These four layouts, plus buttonAction and buttonGive, are the views the subclass gives click
     * listeners.
     */
    public final LinearLayoutCompat layoutStage;
    public final LinearLayoutCompat layoutVideo;
    public final LinearLayoutCompat layoutProperty;
    public final LinearLayoutCompat layoutParade;
    /**
     * These texts, together with textOwner, textAuthor, textTitle and imageCover, are refreshed
     * whenever theNFT or the view model changes.
     */
    public final AppCompatTextView textCollectionNo;
    public final AppCompatTextView textTradeTime;
    public final AppCompatTextView textHashCode;
    public final ConstraintLayout layoutChainGroup;
    public final AppCompatTextView textChainLabel;
    public final LinearLayoutCompat layoutDetailGroup;
    public final LinearLayoutCompat layoutGiveGroup;
    public final AppCompatTextView textOwner;
    public final LinearLayoutCompat layoutOwnerGroup;
    public final AppCompatTextView textAuthor;
    public final RoundedImageView imageCover;
    public final AppCompatImageView propertyIcon;
    public final AppCompatImageView iconStage;
    public final AppCompatTextView textTitle;
    public final CollectVideoPlayer videoPlayer;
    public final AppCompatImageView buttonAction;
    public final AppCompatImageView buttonGive;
    public final RecyclerView recyclerDetail;

    /**
     * object and i go straight to ViewDataBinding as the binding component and the count of
     * observed fields. Each view argument is stored as given, so callers must pass them in this
     * exact order. Many of them share a type, so a swap would still compile.
     */
    public CollectNftDetailBinding(Object object, View view, int i,
                                   LinearLayoutCompat layoutStage,
                                   LinearLayoutCompat layoutVideo,
                                   LinearLayoutCompat layoutProperty,
                                   LinearLayoutCompat layoutParade,
                                   AppCompatTextView textCollectionNo,
                                   AppCompatTextView textTradeTime,
                                   AppCompatTextView textHashCode,
                                   ConstraintLayout layoutChainGroup,
                                   AppCompatTextView textChainLabel,
                                   LinearLayoutCompat layoutDetailGroup,
                                   LinearLayoutCompat layoutGiveGroup,
                                   AppCompatTextView textOwner,
                                   LinearLayoutCompat layoutOwnerGroup,
                                   AppCompatTextView textAuthor,
                                   RoundedImageView imageCover,
                                   AppCompatImageView propertyIcon,
                                   AppCompatImageView iconStage,
                                   AppCompatTextView textTitle,
                                   CollectVideoPlayer videoPlayer,
                                   AppCompatImageView buttonAction,
                                   AppCompatImageView buttonGive,
                                   RecyclerView recyclerDetail) {
        super(object, view, i);
        this.layoutStage = layoutStage;
        this.layoutVideo = layoutVideo;
        this.layoutProperty = layoutProperty;
        this.layoutParade = layoutParade;
        this.textCollectionNo = textCollectionNo;
        this.textTradeTime = textTradeTime;
        this.textHashCode = textHashCode;
        this.layoutChainGroup = layoutChainGroup;
        this.textChainLabel = textChainLabel;
        this.layoutDetailGroup = layoutDetailGroup;
        this.layoutGiveGroup = layoutGiveGroup;
        this.textOwner = textOwner;
        this.layoutOwnerGroup = layoutOwnerGroup;
        this.textAuthor = textAuthor;
        this.imageCover = imageCover;
        this.propertyIcon = propertyIcon;
        this.iconStage = iconStage;
        this.textTitle = textTitle;
        this.videoPlayer = videoPlayer;
        this.buttonAction = buttonAction;
        this.buttonGive = buttonGive;
        this.recyclerDetail = recyclerDetail;
    }
}
