/*
 * Declares the abstract holder for the collection detail screen: final references to its text,
 * image, group and button views, plus two mutable variables, nft and presenter, that a concrete
 * subclass fills and reads. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding, then stores each view argument unchanged. A subclass must pass the
 * views in exactly the parameter order, since nothing here checks which view lands in which field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollectionNFT;
import com.cyvolia.base.view.Presenter;

public abstract class CollectDetailBinding extends ViewDataBinding {

  public final AppCompatTextView nameText;

  public final AppCompatTextView titleText;

  public final LinearLayoutCompat showGroup;

  public final LinearLayoutCompat ownerGroup;

  public final AppCompatTextView ownerLabel;

  public final RoundedImageView coverImage;

  public final AppCompatImageView authorizerIcon;

  public final AppCompatTextView creatorText;

  public final ConstraintLayout tagLayout;

  public final LinearLayoutCompat tagGroup;

  public final AppCompatTextView tagLabel;

  public final AppCompatTextView noGroup;

  public final AppCompatTextView hashLabel;

  public final AppCompatTextView timeLabel;

  public final LinearLayoutCompat timestampGroup;

  public final AppCompatImageView backButton;

  public final ConstraintLayout actionLayout;

  public final AppCompatImageView favoriteButton;

  public final AppCompatImageView actionIcon;

  public final AppCompatImageView shareButton;

  /**
   * Public and mutable. CollectDetailBindingImpl writes it through setNft and reads it once per
   * executeBindings pass. While it is null, every getter call there is skipped.
   */
  public ICHCollectionNFT nft;

  /**
   * Receives the clicks that the subclass forwards from the back, favorite and share buttons.
   * While it is null those clicks have no effect.
   */
  public Presenter presenter;

  /**
   * No argument is null-checked, so the caller is responsible for giving each parameter a real
   * view of the declared type.
   */
  public CollectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatTextView titleText, LinearLayoutCompat showGroup,
      LinearLayoutCompat ownerGroup, AppCompatTextView ownerLabel, RoundedImageView coverImage,
      AppCompatImageView authorizerIcon, AppCompatTextView creatorText,
      ConstraintLayout tagLayout, LinearLayoutCompat tagGroup, AppCompatTextView tagLabel,
      AppCompatTextView noGroup, AppCompatTextView hashLabel, AppCompatTextView timeLabel,
      LinearLayoutCompat timestampGroup, AppCompatImageView backButton,
      ConstraintLayout actionLayout, AppCompatImageView favoriteButton, AppCompatImageView actionIcon,
      AppCompatImageView shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.titleText = titleText;
    this.showGroup = showGroup;
    this.ownerGroup = ownerGroup;
    this.ownerLabel = ownerLabel;
    this.coverImage = coverImage;
    this.authorizerIcon = authorizerIcon;
    this.creatorText = creatorText;
    this.tagLayout = tagLayout;
    this.tagGroup = tagGroup;
    this.tagLabel = tagLabel;
    this.noGroup = noGroup;
    this.hashLabel = hashLabel;
    this.timeLabel = timeLabel;
    this.timestampGroup = timestampGroup;
    this.backButton = backButton;
    this.actionLayout = actionLayout;
    this.favoriteButton = favoriteButton;
    this.actionIcon = actionIcon;
    this.shareButton = shareButton;
  }
}
