/*
 * Abstract holder for an edit layout with a title bar, back button, avatar, nickname and gender
 * rows, and a radio group containing two radio buttons. A subclass maps the views and passes them
 * to the constructor, which stores each one in a final field. Only the presenter stays assignable.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class GenderEditBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat genderLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat nickLayout;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final RadioButton maleRadio;
    /**
     * Public and not final, so a subclass setter can assign it and its click callback can read it
     * later.
     */
    @Nullable
    public com.cyvolia.base.view.Presenter presenter;

    /**
     * The parameter order differs from the field declaration order, so a subclass must pass the
     * views in this list's order, for example femaleRadio before genderGroup before maleRadio.
     */
    public GenderEditBaseBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView backButton
            , androidx.constraintlayout.widget.ConstraintLayout titleBar
            , androidx.appcompat.widget.AppCompatImageView avatarImage
            , androidx.appcompat.widget.LinearLayoutCompat genderLayout
            , androidx.appcompat.widget.LinearLayoutCompat nickLayout
            , RadioButton femaleRadio
            , RadioGroup genderGroup
            , RadioButton maleRadio
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.avatarImage = avatarImage;
        this.genderLayout = genderLayout;
        this.nickLayout = nickLayout;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.maleRadio = maleRadio;
    }

}
