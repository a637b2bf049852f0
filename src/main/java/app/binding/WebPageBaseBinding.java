/*
 * Every view field is final and is set once from the constructor arguments, so a subclass must map
 * the layout's views and pass them in this parameter order. Only the presenter can change
 * afterwards. The class declares no flag handling, binding pass or click logic of its own.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a web page layout. It holds the web view, title, title bar, left and right icons, and
 * a nullable presenter.
 */
public abstract class WebPageBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat titleBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final WebView webView;
    /**
     * Public and mutable, and nothing in this class reads it.
     */
    @Nullable
    public com.cyvolia.base.view.Presenter presenter;

    /**
     * The web view comes first and the title bar last, the reverse of the field declaration order,
     * so arguments must follow this list.
     */
    public WebPageBaseBinding(Object bindingComponent, View root, int localFieldCount
            , WebView webView
            , androidx.appcompat.widget.AppCompatImageView leftIcon
            , androidx.appcompat.widget.AppCompatImageView rightIcon
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.LinearLayoutCompat titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.titleBar = titleBar;
    }

}
