/*
 * Abstract data-binding base whose views are all final and set once by the constructor. A subclass
 * must therefore hand every view in at construction, and only presenter can change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for a generic list page. It holds the title, back button, empty-state group, title bar
 * and a refreshable list, plus the presenter for clicks.
 */
public abstract class BaseListPageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView pageTitle;
    @NonNull
    public final ConstraintLayout emptyGroup;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @Bindable
    public Presenter presenter;

    /**
     * Unlike in BaseInvitePageBinding, pageTitle here is a text view, and the bar around it is the
     * separate titleBar.
     */
    public BaseListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  @NonNull AppCompatTextView pageTitle,
                                  ConstraintLayout emptyGroup, AppCompatImageView backButton,
                                  ConstraintLayout titleBar, RecyclerView listView,
                                  SmartRefreshLayout smartRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageTitle = pageTitle;
        this.emptyGroup = emptyGroup;
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.listView = listView;
        this.smartRefresh = smartRefresh;
    }
}
