/*
 * Holds the views of a pull-to-refresh list screen (back button, title bar, empty-state group,
 * list and refresh container) plus a presenter slot. The constructor only assigns each argument to
 * its field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final ConstraintLayout pageTitle;

  public final ConstraintLayout emptyGroup;

  /**
   * The list arrives separately from smartRefresh. Nothing here links the two.
   */
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefresh;

  /**
   * Neither set nor read here. It stays null until something else assigns it.
   */
  public Presenter mPresenter;

  /**
   * Here backButton comes first, unlike MyRewardBinding. pageTitle and emptyGroup share a type,
   * so order errors still compile.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, ConstraintLayout pageTitle, ConstraintLayout emptyGroup,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pageTitle = pageTitle;
    this.emptyGroup = emptyGroup;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }
}
