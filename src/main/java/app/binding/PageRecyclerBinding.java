package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;

/**
 * Base for page layouts with a title, icon and list. Subclasses pass the views by position, in
 * constructor order.
 */
public abstract class PageRecyclerBinding extends ViewDataBinding {


    public final AppCompatImageView iconView;

    public final ConstraintLayout mainLayout;

    /**
     * Not final: a subclass setter sets it after construction, and it stays null until then.
     */
    public Presenter presenter;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public PageRecyclerBinding(Object bindingComponent, View view, int i,
                               AppCompatTextView titleView, AppCompatImageView imageView,
                               ConstraintLayout constraintLayout, RecyclerView recyclerView
    ) {
        super(bindingComponent, view, i);

        this.titleView = titleView;
        this.iconView = imageView;
        this.mainLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }

}
