/*
 * Abstract data-binding base for the invite list page. It holds the empty-state group, back
 * button, title, refreshable invite list and the Presenter that receives clicks. InvitePageBinding
 * fills these from its bindings array and routes back-button clicks to whichever presenter is set
 * at the moment of the click.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseInvitePageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout emptyGroup;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout pageTitle;
    @NonNull
    public final RecyclerView inviteList;
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Set this through InvitePageBinding.setPresenter. onClick reads it at click time, so swapping
     * it needs no rebind.
     */
    @Bindable
    public Presenter presenter;

    public BaseInvitePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout emptyGroup, AppCompatImageView backButton, ConstraintLayout pageTitle,
                                    RecyclerView inviteList, SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyGroup = emptyGroup;
        this.backButton = backButton;
        this.pageTitle = pageTitle;
        this.inviteList = inviteList;
        this.smartRefresh = smartRefresh;
    }
}
