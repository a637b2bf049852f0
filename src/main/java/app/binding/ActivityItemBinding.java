/*
 * Holds typed references to the views of an activity list item, plus the ICHActivity bound to it.
 * The constructor receives views that are already located and passes the component, root view and
 * local-observer count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHActivity;

public abstract class ActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Binding variable, null until a subclass setter stores it. executeBindings() reads it to fill
     * the title.
     */
    public ICHActivity activity;

    public ActivityItemBinding(@Nullable Object component, @NonNull View view, int localThis, @NonNull AppCompatTextView confirmText, @NonNull AppCompatTextView descText, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText) {
        super(component, view, localThis);
        this.confirmText = confirmText;
        this.descText = descText;

        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
