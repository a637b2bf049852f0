/*
 * Holds non-null references to an order page's views: back button, title layout, tab bar, refresh
 * container, order list and empty-state group. It also holds the Presenter that the subclass
 * forwards clicks to. The constructor stores the views it is given after passing the component,
 * root view and local-observer count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyOrderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyGroup;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final RecyclerView orderRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TabLayout tabLayout;

    public MyOrderBinding(@Nullable Object component, @NonNull View view, int localThis, @NonNull ConstraintLayout emptyGroup, @NonNull AppCompatImageView backButton, @NonNull ConstraintLayout titleLayout, @NonNull RecyclerView orderRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout) {
        super(component, view, localThis);
        this.emptyGroup = emptyGroup;
        this.backButton = backButton;

        this.titleLayout = titleLayout;
        this.orderRecyclerView = orderRecyclerView;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }
    /**
     * Stays null until setPresenter() runs. The subclass ignores clicks while it is null and reads
     * it anew on every click.
     */
    public Presenter presenter;


}
