/*
 * Holds the wallet page's five view references, fixed at construction, and a presenter that is
 * assigned afterwards and handles the back click.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvolia.base.view.Presenter;

public abstract class WalletBinding extends ViewDataBinding {
    public Presenter presenter;
    public final AppCompatImageView imageBack;
    public final ConstraintLayout layoutPageTitle;
    public final RecyclerView recyclerWallet;
    public final ConstraintLayout layoutWalletCard;
    public final AppCompatTextView textWalletLabel;
    /**
     * object and i go to ViewDataBinding unchanged. The two ConstraintLayout arguments share a
     * type, so their order must match the parameter names.
     */
    public WalletBinding(Object object, View view, int i, AppCompatImageView imageBack, ConstraintLayout layoutPageTitle, RecyclerView recyclerWallet, ConstraintLayout layoutWalletCard, AppCompatTextView textWalletLabel) {
        super(object, view, i);
        this.imageBack = imageBack;
        this.layoutPageTitle = layoutPageTitle;
        this.recyclerWallet = recyclerWallet;
        this.layoutWalletCard = layoutWalletCard;
        this.textWalletLabel = textWalletLabel;
    }
}
