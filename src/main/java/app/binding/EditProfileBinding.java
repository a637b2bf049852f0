/*
 * Abstract data-binding base that a concrete binding fills with already-mapped views: the
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * each view in a final field. The user and presenter variables are plain fields with no setters,
 * so this class never schedules a rebind when they change, and nothing here writes text from the
 * two edit fields back to user.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHUser;
import com.cyvolia.base.view.Presenter;

/**
 * Base for the identity page. It holds the page's views plus the user and presenter variables.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat profileItem;
    public final androidx.appcompat.widget.AppCompatImageView profileAvatar;
    public final androidx.appcompat.widget.AppCompatEditText nicknameValue;
    public final androidx.appcompat.widget.AppCompatEditText signatureValue;
    public final androidx.appcompat.widget.AppCompatTextView pageAction;
    public final androidx.appcompat.widget.AppCompatImageView pageBack;
    public final androidx.constraintlayout.widget.ConstraintLayout pageTitleBar;
    public final androidx.appcompat.widget.LinearLayoutCompat genderItem;
    public final androidx.appcompat.widget.AppCompatTextView genderValue;
    /**
     * Not final; a direct assignment marks nothing dirty.
     */
    public ICHUser user;
    // presenter
    public Presenter presenter;

    /**
     * Argument order matters: the parameters come in same-typed pairs (two LinearLayoutCompat, two
     * AppCompatEditText, two AppCompatImageView, two AppCompatTextView), so a swapped pair
     * compiles but binds the wrong view.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat profileItem
        , androidx.appcompat.widget.AppCompatImageView profileAvatar
        , androidx.appcompat.widget.AppCompatEditText nicknameValue
        , androidx.appcompat.widget.AppCompatEditText signatureValue
        , androidx.appcompat.widget.AppCompatTextView pageAction
        , androidx.appcompat.widget.AppCompatImageView pageBack
        , androidx.constraintlayout.widget.ConstraintLayout pageTitleBar
        , androidx.appcompat.widget.LinearLayoutCompat genderItem
        , androidx.appcompat.widget.AppCompatTextView genderValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileItem = profileItem;
        this.profileAvatar = profileAvatar;
        this.nicknameValue = nicknameValue;
        this.signatureValue = signatureValue;
        this.pageAction = pageAction;
        this.pageBack = pageBack;
        this.pageTitleBar = pageTitleBar;
        this.genderItem = genderItem;
        this.genderValue = genderValue;
    }

}
