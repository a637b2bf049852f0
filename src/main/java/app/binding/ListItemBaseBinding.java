/*
 * Holds a title text and a RecyclerView as final fields, set once by a subclass constructor after
 * the data-binding superclass is built. No binding variables are declared.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public final androidx.recyclerview.widget.RecyclerView listView;

    public ListItemBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.recyclerview.widget.RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.listView = listView;
    }

}
