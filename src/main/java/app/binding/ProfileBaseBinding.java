/*
 * Holds the profile screen's fourteen views as final fields, plus two mutable binding variables,
 * user and presenter. The subclass setters assign those two variables before requesting a rebind.
 * The constructor takes the views in a fixed parameter order, which differs from the field order,
 * and stores each into its matching field. A subclass must therefore pass its mapped slots in
 * parameter order, not field order.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView assetsText;

    public final androidx.appcompat.widget.AppCompatTextView cardsText;

    public final androidx.appcompat.widget.AppCompatTextView ordersText;

    public final androidx.appcompat.widget.LinearLayoutCompat myAssets;

    public final androidx.appcompat.widget.AppCompatTextView settingsText;

    public final androidx.appcompat.widget.AppCompatTextView supportText;

    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    public final androidx.recyclerview.widget.RecyclerView menuList;

    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatTextView addressText;

    public final androidx.appcompat.widget.AppCompatImageView chevronIcon;

    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    public final androidx.appcompat.widget.AppCompatTextView statusText;

    public final androidx.appcompat.widget.AppCompatTextView nicknameText;

    /**
     * Null until setUser runs. While it is null, the subclass shows placeholder status and
     * nickname texts and hides the address line.
     */
    public com.cyvolia.base.bean.ICHUser user;

    /**
     * Read by the subclass's onClick on each click. While it is null, every click is ignored.
     */
    public com.cyvolia.base.view.Presenter presenter;

    /**
     * myAssets is the first view parameter, even though it is the fourth view field declared
     * above.
     */
    public ProfileBaseBinding(Object bindingComponent, View root
        , int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat myAssets
        , androidx.appcompat.widget.AppCompatTextView assetsText
        , androidx.appcompat.widget.AppCompatTextView cardsText
        , androidx.appcompat.widget.AppCompatTextView ordersText
        , androidx.appcompat.widget.AppCompatTextView settingsText
        , androidx.appcompat.widget.AppCompatTextView supportText
        , androidx.recyclerview.widget.RecyclerView menuList
        , androidx.appcompat.widget.AppCompatImageView arrowIcon
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView addressText
        , androidx.appcompat.widget.AppCompatImageView chevronIcon
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView nicknameText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.assetsText = assetsText;
        this.cardsText = cardsText;
        this.ordersText = ordersText;
        this.myAssets = myAssets;
        this.settingsText = settingsText;
        this.supportText = supportText;
        this.arrowIcon = arrowIcon;
        this.menuList = menuList;
        this.avatarImage = avatarImage;
        this.addressText = addressText;
        this.chevronIcon = chevronIcon;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.nicknameText = nicknameText;
    }
}
