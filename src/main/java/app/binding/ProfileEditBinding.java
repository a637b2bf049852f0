/*
 * Binds an edit page whose back button forwards clicks to a presenter. The avatar, nickname,
 * gender rows and radio group are only mapped and exposed, with no values bound to them. The
 * constructor maps nine views, creates the click listener and calls invalidateAll(), whose flag
 * makes executeBindings() install the listener. setPresenter assigns the presenter field declared
 * in GenderEditBaseBinding, and onClick reads that field at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import com.cyvolia.fans.R;

public class ProfileEditBinding extends GenderEditBaseBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 2 to 8. Slot 1 comes from a tagged view, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_title, 2);
        sViewsWithIds.put(R.id.profile_edit_avatar, 3);
        sViewsWithIds.put(R.id.profile_edit_nick, 4);
        sViewsWithIds.put(R.id.profile_edit_gender, 5);
        sViewsWithIds.put(R.id.radio_group_gender, 6);
        sViewsWithIds.put(R.id.radio_male, 7);
        sViewsWithIds.put(R.id.radio_female, 8);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final View.OnClickListener backClickListener;

    public ProfileEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, one tagged view and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow GenderEditBaseBinding's parameter order, not slot order: the gender row
        // at slot 5 comes before the nickname row at slot 4, and the female radio at slot 8 comes
        // before the group at slot 6 and the male radio at slot 7.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (RadioButton) bindings[8]
                , (RadioGroup) bindings[6]
                , (RadioButton) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find the back button.
        this.backButton.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll() sets bit 0x2, because executeBindings() installs this listener on that bit.
        this.backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit set by a concurrent
        // setPresenter for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll()'s bit installs the listener. setPresenter's bit 0x1 needs none, because onClick
        // reads the presenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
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
            // Overwrites any pending 0x1. Nothing is lost, because that bit triggers no work in
            // executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted. Any other id returns false.
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@androidx.annotation.Nullable com.cyvolia.base.view.Presenter Presenter) {
        // Writes the public presenter field inherited from GenderEditBaseBinding, the same field
        // onClick reads, so the change applies to the next click.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Ignores the source id. Any click is forwarded to the presenter if one is set, and is dropped
     * otherwise.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        final com.cyvolia.base.view.Presenter presenter = this.presenter;
        final boolean presenterNonNull = presenter != null;
        if (presenterNonNull) {
            presenter.onClick(view);
        }
    }

}
