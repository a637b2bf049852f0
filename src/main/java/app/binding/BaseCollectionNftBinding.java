/*
 * Abstract data-binding base for a collectible NFT row. It holds the title, number, square cover
 * and status icon views plus the bindable nft they display. CollectionNftItemBinding fills the
 * views from its bindings array and writes nft through setCollectionNft, which also marks it
 * dirty.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCollectionNFT;
import com.cyvolia.base.widgets.SquareImageView;

public abstract class BaseCollectionNftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final SquareImageView coverImage;
    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Assigning this field directly does not rebind. Go through the subclass setter so that the
     * dirty bit and property id 10 are raised.
     */
    @Bindable
    public ICHCollectionNFT nft;

    public BaseCollectionNftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView titleText, AppCompatTextView numberText,
                                       SquareImageView coverImage, AppCompatImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.numberText = numberText;
        this.coverImage = coverImage;
        this.statusIcon = statusIcon;
    }
}
