/*
 * Abstract data-binding base that keeps the title text, icon image and recycler list views handed
 * over once by a subclass constructor; the three views are final, while presenter stays assignable
 * so a subclass setter can replace it later.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;

public abstract class CalendarBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final RecyclerView recyclerView;

    public Presenter presenter;

    public final AppCompatTextView titleView;

    public CalendarBinding(Object bindingComponent, View view, int i, AppCompatTextView titleView, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, view, i);

        this.titleView = titleView;
        this.iconView = imageView;
        this.recyclerView = recyclerView;
    }
}
