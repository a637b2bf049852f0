/*
 * Abstract data-binding base for a promotion row, with description, title and status icon views
 * and the bindable ICHPromote. PromoteItemBinding supplies the views and writes only the title,
 * which it takes from promote's activity.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHPromote;

public abstract class BasePromoteBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView statusIcon;

    /**
     * Null is allowed: PromoteItemBinding then passes a null title to the text view instead of
     * failing.
     */
    @Bindable
    public ICHPromote promote;

    public BasePromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView descriptionText, AppCompatTextView titleText,
                                 AppCompatImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
    }
}
