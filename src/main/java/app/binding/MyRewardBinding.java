/*
 * Holds the views of a reward list screen (tabs, a pull-to-refresh container, a list, an
 * empty-state group, a title bar and a back button) plus a presenter slot. The constructor only
 * copies its arguments into fields, in parameter order. Locating the views and reacting to clicks
 * happen in MyRewardBindingImpl.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyRewardBinding extends ViewDataBinding {
  public final ConstraintLayout emptyGroup;

  public final AppCompatImageView backButton;

  public final ConstraintLayout pageTitle;

  public final RecyclerView rvMyReward;

  /**
   * The refresh container and the list arrive as separate arguments. Nothing here links one to the
   * other.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TabLayout tabMyReward;

  /**
   * Stays null until setPresenter in the subclass assigns it. Each back-button click reads it
   * anew.
   */
  public Presenter mPresenter;

  /**
   * Arguments are positional. emptyGroup and pageTitle share a type, so swapping them still
   * compiles but binds the wrong view.
   */
  public MyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyGroup, AppCompatImageView backButton, ConstraintLayout pageTitle,
      RecyclerView rvMyReward, SmartRefreshLayout smartRefresh, TabLayout tabMyReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.backButton = backButton;
    this.pageTitle = pageTitle;
    this.rvMyReward = rvMyReward;
    this.smartRefresh = smartRefresh;
    this.tabMyReward = tabMyReward;
  }
}
