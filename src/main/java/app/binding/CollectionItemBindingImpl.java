/*
 * Renders one collection into a list item. setCollection or setVariable stores the collection and
 * marks bit 0, and requestRebind schedules executeBindings. That pass snapshots and clears the
 * flags under the lock, reads the collection once, and writes quantity, title, owner name and
 * avatar, cover, price and series title. The constructor maps the layout's views, clears their
 * tags and calls invalidateAll, so the first pass binds everything. No observable fields are
 * registered, so changes inside the collection object show only after setCollection or
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.base.widgets.SquareImageView;
import com.cyvolia.fans.R;

public class CollectionItemBindingImpl extends CollectionItemBinding {
    /**
     * Ids of views with no binding expression, mapped to their slots in the bindings array; slot 8
     * becomes statusText, 9 typeIcon and 10 amountMarkText through the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // bit 0: collection changed, bit 1: full rebind requested
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_status, 8);
        sViewsWithIds.put(R.id.item_type, 9);
        sViewsWithIds.put(R.id.item_amount_mark, 10);
    }

    public CollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 11 slots, enough for the highest index, 10; slots 8 to 10
        // come from sViewsWithIds, and slots 0 to 7 are the views whose tags the constructor
        // clears, with slot 0 the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                CollectionItemBindingImpl.sIncludes, CollectionItemBindingImpl.sViewsWithIds));
    }

    public CollectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one superclass parameter, for example slot 3 becomes
        // quantityText and slot 10 amountMarkText; a slot of the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[2],
                (RoundedImageView) bindings[6],
                (AppCompatTextView) bindings[7],
                (SquareImageView) bindings[1],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[9]);
        // All bits are set until invalidateAll() at the end replaces this with the full-rebind bit alone.
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate these views; the status, type and
        // amount-mark views are found by id instead and are not touched here.
        quantityText.setTag(null);
        titleText.setTag(null);
        ownerAvatar.setTag(null);
        ownerNameText.setTag(null);
        coverImage.setTag(null);
        priceText.setTag(null);
        seriesTitleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Registers this binding on the root view, so the library can find the binding again from
        // that view.
        this.setRootTag(root);
        // Called last, after every view field is set, because the pass it schedules writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        // Key 3 is the same id that setCollection passes to notifyPropertyChanged, and any other
        // key is reported as unhandled. A value of another class throws ClassCastException at the
        // cast.
        boolean handled = true;
        if (3 == key) {
            this.setCollection((ICHCollection) value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Bit 0 alone makes executeBindings() refresh every bound view, since its mask 3 covers both bits.
     */
    public void setCollection(ICHCollection collection) {
        // The field is written before the flag, so a pass started by that flag reads the new
        // collection rather than the old one.
        super.collection = collection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        // notifyPropertyChanged informs registered listeners, and requestRebind then schedules
        // executeBindings; several setter calls before that pass merge into one, because the flags
        // only accumulate.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ICHCollection collection;
        long dirtyFlag;
        String title;
        String cover;
        String authorizerName;
        String authorizerAvatar;
        String seriesTitle;
        String amountText;
        String price;
        synchronized (this) {
            // The snapshot and the clear happen together under the lock, so a setter that runs
            // after this point sets its bit again and gets its own pass instead of being wiped.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once after the snapshot, so every view in this pass comes from the same collection
        // even if setCollection runs meanwhile.
        collection = super.collection;
        amountText = null;
        cover = null;
        authorizerName = null;
        authorizerAvatar = null;
        seriesTitle = null;
        title = null;
        if ((dirtyFlag & 3L) != 0L) {
            // The zero defaults keep a null collection renderable, giving quantity 0 with its
            // suffix and price 0.00.
            int saleQuantity = 0;
            int salePrice = 0;
            if (collection != null) {
                authorizerName = collection.getAuthorizer();
                cover = collection.getCover();
                saleQuantity = collection.getSaleQuantity();
                authorizerAvatar = collection.getAuthorizerAvatar();
                seriesTitle = collection.getSeriesTitle();
                salePrice = collection.getSalePrice();
                title = collection.getTitle();
            }

            // The quantity text is the number followed by a fixed suffix character, so
            // saleQuantity 5 gives 5 and that suffix. The price below divides cents by 100 and
            // keeps two decimals, so salePrice 1999 gives 19.99 and 5 gives 0.05.
            StringBuilder builder = new StringBuilder();
            builder.append(saleQuantity);
            builder.append("\u4efd");
            amountText = builder.toString();
            // sale price is stored in cents
            price = String.format("%.02f", (float) salePrice / 100.0F);
        } else {
            // Reached only when neither bit is set, and then no view is written below, so these
            // nulls are never shown.
            cover = null;
            price = null;
        }

        // Uses the same mask as above, so views are written exactly when the values were computed;
        // title, owner name and series title stay null for a null collection, and a null text
        // leaves the view empty.
        if ((3L & dirtyFlag) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            // The drawable resolved through AppCompatResources is handed to
            // DataBindingUtils.loadImage together with the URL; it is looked up again on every
            // pass that rebinds.
            DataBindingUtils.loadImage(this.ownerAvatar, authorizerAvatar,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ownerAvatar.getContext(), R.drawable.img_owner_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, authorizerName);
            DataBindingUtils.loadImage(this.coverImage, cover,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_art_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitleText, seriesTitle);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops bit 0. Nothing is lost, since bit 1 alone passes
        // mask 3 in executeBindings().
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Without this request no pass would be scheduled, and only hasPendingBindings would
        // report the work.
        requestRebind();
    }
}
