package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a RecyclerView and a SmartRefreshLayout and declares no bound variables.
 */
public abstract class CollectListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView collectList;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh;

    public CollectListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView collectList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectList = collectList;
        this.smartRefresh = smartRefresh;
    }

}
