/*
 * Holds non-null references to the views of a given-order row: order id, status, time, poster
 * image and three collect text fields. The constructor only stores the views it is handed, after
 * passing the component, root view and local-observer count to ViewDataBinding. No binding
 * variable is declared here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GivenOrderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView collectNameText;

    @NonNull
    public final AppCompatTextView collectNoText;

    @NonNull
    public final AppCompatTextView collectToText;

    @NonNull
    public final AppCompatTextView orderIdText;

    @NonNull
    public final AppCompatTextView orderStatusText;

    @NonNull
    public final AppCompatTextView orderTimeText;

    @NonNull
    public final RoundedImageView posterImage;

    /**
     * A subclass must pass the views in exactly this parameter order. The casts it makes from its
     * mapped view array have to line up with these positions, or views end up in the wrong fields.
     */
    public GivenOrderBinding(@Nullable Object component, @NonNull View view, int localThis, @NonNull AppCompatTextView collectNameText, @NonNull AppCompatTextView collectNoText, @NonNull AppCompatTextView collectToText, @NonNull AppCompatTextView orderIdText, @NonNull AppCompatTextView orderStatusText, @NonNull AppCompatTextView orderTimeText, @NonNull RoundedImageView posterImage) {
        super(component, view, localThis);
        this.collectNameText = collectNameText;
        this.collectNoText = collectNoText;
        this.collectToText = collectToText;
        this.orderIdText = orderIdText;
        this.orderStatusText = orderStatusText;
        this.orderTimeText = orderTimeText;
        this.posterImage = posterImage;
    }

}
