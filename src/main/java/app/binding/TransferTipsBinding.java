/*
 * Abstract holder for two text views and a presenter; subclasses pass the views in and set the
 * presenter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.view.Presenter;

public abstract class TransferTipsBinding extends ViewDataBinding {
    public final AppCompatTextView rightText;
    public Presenter presenter;

    public final AppCompatTextView leftText;

    /**
     * leftText comes before rightText in both the parameters and the assignments, and the base
     * class receives the root and the local field count.
     */
    public TransferTipsBinding(Object bindingComponent, View root, int localFieldCount,
                               AppCompatTextView leftText,
                               AppCompatTextView rightText) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
