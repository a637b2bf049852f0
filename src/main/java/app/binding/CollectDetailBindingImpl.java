/*
 * Binds the detail screen views to an ICHCollectionNFT and routes three button clicks to a
 * Presenter. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock, copies nft values into
 * the text and image views, and attaches the click listeners, each step depending on which bits
 * are set. Each listener is a BindingClickListener carrying a numeric id, and onClick uses that id
 * to pick a case that forwards the clicked view to the current presenter. The view array comes
 * from mapBindings with 24 slots, indexes 0 through 23.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCollectionNFT;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class CollectDetailBindingImpl extends CollectDetailBinding implements BindingClickListener.ClickCallback {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view resource ids to fixed slots 10 through 23 of the array that mapBindings fills. Slots
   * 0 through 9 are also read by the constructor but have no entry here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.page_title, 10);
    sViewsWithIds.put(R.id.collect_show_group, 11);
    sViewsWithIds.put(R.id.collect_property, 12);
    sViewsWithIds.put(R.id.collect_owner_group, 13);
    sViewsWithIds.put(R.id.collect_owner_label, 14);
    sViewsWithIds.put(R.id.collect_tag_group, 15);
    sViewsWithIds.put(R.id.collect_tag_label, 16);
    sViewsWithIds.put(R.id.collect_no_group, 17);
    sViewsWithIds.put(R.id.collect_hash_label, 18);
    sViewsWithIds.put(R.id.collect_timestamp_group, 19);
    sViewsWithIds.put(R.id.collect_time_label, 20);
    sViewsWithIds.put(R.id.collect_time, 21);
    sViewsWithIds.put(R.id.collect_tech_support, 22);
    sViewsWithIds.put(R.id.show_result, 23);
  }

  /**
   * Slot 0, the layout root. It is kept in this class because the parent declares no field for it.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Slots 5, 6 and 7 (owner, series and number text) are fields of this class only.
   * executeBindings writes them from the nft's owner, seriesTitle and collectionNo.
   */
  public final AppCompatTextView ownerText;

  public final AppCompatTextView seriesText;

  public final AppCompatTextView numberText;

  /**
   * All three listeners are created once in the constructor and attached to the share, back and
   * favorite buttons only on a full rebind.
   */
  public final View.OnClickListener shareClickListener;

  public final View.OnClickListener backClickListener;

  public final View.OnClickListener favoriteClickListener;

  // bit 0: presenter, bit 1: nft, bit 2: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Lets mapBindings walk the root view into a 24-slot array, then delegates to the array
   * constructor.
   */
  public CollectDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to its parameter's type. A layout that puts a different view type in a slot
   * fails here with ClassCastException.
   */
  public CollectDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    // Resets the tag of every view this class writes to or listens on, plus the root, to null.
    // setRootTag then tags the root with this binding.
    this.titleText.setTag(null);
    this.coverImage.setTag(null);
    this.creatorText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ownerText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.ownerText.setTag(null);
    this.seriesText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.seriesText.setTag(null);
    this.numberText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.numberText.setTag(null);
    this.backButton.setTag(null);
    this.favoriteButton.setTag(null);
    this.shareButton.setTag(null);
    setRootTag(root);
    // Ids 1, 2 and 3 are the sourceId values onClick switches on. Changing one here
    // requires changing its case there.
    this.shareClickListener = new BindingClickListener(this, 3);
    this.backClickListener = new BindingClickListener(this, 1);
    this.favoriteClickListener = new BindingClickListener(this, 2);
    // Sets the flags to 0x4 alone. That value also passes the 0x6 test in executeBindings(), so the first pass
    // sets both the nft views and the listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 12 selects presenter and id 10 selects nft. Any other id returns false, so the
    // caller learns this layout has no such variable. A value of the wrong type throws
    // ClassCastException at the cast.
    switch(variableId) {
      case 12 :
        setPresenter((com.cyvolia.base.view.Presenter) variable);
        return true;
      case 10 :
        setNft((com.cyvolia.base.bean.ICHCollectionNFT) variable);
        return true;
      default :
        return false;
    }
  }

  /**
   * The local field count is 0, so no observable field is ever registered and there is never a
   * change to act on.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Sets bit 1 so the next executeBindings() pass rewrites the title, cover, creator, owner, series and number
   * views.
   */
  public void setNft(ICHCollectionNFT Nft) {
    this.nft = Nft;
    // The flag update is locked so it cannot interleave with executeBindings taking and zeroing
    // the flags.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with id 10, the same id setVariable maps to nft, before scheduling the
    // rebind.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Sets bit 0, but no branch in executeBindings() tests that bit. The presenter is read at click time, so the
   * new one is used from the next click.
   */
  public void setPresenter(Presenter Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags inside one lock. A setter that runs during this pass therefore
    // leaves its bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once into a local, so every view in this pass uses the same nft even if
    // setNft runs meanwhile.
    com.cyvolia.base.bean.ICHCollectionNFT nft = this.nft;
    java.lang.String nftAuthorizerNftOwner = null;
    java.lang.String nftOwner = null;
    java.lang.String nftAuthorizer = null;
    java.lang.String nftCover = null;
    java.lang.String nftCollectionNoNft = null;
    java.lang.String nftTitleNftSeriesTitle = null;
    java.lang.String nftTitle = null;

    // Mask 0x6 covers bit 1 (nft) and bit 2 (full rebind). After setNft alone the flags are 0x2,
    // and 0x2 & 0x6 = 0x2, so the nft views refresh. After setPresenter alone, 0x1 & 0x6 = 0, so
    // this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null nft every local stays null, and the views below are still written with those
      // null values rather than skipped.
      if (nft != null) {
        // read nft.cover
        nftCover = nft.getCover();
        // read nft.collectionNo
        nftCollectionNoNft = nft.getCollectionNo();
        // read nft.title
        nftTitle = nft.getTitle();
        // read nft.seriesTitle
        nftTitleNftSeriesTitle = nft.getSeriesTitle();
        // read nft.authorizer
        nftAuthorizer = nft.getAuthorizer();
        // read nft.owner
        nftOwner = nft.getOwner();
      }


      // read ("\u521b\u4f5c\u8005\uff1a") + (nft.authorizer)
      nftAuthorizerNftOwner = ("\u521b\u4f5c\u8005\uff1a") + (nftAuthorizer);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // Each of these views is rewritten on every nft or full pass, whether or not its value
      // changed.
      TextViewBindingAdapter.setText(this.titleText, nftTitle);
      // Passes loadImage the cover value together with the img_art_def drawable, resolved from the
      // cover view's own context on each pass.
      com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.coverImage, nftCover, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_art_def));
      TextViewBindingAdapter.setText(this.creatorText, nftAuthorizerNftOwner);
      TextViewBindingAdapter.setText(this.ownerText, nftOwner);
      TextViewBindingAdapter.setText(this.seriesText, nftTitleNftSeriesTitle);
      TextViewBindingAdapter.setText(this.numberText, nftCollectionNoNft);
    }
    // Only the full-rebind bit reattaches listeners. A pass triggered by setNft alone (0x2) leaves
    // them as they were.
    if ((dirtyFlags & 0x4L) != 0) {

      this.backButton.setOnClickListener(this.backClickListener);
      this.favoriteButton.setOnClickListener(this.favoriteClickListener);
      this.shareButton.setOnClickListener(this.shareClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads the presenter at click time and forwards the clicked view, dropping the
    // click if no presenter is set. The three cases behave identically, so the presenter can tell
    // the buttons apart only by the view it receives. An id outside 1 to 3 matches no case and is
    // ignored.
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
      case 3:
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

  /**
   * Returns true while any flag is pending, including the initial -1 before invalidateAll() replaces it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so pending presenter or nft bits are dropped. Bit 2 alone still
    // passes both the 0x6 and 0x4 tests, so nothing is lost.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
}
}
