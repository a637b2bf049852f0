/*
 * Holds references to the credit page's views, fixed at construction, plus a presenter that can be
 * set later, on top of ViewDataBinding. The class is abstract, so a subclass calls the
 * constructor, which hands the binding component, root view and local field count to
 * ViewDataBinding before storing each view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract holder for the credit page's views and its presenter. It has no binding logic of its
 * own.
 */
public abstract class CreditPageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView footerText;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Neither final nor set by the constructor, so it stays null until assigned after
     * construction.
     */
    public Presenter presenter;

    /**
     * The views arrive in a different order from the field declarations (text views first here,
     * the icon view first among the fields), so a caller must follow this parameter list, not the
     * field list.
     */
    public CreditPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
                       AppCompatTextView titleText,
                       AppCompatTextView subtitleText,
                       AppCompatTextView contentText,
                       AppCompatTextView footerText,
                       ConstraintLayout headerLayout,
                       AppCompatImageView iconView,
                       ConstraintLayout contentLayout,
                       RecyclerView recyclerView,
                       SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
