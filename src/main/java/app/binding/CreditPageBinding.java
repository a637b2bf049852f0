/*
 * Binds a credit page layout. The constructor casts ten mapped slots into views held by the base
 * class, creates two click listeners with ids 1 and 2, and schedules a first pass. executeBindings
 * attaches those listeners to iconView and titleText only on a full rebind (bit 0x2), and never
 * reads the presenter (bit 0x1). onClick instead reads the presenter field at click time and
 * forwards the clicked view to it. Swapping presenters therefore needs no rebind, and while the
 * presenter is null clicks do nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class CreditPageBinding extends CreditPageBaseBinding implements BindingClickListener.ClickCallback {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 and 2 (iconView and titleText) are absent from this map because mapBindings finds
     * them by binding tag. That is why only those two views, besides the root, get setTag(null)
     * below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.credit_summary_group, 4);
        sViewsWithIds.put(R.id.credit_label, 5);
        sViewsWithIds.put(R.id.credit_summary, 6);
        sViewsWithIds.put(R.id.credit_records, 7);
        sViewsWithIds.put(R.id.smart_refresh, 8);
        sViewsWithIds.put(R.id.rv_credit, 9);
    }

    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. The starting value of -1 is
     * replaced by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public final View.OnClickListener clickListener1;

    public final View.OnClickListener clickListener2;

    public CreditPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public CreditPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        this.titleText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // iconView (back) is wired to id 1 and titleText (get more) to id 2, in executeBindings().
        this.clickListener1 = new BindingClickListener(this, 1);
        this.clickListener2 = new BindingClickListener(this, 2);
        // Runs after both listeners exist, so the first pass has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x2 replaces any pending 0x1. Nothing is lost, because no binding
                // depends on bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 12 is routed to setPresenter. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (12 == variableId) {
            setPresenter((com.cyvolia.base.view.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.cyvolia.base.view.Presenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 12 are notified. A rebind is still requested, although
        // executeBindings does nothing for bit 0x1 alone.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int callbackType, View view) {
        switch(callbackType) {
            case 1: {
                    com.cyvolia.base.view.Presenter presenter = this.presenter;
                    boolean presenterOnClickJavaLangObjectNull = false;
                    // The field is copied to a local first, so the null test and the call see the
                    // same presenter even if setPresenter runs in between.
                    presenterOnClickJavaLangObjectNull = (presenter) != (null);
                if (presenterOnClickJavaLangObjectNull) {
                    presenter.onClick(view);
                }
                break;
            }
            // Same forwarding as case 1. The presenter can tell the two controls apart only
            // through the view argument.
            case 2: {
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
            // The flags are snapshotted and cleared under the lock. A setter that runs during this
            // pass sets bits in the cleared field and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener objects never change after construction. They are attached once per full
        // rebind, and presenter updates do not touch them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.clickListener2);
            this.iconView.setOnClickListener(this.clickListener1);
        }
    }
}
