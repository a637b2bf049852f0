/*
 * Holds the three views of an attendance cell, one image and two texts, as final fields. A
 * subclass constructor fills them once, after the data-binding superclass is set up. No binding
 * variables are declared here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AttendanceBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView bgImage;

    public final androidx.appcompat.widget.AppCompatTextView bonusText;

    public final androidx.appcompat.widget.AppCompatTextView dayText;

    /**
     * Each argument is stored exactly as given; the subclass decides which mapped slot feeds which
     * parameter.
     */
    public AttendanceBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bgImage
        , androidx.appcompat.widget.AppCompatTextView bonusText
        , androidx.appcompat.widget.AppCompatTextView dayText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bgImage = bgImage;
        this.bonusText = bonusText;
        this.dayText = dayText;
    }

}
