/*
 * Declares typed view references and two variables, a collection and a presenter, for a collection
 * detail screen. The views cover text and tags, owner info, cover and video player, music and
 * share areas, a rank badge, back and share buttons and a list. The constructor copies each
 * argument into the same-named final field in parameter order and does nothing else, so whoever
 * builds it must locate the views and pass them in exactly this order. Both data variables start
 * null and are not set anywhere in this class.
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
import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.base.widgets.CollectVideoPlayer;

public abstract class CollectionDetailBinding extends ViewDataBinding {
  public final AppCompatTextView buyText;

  public final AppCompatTextView collectSubTitle1;

  public final LinearLayoutCompat collectTag1;

  public final AppCompatTextView collectTextView1;

  public final RoundedImageView collectTicketOwnerAvatar;

  public final ConstraintLayout collectTicketOwnerLayout;

  public final AppCompatTextView collectTicketOwnerName;

  public final LinearLayoutCompat collectTicketOwnerTag;

  public final LinearLayoutCompat collectionDetailCollectionsLayout;

  public final LinearLayoutCompat collectionDetailContentLayout;

  public final RoundedImageView ivIp;

  public final AppCompatTextView tvIpName;

  public final RoundedImageView coverImage;

  public final LinearLayoutCompat collectionDetailMusicLayout;

  /**
   * Unlike the other fields this holds a nested binding, not a view, so the badge's own views are
   * reached through it.
   */
  public final RankBadgeBinding collectionDetailRankBadge;

  /**
   * andCheckLayout1 and andCheckLayout2 share a type, so passing them swapped still compiles and
   * binds the wrong layout.
   */
  public final ConstraintLayout andCheckLayout1;

  public final ConstraintLayout andCheckLayout2;

  public final AppCompatTextView collectShareLabel;

  public final AppCompatImageView collectShareType;

  public final LinearLayoutCompat collectShareContainer;

  public final AppCompatTextView collectDetailAlbum;

  public final AppCompatTextView titleText;

  public final CollectVideoPlayer videoPlayer;

  public final AppCompatImageView backButton;

  public final AppCompatImageView shareButton;

  public final RecyclerView detailList;

  /**
   * These are plain fields with no setter here, so assigning one directly neither marks anything
   * dirty nor schedules a rebind by itself.
   */
  public ICHCollection mCollection;

  public Presenter mPresenter;

  /**
   * Takes 26 views positionally after the three base arguments. Many neighbours share a type: the
   * text views, the LinearLayoutCompat groups, the three RoundedImageViews and the two image
   * buttons. A misordered call therefore still compiles, and no argument is checked for null.
   */
  public CollectionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buyText, AppCompatTextView collectSubTitle1,
      LinearLayoutCompat collectTag1, AppCompatTextView collectTextView1,
      RoundedImageView collectTicketOwnerAvatar, ConstraintLayout collectTicketOwnerLayout,
      AppCompatTextView collectTicketOwnerName, LinearLayoutCompat collectTicketOwnerTag,
      LinearLayoutCompat collectionDetailCollectionsLayout,
      LinearLayoutCompat collectionDetailContentLayout, RoundedImageView ivIp,
      AppCompatTextView tvIpName, RoundedImageView coverImage,
      LinearLayoutCompat collectionDetailMusicLayout, RankBadgeBinding collectionDetailRankBadge,
      ConstraintLayout andCheckLayout1, ConstraintLayout andCheckLayout2,
      AppCompatTextView collectShareLabel, AppCompatImageView collectShareType,
      LinearLayoutCompat collectShareContainer, AppCompatTextView collectDetailAlbum,
      AppCompatTextView titleText, CollectVideoPlayer videoPlayer,
      AppCompatImageView backButton, AppCompatImageView shareButton,
      RecyclerView detailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyText = buyText;
    this.collectSubTitle1 = collectSubTitle1;
    this.collectTag1 = collectTag1;
    this.collectTextView1 = collectTextView1;
    this.collectTicketOwnerAvatar = collectTicketOwnerAvatar;
    this.collectTicketOwnerLayout = collectTicketOwnerLayout;
    this.collectTicketOwnerName = collectTicketOwnerName;
    this.collectTicketOwnerTag = collectTicketOwnerTag;
    this.collectionDetailCollectionsLayout = collectionDetailCollectionsLayout;
    this.collectionDetailContentLayout = collectionDetailContentLayout;
    this.ivIp = ivIp;
    this.tvIpName = tvIpName;
    this.coverImage = coverImage;
    this.collectionDetailMusicLayout = collectionDetailMusicLayout;
    this.collectionDetailRankBadge = collectionDetailRankBadge;
    this.andCheckLayout1 = andCheckLayout1;
    this.andCheckLayout2 = andCheckLayout2;
    this.collectShareLabel = collectShareLabel;
    this.collectShareType = collectShareType;
    this.collectShareContainer = collectShareContainer;
    this.collectDetailAlbum = collectDetailAlbum;
    this.titleText = titleText;
    this.videoPlayer = videoPlayer;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.detailList = detailList;
  }
}
