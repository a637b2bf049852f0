/*
 * Abstract data-binding base holding one text view. TextItemBinding binds no variables, so any
 * text must be set on textView directly.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textView;

    public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
