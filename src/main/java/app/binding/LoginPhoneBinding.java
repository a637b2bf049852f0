/*
 * Binds the phone login layout, whose views are LoginBinding fields, and routes clicks on three of
 * its texts to the presenter. The constructor creates one listener per source id and then calls
 * invalidateAll(), whose full-rebind bit makes executeBindings() attach them. setPresenter()
 * stores the presenter and marks bit 1, which no view update depends on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds the phone login page and sends clicks on its one-click login text, submit text and verify
 * label to the presenter.
 */
public class LoginPhoneBinding extends LoginBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so slots come only from tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // These ids fill slots 4 to 10, matching the constructor's casts: 4 icon, 5 phone group, 6
        // phone icon, 7 phone input, 8 code group, 9 verify icon, 10 code input. Slots 1 to 3 are
        // the three clickable texts whose tags the constructor clears, and slot 0 is the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.login_icon, 4);

        viewIdToIndex.put(R.id.login_phone_group, 5);

        viewIdToIndex.put(R.id.login_phone_icon, 6);

        viewIdToIndex.put(R.id.login_phone_number, 7);

        viewIdToIndex.put(R.id.login_code_group, 8);

        viewIdToIndex.put(R.id.login_verify_icon, 9);

        viewIdToIndex.put(R.id.login_phone_code, 10);

    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    // 1: presenter changed, 2: full rebind
    public long dirtyFlags;

    public LoginPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 11 is the array length, covering slots 0 through 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 1 is never read by executeBindings(); it only keeps hasPendingBindings() true
            // until the next pass.
            this.dirtyFlags |= 1;
        }
        // 12 is the same id that setVariable() routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The presenter is the only variable; any other id returns false.
        if (12 != variableId) {
            return false;
        }
        setPresenter((Presenter) value);
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids 1, 2 and 3 all forward the clicked view, so the presenter tells the texts apart by
        // the view; any other id or a null presenter drops the click.
        boolean hasPresenter = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    Presenter presenter = this.presenter;
                    if (presenter != null) {
                        hasPresenter = true;
                    }
                    if (hasPresenter) {
                        presenter.onClick(view);
                    }
                }
            } else {
                Presenter presenter = this.presenter;
                if (presenter != null) {
                    hasPresenter = true;
                }
                if (hasPresenter) {
                    presenter.onClick(view);
                }
            }
        } else {
            Presenter presenter = this.presenter;
            if (presenter != null) {
                hasPresenter = true;
            }
            if (hasPresenter) {
                presenter.onClick(view);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Id 3 goes on oneClickText, id 1 on submitText and id 2 on verifyLabel. This runs
        // only on a full rebind, because clicks read the presenter when they happen.
        if ((dirty & 2) != 0) {
            this.oneClickText.setOnClickListener(this.clickListener3);
            this.submitText.setOnClickListener(this.clickListener1);
            this.verifyLabel.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the presenter bit that changes no view.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending presenter bit, which executeBindings() does not use.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public LoginPhoneBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow LoginBinding's parameter order: slot 3 becomes oneClickText, slot 1
        // submitText, slot 2 verifyLabel, slot 10 inputCode and slot 7 inputPhone.
        super(bindingComponent, view, 0, (AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[1], (RoundedImageView) bindings[4], (AppCompatEditText) bindings[10], (LinearLayoutCompat) bindings[5], (AppCompatImageView) bindings[6], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[9]);
        // Overwritten by invalidateAll() at the end of this constructor.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find the three clickable texts.
        this.oneClickText.setTag(null);
        this.submitText.setTag(null);
        this.verifyLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // All three are created before invalidateAll(), so executeBindings() never attaches a null listener.
        this.clickListener3 = new BindingClickListener(this, 3);
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
