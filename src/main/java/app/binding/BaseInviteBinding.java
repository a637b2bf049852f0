/*
 * Abstract data-binding base for one invite row. It keeps the avatar, identify, nickname and
 * register-time views and the bindable ICHInvite they show. InviteItemBinding supplies the views
 * and, through setInvite, binds the avatar, nickname and register time.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHInvite;

public abstract class BaseInviteBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final AppCompatTextView identifyText;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView registerTimeText;

    @Bindable
    public ICHInvite invite;

    /**
     * Views arrive in the order avatar, identifyText, nicknameText, registerTimeText, which
     * InviteItemBinding fills from slots 1, 4, 2 and 3.
     */
    public BaseInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundedImageView avatar, AppCompatTextView identifyText,
                                AppCompatTextView nicknameText, AppCompatTextView registerTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.identifyText = identifyText;
        this.nicknameText = nicknameText;
        this.registerTimeText = registerTimeText;
    }
}
