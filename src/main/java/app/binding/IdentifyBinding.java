/*
 * Connects the identity page's views, held in EditProfileBinding fields, to a user and a
 * presenter. setUser() and setPresenter() store the value, set a dirty bit and request a rebind.
 * executeBindings() clears the bits, rewrites the phone line when the user bit or the full-rebind
 * bit is set, and attaches the two click listeners only on a full rebind. Clicks with id 1 or 2
 * both reach presenter.onClick with the clicked view, looked up at click time.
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

import com.cyvolia.base.bean.ICHUser;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

/**
 * Binds the identity page: shows the registered phone of the bound user and sends clicks on the
 * back button and the submit button to the presenter.
 */
public class IdentifyBinding extends EditProfileBinding implements BindingClickListener.ClickCallback {

    /**
     * No included layouts, so slots come only from tagged views and the id table below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIdToIndex;

    static {
        // These ids fill slots 4 to 10; slots 1 to 3 hold the views whose tags the constructor
        // clears (the phone text is slot 2), and slot 0 is the root.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.page_title, 4);

        viewIdToIndex.put(R.id.account_group, 5);

        viewIdToIndex.put(R.id.identify_name, 6);

        viewIdToIndex.put(R.id.identify_no, 7);

        viewIdToIndex.put(R.id.result_group, 8);

        viewIdToIndex.put(R.id.icon_identify_result, 9);

        viewIdToIndex.put(R.id.title_identify_result, 10);

    }

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView phoneText;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    // 1: user changed, 2: presenter changed, 4: full rebind
    public long dirtyFlags;

    public IdentifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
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
            // executeBindings() checks only bits 1 and 4, so bit 2 just keeps hasPendingBindings()
            // true until the next pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setUser(ICHUser user) {
        this.user = user;
        synchronized (this) {
            // Bit 1 makes the next executeBindings() recompute the phone line.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // setUser and setPresenter notify with these same ids. Unknown ids return
        // false.
        if (15 == variableId) {
            setUser((ICHUser) value);
        } else if (12 != variableId) {
            return false;
        } else {
            setPresenter((Presenter) value);
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both ids end in the same forwarding; any other id is ignored, and a null presenter drops
        // the click.
        boolean hasPresenter = false;
        if (sourceId != 1) {
            if (sourceId == 2) {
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
        String phoneLine;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read outside the lock; a setUser() after the snapshot sets bit 1 again, so the following
        // pass shows the newer user.
        ICHUser user = this.user;
        String phone = null;
        // Mask 5 is bit 1 or bit 4; for example dirty 2, from setPresenter() alone, skips this and
        // leaves the text untouched.
        if ((dirty & 5) != 0) {
            if (user != null) {
                phone = user.getPhone();
            }
            // With a null user or a null phone, Java string concatenation appends the text null
            // after the fixed prefix.
            phoneLine = "已注册手机号：" + phone;
        } else {
            phoneLine = null;
        }
        if ((4 & dirty) != 0) {
            // pageAction gets id 2 and pageBack id 1; both ids forward to the same presenter call.
            this.pageAction.setOnClickListener(this.clickListener2);
            this.pageBack.setOnClickListener(this.clickListener1);
        }
        if ((dirty & 5) != 0) {
            // Same mask as above, so phoneLine is always the freshly built string when it is set
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneLine);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes the user check in executeBindings(), so replacing a pending user bit loses nothing.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public IdentifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayoutCompat) bindings[5], (AppCompatImageView) bindings[9], (AppCompatEditText) bindings[6], (AppCompatEditText) bindings[7], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[4], (LinearLayoutCompat) bindings[8], (AppCompatTextView) bindings[10]);
        // Temporary value; invalidateAll() at the end replaces it with 4.
        this.dirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.pageAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneText = (AppCompatTextView) bindings[2];
        this.phoneText.setTag(null);
        this.pageBack.setTag(null);
        // Records this binding on the root view.
        setRootTag(view);
        // Both are created before invalidateAll(), so they are non-null when executeBindings() sees the full-rebind bit.
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        invalidateAll();
    }
}
