package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;

/**
 * Base for login layouts holding the phone, email and verify views. Only presenter changes after
 * construction.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final LinearLayoutCompat emailGroup;
    public final AppCompatTextView emailLabel;
    public final RoundedImageView iconView;
    public final AppCompatEditText inputCode;
    public final AppCompatEditText inputEmail;
    public final LinearLayoutCompat phoneGroup;
    public final AppCompatImageView phoneIcon;

    public Presenter presenter;

    public final AppCompatTextView titleView;

    public final AppCompatImageView verifyIcon;

    public final AppCompatTextView verifyLabel;

    /**
     * The arguments go by position and differ from the field order. inputCode and inputEmail are
     * both edit texts, and emailLabel and verifyLabel are both text views, so swapping either pair
     * still compiles but binds the wrong view.
     */
    public LoginBinding(Object bindingComponent, View view, int i, AppCompatTextView titleView, LinearLayoutCompat emailGroup, AppCompatTextView emailLabel, RoundedImageView iconView, AppCompatEditText inputCode, LinearLayoutCompat phoneGroup, AppCompatImageView phoneIcon, AppCompatEditText inputEmail, AppCompatTextView verifyLabel, AppCompatImageView verifyIcon) {
        super(bindingComponent, view, i);

        this.titleView = titleView;
        this.emailGroup = emailGroup;
        this.emailLabel = emailLabel;

        this.iconView = iconView;
        this.inputCode = inputCode;
        this.phoneGroup = phoneGroup;
        this.phoneIcon = phoneIcon;

        this.inputEmail = inputEmail;
        this.verifyLabel = verifyLabel;
        this.verifyIcon = verifyIcon;
    }
}
