/*
 * Base binding for the collect list layout. It stores the list and refresh views that
 * AllCollectBindingImpl takes from its mapped slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView and a SmartRefreshLayout and declares no bound variables.
 */
public abstract class AllCollectBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * AllCollectBindingImpl passes 0 local fields, because nothing observable is bound. It hands
     * in slot 2 as the list and slot 1 as the refresh layout.
     */
    public AllCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
