/*
 * Abstract holder for the views of one collection list item and the collection they show;
 * CollectionItemBindingImpl fills the view fields from its bindings array and renders the
 * collection into them. The view fields are final and set once in the constructor. The collection
 * field is the only mutable state, and it is changed through the subclass setter so that the dirty
 * flags follow.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.widgets.SquareImageView;

public abstract class CollectionItemBinding extends ViewDataBinding {
    public final AppCompatTextView quantityText;
    public final AppCompatTextView amountMarkText;
    public final AppCompatTextView titleText;
    public final RoundedImageView ownerAvatar;
    public final AppCompatTextView ownerNameText;
    public final SquareImageView coverImage;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView seriesTitleText;
    public final AppCompatImageView typeIcon;
    /**
     * May be null. CollectionItemBindingImpl.executeBindings() then shows zero quantity and price and passes
     * null for every text.
     */
    public ICHCollection collection;

    /**
     * The base class records the root and the local field count, and each view is then stored in
     * its final field; the subclass passes 0 for that count, and its onFieldChange returns false.
     * The parameter order here differs from the bindings-array order, so the subclass cast list
     * must match this signature position by position.
     */
    public CollectionItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatTextView quantityText,
                                 AppCompatTextView amountMarkText,
                                 AppCompatTextView titleText,
                                 RoundedImageView ownerAvatar,
                                 AppCompatTextView ownerNameText,
                                 SquareImageView coverImage,
                                 AppCompatTextView priceText,
                                 AppCompatTextView statusText,
                                 AppCompatTextView seriesTitleText,
                                 AppCompatImageView typeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.quantityText = quantityText;
        this.amountMarkText = amountMarkText;
        this.titleText = titleText;
        this.ownerAvatar = ownerAvatar;
        this.ownerNameText = ownerNameText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.statusText = statusText;
        this.seriesTitleText = seriesTitleText;
        this.typeIcon = typeIcon;
    }
}
