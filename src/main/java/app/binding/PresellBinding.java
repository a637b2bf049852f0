/*
 * Abstract binding base that stores six views of a presell layout, two images and four texts, each
 * assigned once from a subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

/**
 * Base for the presell bonus popup. The views are fixed at construction, and presenter is set later.
 */
public abstract class PresellBinding extends ViewDataBinding {
    public final AppCompatTextView bonusText;

    public final AppCompatTextView descText;

    public final AppCompatImageView iconView;

    public Presenter presenter;

    public final AppCompatTextView titleText;

    public final AppCompatTextView titleView;

    public final AppCompatImageView triangleIcon;

    /**
     * Parameters run titleView, iconView, triangleIcon, bonusText, titleText, descText, unlike the
     * field order; arguments of the same view type can be swapped without a compile error.
     */
    public PresellBinding(Object bindingComponent, View view, int i, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatImageView triangleIcon, AppCompatTextView bonusText, AppCompatTextView titleText, AppCompatTextView descText) {
        super(bindingComponent, view, i);

        this.titleView = titleView;

        this.iconView = iconView;

        this.triangleIcon = triangleIcon;

        this.bonusText = bonusText;

        this.titleText = titleText;

        this.descText = descText;
    }
}
