/*
 * Abstract holder for the home screen's icon, tab layout, pager, notice text and avatar, plus the
 * presenter that receives avatar clicks; HomeBindingImpl passes the views in from its bindings
 * array.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatImageView homeIcon;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final AppCompatTextView noticeText;

    public final RoundedImageView avatarImage;

    public Presenter presenter;

    /**
     * Parameter names differ from field names: userAvatar is stored as avatarImage and
     * homeViewPager as viewPager. The subclass casts follow this parameter list, not the field
     * order.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount,
                       RoundedImageView userAvatar,
                       AppCompatTextView noticeText,
                       TabLayout tabLayout,
                       AppCompatImageView homeIcon,
                       ViewPager2 homeViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = userAvatar;
        this.noticeText = noticeText;
        this.tabLayout = tabLayout;
        this.homeIcon = homeIcon;
        this.viewPager = homeViewPager;
    }
}
