/*
 * Abstract holder for a footer layout with left and right text views and a nullable presenter. A
 * subclass supplies the views once through the constructor, while the presenter can be reassigned
 * later.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;
    @Nullable
    public com.cyvolia.base.view.Presenter presenter;

    public FooterBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatTextView leftText
            , androidx.appcompat.widget.AppCompatTextView rightText
    ) {
        // The local field count goes straight to ViewDataBinding, which sizes its field observers
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
