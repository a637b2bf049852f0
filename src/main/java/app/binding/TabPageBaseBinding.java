/*
 * Holds a tab page's back button, empty-state group, title bar, RecyclerView, SmartRefreshLayout
 * and TabLayout as final fields, plus a mutable presenter assigned by the subclass setter. The
 * constructor receives the views in its own parameter order, starting with orderEmptyGroup, and
 * stores each into its field. A subclass must pass its mapped slots in that parameter order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPageBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backButton;

    public final androidx.constraintlayout.widget.ConstraintLayout orderEmptyGroup;

    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public final androidx.constraintlayout.widget.ConstraintLayout pageTitle;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Read by the subclass's onClick on every click. While it is null, clicks do nothing.
     */
    public com.cyvolia.base.view.Presenter presenter;

    public TabPageBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout orderEmptyGroup
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.constraintlayout.widget.ConstraintLayout pageTitle
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.orderEmptyGroup = orderEmptyGroup;
        this.recyclerList = recyclerList;
        this.pageTitle = pageTitle;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

}
