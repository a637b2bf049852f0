/*
 * Concrete binding for the user center layout: it maps the inflated views into 22 slots, passes
 * most to UserCenterBinding, shows the user's nickname and wires five clickable views to one
 * presenter callback. Setters record which variable changed in dirtyFlags and request a rebind;
 * executeBindings snapshots and clears the flags under the lock, sets the nickname when the user
 * or initial bit is set, and attaches listeners only on the initial pass. Each click returns
 * through onClick with a listener id and is forwarded to the current presenter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHUser;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds the user's nickname and five click targets on the user center page. Dirty bits are 0x1 for
 * presenter, 0x2 for user and 0x4 for the initial pass from invalidateAll().
 */
public class UserCenterFragmentBinding extends UserCenterBinding  implements BindingClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views in slots 7 to 21 are located by id; slots 0 to 6 are the root and the six views
        // whose binding tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 7);
        sViewsWithIds.put(R.id.promote_summary_group, 8);
        sViewsWithIds.put(R.id.user_avatar, 9);
        sViewsWithIds.put(R.id.user_invite, 10);
        sViewsWithIds.put(R.id.user_credit, 11);
        sViewsWithIds.put(R.id.user_kong, 12);
        sViewsWithIds.put(R.id.attendance_group, 13);
        sViewsWithIds.put(R.id.attendance_title, 14);
        sViewsWithIds.put(R.id.attendance_value, 15);
        sViewsWithIds.put(R.id.attendance_desc, 16);
        sViewsWithIds.put(R.id.rv_attendance, 17);
        sViewsWithIds.put(R.id.monthly_label, 18);
        sViewsWithIds.put(R.id.rv_monthly, 19);
        sViewsWithIds.put(R.id.promote_label, 20);
        sViewsWithIds.put(R.id.rv_promote, 21);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    public final android.view.View.OnClickListener onClickListener4;
    public final android.view.View.OnClickListener onClickListener1;
    public final android.view.View.OnClickListener onClickListener5;
    public final android.view.View.OnClickListener onClickListener3;
    public final android.view.View.OnClickListener onClickListener2;

    public long dirtyFlags = -1L;

    public UserCenterFragmentBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 22 slots cover indices 0 to 21, the highest id-mapped slot.
        this(component, root, mapBindings(component, root, 22, sIncludes, sViewsWithIds));
    }

    public UserCenterFragmentBinding(androidx.databinding.DataBindingComponent component, View root,
                                      Object[] bindings) {
        // Arguments follow the parameter order of UserCenterBinding, not slot order, so for
        // example settingsButton is slot 1 and checkInLayout slot 4.
        super(component, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.recyclerview.widget.RecyclerView) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[19],
                (androidx.recyclerview.widget.RecyclerView) bindings[21],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // nicknameText is not part of the base class, so this binding keeps it itself.
        this.nicknameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nicknameText.setTag(null);
        this.settingsButton.setTag(null);
        this.inviteButton.setTag(null);
        this.checkInLayout.setTag(null);
        this.monthlyLayout.setTag(null);
        this.promoteLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener4 = new BindingClickListener(this, 4);
        this.onClickListener1 = new BindingClickListener(this, 1);
        this.onClickListener5 = new BindingClickListener(this, 5);
        this.onClickListener3 = new BindingClickListener(this, 3);
        this.onClickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 12 and 15 match the ids the two setters announce; any other id returns
        // false without storing anything.
        if (12 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (15 == variableId) {
            setUser((ICHUser) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setUser(ICHUser user) {
        this.user = user;
        synchronized(this) {
            // Each setter sets its own bit, so executeBindings() can tell which variable changed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;

        com.cyvolia.base.bean.ICHUser user = this.user;
        // 0x6 is the user bit plus the initial bit; the presenter bit 0x1 is not in it, so
        // setPresenter alone runs a pass that updates nothing.
        long dirtyFlagsAny6 = dirtyFlags & 0x6L;

        if (dirtyFlagsAny6 != 0) {

            // With no user the nickname stays null and the text view is cleared.
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        }
        // Example: the constructor leaves 0x4 and setPresenter makes it 0x5; 0x5 & 0x6 is 0x4, so
        // the nickname is set, and 0x5 & 0x4 attaches all five listeners. A later setUser leaves
        // only 0x2, which updates the nickname but skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            // Pairing: invite button 5, check-in 3, monthly 2, promote 4, settings 1; onClick
            // treats every id in range the same way.
            this.inviteButton.setOnClickListener(this.onClickListener5);
            this.checkInLayout.setOnClickListener(this.onClickListener3);
            this.monthlyLayout.setOnClickListener(this.onClickListener2);
            this.promoteLayout.setOnClickListener(this.onClickListener4);
            this.settingsButton.setOnClickListener(this.onClickListener1);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, so any pending presenter or user bit is dropped; 0x4 alone still
            // passes both masks in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // only the listeners created in the constructor are handled
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        // presenter
        com.cyvolia.base.view.Presenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The clicked view is passed on, so the presenter must tell the five targets apart by
            // the view rather than by id.
            presenter.onClick(callbackArg_0);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
