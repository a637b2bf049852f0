/*
 * Binds one ICHCollection to a collection row. setCollection stores the bean and sets bit 0x1, and
 * requestRebind schedules executeBindings. executeBindings snapshots and clears the bits, then
 * writes title, cover, quantity and price. invalidateAll sets bit 0x2 so a full pass runs even
 * with no bean, and the constructor relies on this for the first pass. Each method touches the
 * dirty bits only inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class CalendarCollectItemBinding extends BaseCollectionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // mapBindings fills an 8-slot array, and these three views are placed by resource id at
        // slots 5, 6 and 7. The constructor's casts read those exact slots, so indexes here and
        // there must change together.
        viewIdMap.put(R.id.item_sell_time, 5);
        viewIdMap.put(R.id.item_amount_group, 6);
        viewIdMap.put(R.id.item_price_label, 7);
    }

    /**
     * Bit 0x1 means collection changed and bit 0x2 means rebind everything. The -1 start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public CalendarCollectItemBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, viewIdMap));
    }

    public CalendarCollectItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot order: 3 quantity, 6 amount group, 2 title, 1 cover, 4 price, 7 price label, 5 sale
        // time. Slot 0 is the root layout.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        // Tags are cleared only on the views this binding writes to and on the root layout. The
        // three views placed by id keep theirs.
        this.quantityText.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the property id for collection. Any other id is left alone and reported as not
        // handled.
        if (2 == variableId) {
            setCollection((com.cyvolia.base.bean.ICHCollection) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollection(@Nullable com.cyvolia.base.bean.ICHCollection Collection) {
        this.collection = Collection;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0). A change inside the bean is
        // therefore not shown until setCollection or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvolia.base.bean.ICHCollection collection = this.collection;
        java.lang.String collectiontitle = null;
        int collectionsalePrice = 0;
        java.lang.String collectioncover = null;
        float collectionsalePrice_float_100 = 0;
        java.lang.String collectionsaleQuantity = null;
        int collectionsaleQuantity2 = 0;
        java.lang.String java_lang_String_format__02f_collectionsalePrice_float_100 = null;
        java.lang.Float collectionsalePrice_float_100_Float = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (collection != null) {
                // read Collection.title
                collectiontitle = collection.getTitle();
                // read Collection.salePrice
                collectionsalePrice = collection.getSalePrice();
                // read Collection.cover
                collectioncover = collection.getCover();
                // read Collection.saleQuantity
                collectionsaleQuantity2 = collection.getSaleQuantity();
            }


            // Price is in hundredths: a salePrice of 1999 becomes 1999f / 100 = 19.99 and is
            // formatted as 19.99, with the separator following the default locale. Values above
            // 16777216 lose precision in the float conversion.
            collectionsalePrice_float_100 = ((float) (collectionsalePrice));
            // A saleQuantity of 3 gives the text 3份.
            collectionsaleQuantity = (collectionsaleQuantity2) + ("份");
            collectionsalePrice_float_100_Float = collectionsalePrice_float_100 / (100f);
            java_lang_String_format__02f_collectionsalePrice_float_100 = java.lang.String.format("%.02f", collectionsalePrice_float_100_Float);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.quantityText, collectionsaleQuantity);
            TextViewBindingAdapter.setText(this.titleText, collectiontitle);
            com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.coverImage, collectioncover, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.img_art_def));
            TextViewBindingAdapter.setText(this.priceText, java_lang_String_format__02f_collectionsalePrice_float_100);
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
            // Plain assignment is enough here because bit 0x2 alone already makes executeBindings
            // rewrite every bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
