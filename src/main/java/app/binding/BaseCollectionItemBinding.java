/*
 * Abstract data-binding base for one collection row. It keeps typed references to the row's seven
 * views and the bindable ICHCollection they show. CalendarCollectItemBinding supplies the views
 * from its bindings array and fills the text and cover from collection each time it rebinds.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollection;

public abstract class BaseCollectionItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView quantityText;
    @NonNull
    public final LinearLayoutCompat amountGroup;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView priceLabel;
    @NonNull
    public final AppCompatTextView saleTimeText;

    /**
     * May be null. CalendarCollectItemBinding then shows a price of 0.00 and a quantity of 0 followed
     * by its suffix.
     */
    @Bindable
    public ICHCollection collection;

    /**
     * Stores each view once and passes the first three arguments straight to ViewDataBinding. The
     * parameter order must match the subclass's casts: CalendarCollectItemBinding passes slot 3 as
     * quantityText and slot 7 as priceLabel. Both are text views, so a swapped parameter would put
     * the wrong view in the field without any cast error.
     */
    public BaseCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatTextView quantityText, LinearLayoutCompat amountGroup, AppCompatTextView titleText,
                                        RoundedImageView coverImage, AppCompatTextView priceText, AppCompatTextView priceLabel,
                                        AppCompatTextView saleTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantityText = quantityText;
        this.amountGroup = amountGroup;
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.priceLabel = priceLabel;
        this.saleTimeText = saleTimeText;
    }
}
