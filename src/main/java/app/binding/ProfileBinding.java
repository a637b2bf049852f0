/*
 * Binds the profile screen. The constructor maps fifteen slots, finding myAssets and menuList by
 * view id and the rest by binding tag, stores the views in the base class, and builds nine click
 * listeners with ids 1 to 9. A user change (bit 0x2) or a full rebind (bit 0x4) makes
 * executeBindings recompute the address line, status and nickname texts, using placeholder strings
 * when the user is null. Only a full rebind attaches the nine listeners. Every listener goes
 * through onClick to the presenter current at click time, so setPresenter (bit 0x1) changes
 * behaviour without repainting anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Dirty bits: 0x1 presenter, 0x2 user, 0x4 full rebind. Bits 0x8–0x100 are set only inside executeBindings(), to
 * record which side of the null-user test applies.
 */
public class ProfileBinding extends ProfileBaseBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 13 and 14 come from view ids, and slots 1 to 12 are found by binding tag. That is why
     * those twelve views, and not myAssets or menuList, have their tags cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.my_assets, 13);
        sViewsWithIds.put(R.id.rv_profile_menu, 14);
    }

    /**
     * The value -1 sets every bit. invalidateAll in the constructor narrows it to 0x4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Each listener field wraps this binding with a fixed callback id. The field's suffix matches
     * that id, not the order of the declarations.
     */
    public final View.OnClickListener clickListener6;

    public final View.OnClickListener clickListener4;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener9;

    public final View.OnClickListener clickListener7;

    public final View.OnClickListener clickListener5;

    public final View.OnClickListener clickListener3;

    public final View.OnClickListener clickListener1;

    public final View.OnClickListener clickListener8;

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, beginning with myAssets from
        // slot 13 and ending with nicknameText from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each of these views was located through its binding tag. Clearing the tag after mapping
        // leaves the view's tag free.
        this.assetsText.setTag(null);
        this.cardsText.setTag(null);
        this.ordersText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.settingsText.setTag(null);
        this.supportText.setTag(null);
        this.arrowIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.addressText.setTag(null);
        this.chevronIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.statusText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        // Ids are applied in executeBindings(): 1 headerLayout, 2 avatarImage, 3 chevronIcon, 4 arrowIcon, 5
        // assetsText, 6 settingsText, 7 cardsText, 8 ordersText, 9 supportText.
        this.clickListener6 = new BindingClickListener(this, 6);
        this.clickListener4 = new BindingClickListener(this, 4);
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener9 = new BindingClickListener(this, 9);
        this.clickListener7 = new BindingClickListener(this, 7);
        this.clickListener5 = new BindingClickListener(this, 5);
        this.clickListener3 = new BindingClickListener(this, 3);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener8 = new BindingClickListener(this, 8);
        // Runs last, so all nine listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: executeBindings tests 0x6 for the texts and 0x4 for the
                // listeners, so a full rebind repaints both. Any pending 0x1 or 0x2 is absorbed by
                // this assignment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 goes to setUser and id 12 to setPresenter; anything else returns false.
        if (15 == variableId) {
            setUser((com.cyvolia.base.bean.ICHUser) variable);
        }
        else if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, and executeBindings() has no expression gated on it, so no texts are repainted. Clicks
     * pick up the new presenter at click time.
     */
    public void setPresenter(com.cyvolia.base.view.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reruns every text and the address visibility in executeBindings().
     */
    public void setUser(com.cyvolia.base.bean.ICHUser User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 15 are told about the new user before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change needs a rebind.
        return false;
    }

    @Override
    public final void onClick(int callbackType, View view) {
        // All nine cases run identical forwarding code. The presenter learns which control was
        // clicked only from the view argument.
        switch(callbackType) {
            case 1: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 4: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 5: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 6: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 7: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 8: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            case 9: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every expression in this pass uses the same user even if
        // setUser runs during the pass.
        com.cyvolia.base.bean.ICHUser user = this.user;
        boolean userEqualsNull = false;
        int addressVisibility = 0;
        java.lang.String stringUserGetNicknameDisplay = null;
        java.lang.String stringUserHashcodeRBaseConstString13 = null;
        java.lang.String userGetPhoneDisplay = null;
        java.lang.String statusString = null;
        // A user change (0x2) or a full rebind (0x4) reaches this block. A presenter-only change
        // (0x1) skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {
            userEqualsNull = (user) == (null);
            // These bits choose which of the following blocks run. For example, a pass starting at
            // 0x2 with a non-null user becomes 0x2 | 0x8 | 0x20 | 0x80 = 0xAA, so the phone and
            // nickname lookups run. A null user gives 0x152 instead, and those lookups are
            // skipped.
            if(userEqualsNull) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
                // The hash code is fetched only for a non-null user. With a null user, the
                // concatenation below gives the prefix followed by "null", which is written to a
                // view made invisible in the same pass.
                if(user != null) {
                        stringUserHashcodeRBaseConstString13 = user.getHashCode();
                }
                    // A fixed prefix is put before the user's hash code to form the address line
                    // text.
                    stringUserHashcodeRBaseConstString13 = ("区块链地址：") + (stringUserHashcodeRBaseConstString13);
                // the address line is hidden (space kept) while nobody is logged in
                addressVisibility = userEqualsNull ? View.INVISIBLE : View.VISIBLE;
        }
        // Bit 0x8 is set above only for a non-null user, so the phone display is read only in that
        // case.
        if((dirtyFlags & 0x8L) != 0) {
            if(user != null) {
                        userGetPhoneDisplay = user.getPhoneDisplay();
            }
        }
        // Bit 0x20 likewise marks a non-null user, whose nickname display is then used unchanged.
        if((dirtyFlags & 0x20L) != 0) {
            if(user != null) {
                        // user.getNicknameDisplay()
                        stringUserGetNicknameDisplay = user.getNicknameDisplay();
            }
        }
        // With no user, the status shows the login_yet string and the nickname shows app_name,
        // both read from the views' resources. Otherwise the status takes the phone display read
        // above.
        if((dirtyFlags & 0x6L) != 0) {
            if(userEqualsNull) {
                        statusString = statusText.getResources().getString(R.string.login_yet);
                        stringUserGetNicknameDisplay = nicknameText.getResources().getString(R.string.app_name);
            }
            else {
                        statusString = userGetPhoneDisplay;
            }
        }
        // Listeners are attached only on a full rebind. A user change alone leaves them in place,
        // and they need no update because each one reads the presenter when clicked.
        if((dirtyFlags & 0x4L) != 0) {
            this.assetsText.setOnClickListener(this.clickListener5);
            this.cardsText.setOnClickListener(this.clickListener7);
            this.ordersText.setOnClickListener(this.clickListener8);
            this.settingsText.setOnClickListener(this.clickListener6);
            this.supportText.setOnClickListener(this.clickListener9);
            this.arrowIcon.setOnClickListener(this.clickListener4);
            this.avatarImage.setOnClickListener(this.clickListener2);
            this.chevronIcon.setOnClickListener(this.clickListener3);
            this.headerLayout.setOnClickListener(this.clickListener1);
        }
        // These writes share the 0x6 gate with the computation above, so each value is written in
        // the same pass that computed it.
        if((dirtyFlags & 0x6L) != 0) {
            this.addressText.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, stringUserHashcodeRBaseConstString13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
            // With a non-null user, this is the nickname display; with a null user, it is the app
            // name set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, stringUserGetNicknameDisplay);
        }
    }
}
