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

/**
 * Holds the views of the collection list screen and the presenter that receives its clicks.
 */
public abstract class CollectListBinding2 extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final AppCompatEditText searchInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView summaryText;

  public final AppCompatImageView searchIcon;

  public final AppCompatTextView emptyTipsText;

  public final AppCompatTextView keywordText;

  public final RecyclerView collectList;

  public final LinearLayoutCompat emptyGroup;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses read this at click time, so replacing it takes effect on the next click without any
   * rebind.
   */
  public Presenter presenter;

  /**
   * Views are stored exactly in parameter order. Swapping two arguments of the same type compiles
   * but binds the wrong view.
   */
  public CollectListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText searchInput, AppCompatTextView titleText,
      AppCompatTextView summaryText, AppCompatImageView searchIcon,
      AppCompatTextView emptyTipsText, AppCompatTextView keywordText, RecyclerView collectList,
      LinearLayoutCompat emptyGroup, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.searchIcon = searchIcon;
    this.emptyTipsText = emptyTipsText;
    this.keywordText = keywordText;
    this.collectList = collectList;
    this.emptyGroup = emptyGroup;
    this.refreshLayout = refreshLayout;
  }
}
