/*
 * Binds the NFT detail layout: it finds 23 views, fills the texts and the cover image from the
 * view model's observed theNFT, and sends clicks from six views to the presenter. State lives in
 * dirtyFlags, a bit set in which 0x1 marks a change inside theNFT, 0x2 a new view model, 0x4 a new
 * presenter and 0x10 a full refresh. Setters and the field-change callback set bits and request a
 * rebind. executeBindings later takes and clears the bits and redoes only the work they select.
 * Clicks pass through listener objects whose source ids onClick maps back to the presenter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCollectionNFT;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;
import com.cyvolia.fans.ui.collect.CollectNFTViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.appcompat.content.res.AppCompatResources;

public class CollectNftDetailBindingImpl extends CollectNftDetailBinding
        implements BindingClickListener.ClickCallback {
    /**
     * No included layouts, so the whole view tree is mapped as one layout.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 14 to 22. Slots 0 to 13 are left out of this map, and the
     * constructor clears the tags of exactly those views after mapping.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_stage, 14);
        viewsWithIds.put(R.id.item_video, 15);
        viewsWithIds.put(R.id.item_property, 16);
        viewsWithIds.put(R.id.item_owner_group, 17);
        viewsWithIds.put(R.id.item_chain_group, 18);
        viewsWithIds.put(R.id.item_chain_label, 19);
        viewsWithIds.put(R.id.item_detail_group, 20);
        viewsWithIds.put(R.id.rv_detail, 21);
        viewsWithIds.put(R.id.item_give_group, 22);
    }

    /**
     * Root view taken from slot 0; the base class has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * One listener per clickable view, each created once in the constructor. Each carries a
     * distinct source id that onClick switches on.
     */
    public final View.OnClickListener paradeListener;
    public final View.OnClickListener propertyListener;
    public final View.OnClickListener actionListener;
    public final View.OnClickListener videoListener;
    public final View.OnClickListener stageListener;
    public final View.OnClickListener giveListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x10 before any
     * binding pass runs.
     */
    public long dirtyFlags = -1;

    public CollectNftDetailBindingImpl(DataBindingComponent component, View root) {
        // 23 is the slot count, one more than the highest index, 22, used in viewsWithIds and in
        // the constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 23, includes, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        // All locals start as null. They keep that value when the view model, theNFT or its
        // content is null, and the views are then bound to those nulls.
        String nftHashCodeAndroidViewViewBaseNftBeanDataHashCodeJavaLangString = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataTradeTimeJavaLangString = null;
        ICHCollectionNFT nftHashCodeJavaLangObjectNull2 = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataTitleJavaLangString = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataAuthorJavaLangString = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataCollectionNoJavaLangString = null;
        String nftHashCodeJavaLangStringValueOfNftGetHashCode = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataCover = null;
        String nftHashCodeAndroidViewViewBaseNftBeanDataOwner = null;

        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CollectNFTViewModel viewModel = this.viewModel;
        ObservableField<ICHCollectionNFT> viewModelTheNFT = null;
        // 0x13 covers 0x1, 0x2 and 0x10: a change inside theNFT, a new view model or a full
        // refresh. For example, setViewModel sets 0x2, and 0x2 & 0x13 is nonzero, so the values
        // are recomputed. setPresenter sets only 0x4, and 0x4 & 0x13 is 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel != null) {
                // read viewModel.theNFT
                viewModelTheNFT = viewModel.getTheNFT();
            }
            // observe theNFT so that its changes trigger a rebind
            updateRegistration(0, viewModelTheNFT);

            if (viewModelTheNFT != null) {
                nftHashCodeJavaLangObjectNull2 = viewModelTheNFT.get();
            }
            if (nftHashCodeJavaLangObjectNull2 != null) {
                nftHashCodeAndroidViewViewBaseNftBeanDataHashCodeJavaLangString = nftHashCodeJavaLangObjectNull2.getHashCode();
                nftHashCodeAndroidViewViewBaseNftBeanDataOwner = nftHashCodeJavaLangObjectNull2.getOwner();
                nftHashCodeAndroidViewViewBaseNftBeanDataAuthorJavaLangString = nftHashCodeJavaLangObjectNull2.getAuthor();
                nftHashCodeAndroidViewViewBaseNftBeanDataTradeTimeJavaLangString = nftHashCodeJavaLangObjectNull2.getTradeTime();
                nftHashCodeAndroidViewViewBaseNftBeanDataCollectionNoJavaLangString = nftHashCodeJavaLangObjectNull2.getCollectionNo();
                nftHashCodeAndroidViewViewBaseNftBeanDataCover = nftHashCodeJavaLangObjectNull2.getCover();
                nftHashCodeAndroidViewViewBaseNftBeanDataTitleJavaLangString = nftHashCodeJavaLangObjectNull2.getTitle();
            }
            // a missing hash code is shown as "null"
            nftHashCodeJavaLangStringValueOfNftGetHashCode = String.valueOf(nftHashCodeAndroidViewViewBaseNftBeanDataHashCodeJavaLangString);
        }

        // Listeners are attached only on a full refresh (0x10). They are fixed objects that read
        // presenter when clicked, so replacing the presenter needs no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutStage.setOnClickListener(this.stageListener);
            this.layoutVideo.setOnClickListener(this.videoListener);
            this.layoutProperty.setOnClickListener(this.propertyListener);
            this.layoutParade.setOnClickListener(this.paradeListener);
            this.buttonAction.setOnClickListener(this.actionListener);
            this.buttonGive.setOnClickListener(this.giveListener);
        }
        // Uses the same 0x13 test as the read block above, so every value written here was
        // computed in this same pass. The views are touched only after all reads have finished.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.textCollectionNo, nftHashCodeAndroidViewViewBaseNftBeanDataCollectionNoJavaLangString);
            TextViewBindingAdapter.setText(this.textTradeTime, nftHashCodeAndroidViewViewBaseNftBeanDataTradeTimeJavaLangString);
            TextViewBindingAdapter.setText(this.textHashCode, nftHashCodeJavaLangStringValueOfNftGetHashCode);
            TextViewBindingAdapter.setText(this.textOwner, nftHashCodeAndroidViewViewBaseNftBeanDataOwner);
            TextViewBindingAdapter.setText(this.textAuthor, nftHashCodeAndroidViewViewBaseNftBeanDataAuthorJavaLangString);
            // The img_art_def drawable is looked up again on every pass and handed to loadImage
            // together with the cover value, which may be null.
            DataBindingUtils.loadImage(this.imageCover, nftHashCodeAndroidViewViewBaseNftBeanDataCover, AppCompatResources.getDrawable(this.imageCover.getContext(), R.drawable.img_art_def));
            TextViewBindingAdapter.setText(this.textTitle, nftHashCodeAndroidViewViewBaseNftBeanDataTitleJavaLangString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                // Local field 0 is theNFT, registered in executeBindings. The cast relies on that
                // slot holding only an ObservableField<ICHCollectionNFT>.
                return onNftChanged((ObservableField<ICHCollectionNFT>) observable, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-object id that ObservableField.set reports. For it, this sets bit 0x1
     * and returns true, which makes ViewDataBinding schedule a rebind. Any other field id is
     * ignored and returns false.
     */
    public final boolean onNftChanged(ObservableField<ICHCollectionNFT> theNft, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (10 == variableId) {
            setNft((ICHCollectionNFT) value);
        } else if (16 == variableId) {
            setViewModel((CollectNFTViewModel) value);
        } else if (12 == variableId) {
            setPresenter((Presenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNft(ICHCollectionNFT value) {
        this.nft = value;
    }

    /**
     * Bit 0x4 is not part of any mask in executeBindings, so the pass this requests changes no
     * view. The new presenter takes effect on the next click.
     */
    public void setPresenter(Presenter value) {
        this.presenter = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Sets 0x2, so the next pass re-reads theNFT from the new view model and registers slot 0 on
     * that field.
     */
    public void setViewModel(CollectNFTViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unprocessed bit counts as pending, including the presenter's 0x4, even though it
        // drives no view work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x10 instead of adding to them. 0x10 alone passes both masks in
        // executeBindings, so the pass redoes every listener and every value.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public CollectNftDetailBindingImpl(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Passes 1 as the count of observed fields, matching the single slot used by
        // updateRegistration. The array indices here must agree with the slot numbers in
        // viewsWithIds; for example, slot 16, mapped from item_property, becomes propertyIcon.
        super(bindingComponent, root, 1,
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[11],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[13],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[19],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[20],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16],
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (com.cyvolia.base.widgets.CollectVideoPlayer) bindings[15],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[9],
                (androidx.recyclerview.widget.RecyclerView) bindings[21]);
        // Clears the binding tags of the views in slots 0 to 13, which mapBindings used to find
        // them, so no leftover tag value stays on these views.
        this.layoutStage.setTag(null);
        this.layoutVideo.setTag(null);
        this.layoutProperty.setTag(null);
        this.layoutParade.setTag(null);
        this.textCollectionNo.setTag(null);
        this.textTradeTime.setTag(null);
        this.textHashCode.setTag(null);
        this.textOwner.setTag(null);
        this.textAuthor.setTag(null);
        this.imageCover.setTag(null);
        this.textTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonAction.setTag(null);
        this.buttonGive.setTag(null);
        setRootTag(root);
        // Source ids 1 to 6 are the cases of onClick, so each must be unique here.
        this.paradeListener = new BindingClickListener(this, 5);
        this.propertyListener = new BindingClickListener(this, 3);
        this.actionListener = new BindingClickListener(this, 1);
        this.videoListener = new BindingClickListener(this, 6);
        this.stageListener = new BindingClickListener(this, 4);
        this.giveListener = new BindingClickListener(this, 2);
        // Must come last: it sets 0x10 and requests the first pass only after every field and
        // listener has been assigned.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // All six cases do the same thing: forward the clicked view to the presenter if one is
        // set, and drop the click otherwise. The cases map as 1 buttonAction, 2 buttonGive, 3
        // layoutProperty, 4 layoutStage, 5 layoutParade and 6 layoutVideo. The presenter must tell
        // them apart by the view passed in.
        switch (sourceId) {
            case 1: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull = presenter != null;
                if (presenterNonNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull2 = presenter != null;
                if (presenterNonNull2) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull3 = presenter != null;
                if (presenterNonNull3) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull4 = presenter != null;
                if (presenterNonNull4) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull5 = presenter != null;
                if (presenterNonNull5) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                Presenter presenter = this.presenter;
                boolean presenterNonNull6 = presenter != null;
                if (presenterNonNull6) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Unknown source ids fall through and are ignored.
            default:
        }
    }

}
