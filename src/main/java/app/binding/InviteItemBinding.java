/*
 * Binds an ICHInvite to an invite row. setInvite stores the bean and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock before
 * writing avatar, nickname and register time. A null invite still reaches the three views as null
 * values rather than being skipped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class InviteItemBinding extends BaseInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // mapBindings fills 5 slots, and the identify text is placed by id at slot 4. The avatar,
        // nickname and register time come from slots 1 to 3, as cast in the constructor.
        viewIdMap.put(R.id.invite_identify, 4);
    }
    /**
     * Bit 0x1 flags a new invite and bit 0x2 a full rebind. invalidateAll in the constructor
     * replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public InviteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIdMap));
    }
    public InviteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // identifyText, the one view placed by id, is the only child view whose tag is not
        // cleared.
        this.avatar.setTag(null);
        this.nicknameText.setTag(null);
        this.registerTimeText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId , @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the property id of invite; any other id returns false.
        if (8 == variableId) {
            setInvite((com.cyvolia.base.bean.ICHInvite) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInvite(@Nullable com.cyvolia.base.bean.ICHInvite Invite) {
        this.invite = Invite;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The views update later, when the rebind scheduled here runs executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the bean shows only after setInvite
        // or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under one lock keeps any bit that a setter sets during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invitenicknameDisplay = null;
        com.cyvolia.base.bean.ICHInvite invite = this.invite;
        java.lang.String inviteregisterTime = null;
        java.lang.String inviteavatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (invite != null) {
                // read Invite.nicknameDisplay
                invitenicknameDisplay = invite.getNicknameDisplay();
                // read Invite.registerTime
                inviteregisterTime = invite.getRegisterTime();
                // read Invite.avatar
                inviteavatar = invite.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar gets img_avatar as its drawable argument, not the img_art_def used for
            // collection covers.
            com.cyvolia.base.widgets.DataBindingUtils.loadImage(this.avatar, inviteavatar, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.img_avatar));
            TextViewBindingAdapter.setText(this.nicknameText, invitenicknameDisplay);
            TextViewBindingAdapter.setText(this.registerTimeText, inviteregisterTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
