/*
 * Keeps the single title text view of a credit record row and a credit record variable. The
 * constructor only stores the view, and mCreditRecord stays null until assigned.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvolia.base.bean.ICHCreditRecord;

public abstract class CreditRecordBinding extends ViewDataBinding {
  public final AppCompatTextView walletRecordTitle;

  public ICHCreditRecord mCreditRecord;

  public CreditRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView walletRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletRecordTitle = walletRecordTitle;
  }
}
