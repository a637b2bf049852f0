/*
 * Abstract data-binding base holding a page's views: a ConstraintLayout group, an edit text, text
 * and image views, a RecyclerView, a LinearLayoutCompat and a SmartRefreshLayout. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then keeps each passed
 * view in a final field. Presenter is the only variable, and this class gives it no setter or
 * change notice.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CollectListBinding extends ViewDataBinding {

  public final ConstraintLayout emptyGroup;

  public final AppCompatEditText searchInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView summaryText;

  public final AppCompatImageView titleImage;

  public final AppCompatTextView emptyTipsText;

  public final AppCompatTextView keywordText;

  public final RecyclerView collectList;

  public final LinearLayoutCompat searchBar;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigning this field directly requests no rebind from this class.
   */
  public Presenter presenter;

  /**
   * Subclasses must pass views in exactly this order; four parameters are AppCompatTextView, so a
   * swapped pair would still compile but bind the wrong views.
   */
  public CollectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyGroup, AppCompatEditText searchInput, AppCompatTextView titleText,
      AppCompatTextView summaryText, AppCompatImageView titleImage,
      AppCompatTextView emptyTipsText, AppCompatTextView keywordText, RecyclerView collectList,
      LinearLayoutCompat searchBar, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyGroup = emptyGroup;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.titleImage = titleImage;
    this.emptyTipsText = emptyTipsText;
    this.keywordText = keywordText;
    this.collectList = collectList;
    this.searchBar = searchBar;
    this.refreshLayout = refreshLayout;
  }
}
