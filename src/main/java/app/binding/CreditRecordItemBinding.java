/*
 * Binds one credit record row: three text views receive the record's source, creation time and
 * amount. setRecord and invalidateAll() set bits in mDirtyFlags and request a rebind.
 * executeBindings() clears those bits and writes all three texts whenever either bit is present.
 * No view is observed and no clicks are handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreditRecordItemBinding extends CreditRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are id-only and no layouts are included, so all four slots come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;

    public CreditRecordItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the view passed to the super class at 1, time at 2 and amount
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CreditRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.walletRecordTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // timeText and amountText are declared in this class, so they are assigned only after
        // super() returns.
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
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
        // setRecord for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.cyvolia.base.bean.ICHCreditRecord record = this.mCreditRecord;
        java.lang.String recordSource = null;
        java.lang.String recordCreateTime = null;
        java.lang.String recordAmountString = null;
        int recordAmount = 0;

        // Bit 0x1 comes from setRecord and bit 0x2 from invalidateAll(). Either one refreshes all three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                recordCreateTime = record.getCreateTime();
                recordAmount = record.getAmount();
                recordSource = record.getSource();
            }
            // Concatenating with an empty string turns the int into text: 250 becomes 250, -30
            // becomes -30, and a null record gives 0.
            recordAmountString = ("" + recordAmount);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null record writes null for the source and the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walletRecordTitle, recordSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, recordAmountString);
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
            // Replaces the flags. Bit 0x2 lies inside the 0x3 mask, so a single pass refreshes
            // every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id returns false.
        if (6 == variableId) {
            setRecord((com.cyvolia.base.bean.ICHCreditRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record in the inherited field, sets bit 0x1, notifies property 6 and requests a
     * rebind.
     */
    public void setRecord(@androidx.annotation.Nullable com.cyvolia.base.bean.ICHCreditRecord ICHCreditRecord) {
        this.mCreditRecord = ICHCreditRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

}
