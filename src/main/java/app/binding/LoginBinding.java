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
 * Base for login layouts holding the phone, code and verify views. Only presenter changes after
 * construction.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final LinearLayoutCompat codeGroup;
    public final AppCompatTextView submitText;
    public final RoundedImageView iconView;
    public final AppCompatEditText inputCode;
    public final AppCompatEditText inputPhone;
    public final LinearLayoutCompat phoneGroup;
    public final AppCompatImageView phoneIcon;

    public Presenter presenter;

    public final AppCompatTextView oneClickText;

    public final AppCompatImageView verifyIcon;

    public final AppCompatTextView verifyLabel;

    /**
     * The arguments go by position and differ from the field order. inputCode and inputPhone are
     * both edit texts, and submitText and verifyLabel are both text views, so swapping either pair
     * still compiles but binds the wrong view.
     */
    public LoginBinding(Object bindingComponent, View view, int i, AppCompatTextView oneClickText, LinearLayoutCompat codeGroup, AppCompatTextView submitText, RoundedImageView iconView, AppCompatEditText inputCode, LinearLayoutCompat phoneGroup, AppCompatImageView phoneIcon, AppCompatEditText inputPhone, AppCompatTextView verifyLabel, AppCompatImageView verifyIcon) {
        super(bindingComponent, view, i);

        this.oneClickText = oneClickText;
        this.codeGroup = codeGroup;
        this.submitText = submitText;

        this.iconView = iconView;
        this.inputCode = inputCode;
        this.phoneGroup = phoneGroup;
        this.phoneIcon = phoneIcon;

        this.inputPhone = inputPhone;
        this.verifyLabel = verifyLabel;
        this.verifyIcon = verifyIcon;
    }
}
