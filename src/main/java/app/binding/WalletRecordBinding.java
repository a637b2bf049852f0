/*
 * Base binding for a wallet record row that exposes only its title text view and, unlike
 * CreditRecordBinding, carries no data variable.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WalletRecordBinding extends ViewDataBinding {
  public final AppCompatTextView walletRecordTitle;

  public WalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView walletRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walletRecordTitle = walletRecordTitle;
  }
}
