/*
 * Abstract data-binding base for a layout with image and text views and a RadioGroup. A concrete
 * subclass maps the inflated views and passes them in; the constructor hands the component, root
 * and local field count to ViewDataBinding, then stores each view in a final field. The collection
 * and presenter fields are only stored here, with no setter or change notice.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.view.Presenter;

/**
 * Holds header views and a RadioGroup with two RadioButtons, plus the collection and presenter
 * variables. It declares no bind logic of its own.
 */
public abstract class CollectFilterBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView descText;
    public final android.widget.RadioGroup filterLayout;
    public final android.widget.RadioButton payAlipay;
    public final android.widget.RadioButton payWechat;
    /**
     * Unlike the views, this field is not final, and assigning it directly neither marks the
     * binding dirty nor requests a rebind.
     */
    public ICHCollection collection;
    // presenter
    public Presenter presenter;

    public CollectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView descText
        , android.widget.RadioGroup filterLayout
        , android.widget.RadioButton payAlipay
        , android.widget.RadioButton payWechat
    ) {
        // ViewDataBinding must be built first; each final view field is then assigned exactly once
        // and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.countText = countText;
        this.dateText = dateText;
        this.descText = descText;
        this.filterLayout = filterLayout;
        this.payAlipay = payAlipay;
        this.payWechat = payWechat;
    }
}
