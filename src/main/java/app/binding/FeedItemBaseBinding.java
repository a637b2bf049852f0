/*
 * Abstract holder for a feed item layout. It keeps the cover image, content and title views that a
 * subclass passes in, plus a nullable feed object. The view fields are final and are set only in
 * the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Public and mutable, and nothing in this class reads it.
     */
    @Nullable
    public com.cyvolia.base.bean.ICHFeed feed;

    public FeedItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , com.makeramen.roundedimageview.RoundedImageView coverImage
            , androidx.appcompat.widget.AppCompatTextView contentText
            , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

}
