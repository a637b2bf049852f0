/*
 * Abstract holder for a feed screen's avatar, icon, list and refresh-layout views, plus the
 * presenter that receives clicks; FeedBindingImpl supplies the views from its bindings array and
 * writes presenter through its setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedBinding extends ViewDataBinding {
    public Presenter presenter;
    public final RoundedImageView imageAvatar;
    public final AppCompatImageView imageIcon;
    public final RecyclerView recyclerList;
    public final SmartRefreshLayout refreshLayout;
    /**
     * The third argument is the local field count handed to ViewDataBinding, and FeedBindingImpl
     * passes 0.
     */
    public FeedBinding(Object object, View view, int i, RoundedImageView imageAvatar, AppCompatImageView imageIcon, RecyclerView recyclerList, SmartRefreshLayout refreshLayout) {
        super(object, view, i);
        this.imageAvatar = imageAvatar;
        this.imageIcon = imageIcon;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }
}
