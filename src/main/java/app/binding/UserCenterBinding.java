/*
 * Abstract data-binding base for a page built from text views, image views, three RecyclerViews
 * and several clickable containers. A concrete subclass maps the inflated views and passes them
 * in; the constructor hands the component, root and local field count to ViewDataBinding, then
 * keeps each of the twenty views in a public final field for other code to read. The user and
 * presenter fields carry the bound data, but nothing in this class sets them or marks the binding
 * dirty; setters, dirty flags and listener wiring belong to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHUser;
import com.cyvolia.base.view.Presenter;

public abstract class UserCenterBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView attendanceDesc;
    public final androidx.constraintlayout.widget.ConstraintLayout attendanceGroup;
    public final androidx.appcompat.widget.AppCompatTextView attendanceTitle;
    public final androidx.appcompat.widget.AppCompatTextView attendanceValue;
    public final androidx.appcompat.widget.AppCompatTextView monthlyLabel;
    public final androidx.appcompat.widget.AppCompatImageView settingsButton;
    public final androidx.constraintlayout.widget.ConstraintLayout hostItem1;
    public final androidx.appcompat.widget.AppCompatTextView inviteButton;
    public final androidx.appcompat.widget.AppCompatTextView promoteLabel;
    public final androidx.constraintlayout.widget.ConstraintLayout promoteSummaryGroup;
    /**
     * Only the RecyclerView references are exposed here; no adapter or layout manager is set by
     * this class.
     */
    public final androidx.recyclerview.widget.RecyclerView attendanceList;
    public final androidx.recyclerview.widget.RecyclerView monthlyList;
    public final androidx.recyclerview.widget.RecyclerView promoteList;
    public final com.makeramen.roundedimageview.RoundedImageView userAvatar;
    public final androidx.appcompat.widget.AppCompatTextView userCredit;
    public final androidx.appcompat.widget.LinearLayoutCompat checkInLayout;
    public final androidx.appcompat.widget.AppCompatTextView userInvite;
    public final androidx.appcompat.widget.LinearLayoutCompat monthlyLayout;
    public final androidx.appcompat.widget.AppCompatTextView pointText;
    public final androidx.appcompat.widget.LinearLayoutCompat promoteLayout;
    /**
     * Plain mutable fields; assigning them directly skips the dirty-flag and rebind steps a
     * subclass setter performs.
     */
    public ICHUser user;
    // presenter
    public Presenter presenter;

    /**
     * Twenty views arrive in this fixed order, and types repeat heavily: nine AppCompatTextView,
     * three each of ConstraintLayout, RecyclerView and LinearLayoutCompat. A subclass that swaps
     * two same-typed arguments still compiles but binds the wrong views, so keep every caller's
     * argument list aligned with this order.
     */
    public UserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView attendanceDesc
        , androidx.constraintlayout.widget.ConstraintLayout attendanceGroup
        , androidx.appcompat.widget.AppCompatTextView attendanceTitle
        , androidx.appcompat.widget.AppCompatTextView attendanceValue
        , androidx.appcompat.widget.AppCompatTextView monthlyLabel
        , androidx.appcompat.widget.AppCompatImageView settingsButton
        , androidx.constraintlayout.widget.ConstraintLayout hostItem1
        , androidx.appcompat.widget.AppCompatTextView inviteButton
        , androidx.appcompat.widget.AppCompatTextView promoteLabel
        , androidx.constraintlayout.widget.ConstraintLayout promoteSummaryGroup
        , androidx.recyclerview.widget.RecyclerView attendanceList
        , androidx.recyclerview.widget.RecyclerView monthlyList
        , androidx.recyclerview.widget.RecyclerView promoteList
        , com.makeramen.roundedimageview.RoundedImageView userAvatar
        , androidx.appcompat.widget.AppCompatTextView userCredit
        , androidx.appcompat.widget.LinearLayoutCompat checkInLayout
        , androidx.appcompat.widget.AppCompatTextView userInvite
        , androidx.appcompat.widget.LinearLayoutCompat monthlyLayout
        , androidx.appcompat.widget.AppCompatTextView pointText
        , androidx.appcompat.widget.LinearLayoutCompat promoteLayout
    ) {
        // Views are only stored; no tag clearing or listener setup happens at this level.
        super(_bindingComponent, _root, _localFieldCount);
        this.attendanceDesc = attendanceDesc;
        this.attendanceGroup = attendanceGroup;
        this.attendanceTitle = attendanceTitle;
        this.attendanceValue = attendanceValue;
        this.monthlyLabel = monthlyLabel;
        this.settingsButton = settingsButton;
        this.hostItem1 = hostItem1;
        this.inviteButton = inviteButton;
        this.promoteLabel = promoteLabel;
        this.promoteSummaryGroup = promoteSummaryGroup;
        this.attendanceList = attendanceList;
        this.monthlyList = monthlyList;
        this.promoteList = promoteList;
        this.userAvatar = userAvatar;
        this.userCredit = userCredit;
        this.checkInLayout = checkInLayout;
        this.userInvite = userInvite;
        this.monthlyLayout = monthlyLayout;
        this.pointText = pointText;
        this.promoteLayout = promoteLayout;
    }
}
