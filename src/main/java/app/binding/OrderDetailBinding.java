/*
 * Holds typed references to the 17 views of the order detail layout and to the two variables,
 * order and presenter, that its binding uses. The views are passed to the constructor once and
 * fixed in final fields. order and presenter stay mutable for a subclass or caller to assign
 * later.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHOrder;
import com.cyvolia.base.view.Presenter;

public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor; order and presenter stay null until something
     * assigns them after construction.
     */
    public ICHOrder order;
    public Presenter presenter;
    public final AppCompatImageView backButton;
    public final ConstraintLayout layoutTop;
    public final AppCompatTextView tradeCancel;
    public final ConstraintLayout layoutInfo;
    public final RoundedImageView imageCover;
    public final AppCompatTextView textPrice;
    public final AppCompatTextView textQuantity;
    public final AppCompatTextView authorText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView confirmText;
    public final AppCompatTextView textSellerName;
    public final ConstraintLayout layoutSeller;
    public final LinearLayoutCompat layoutActions;
    public final AppCompatTextView tradeStatusText;
    public final AppCompatImageView tradeStatus;
    public final AppCompatTextView textTotal;
    public final AppCompatTextView tradeStatusDesc;
    /**
     * object and i are handed unchanged to ViewDataBinding as the binding component and the number
     * of observed fields. Each view is stored as given, so callers must pass the arguments in this
     * exact order. Several arguments share a type, so a swap would still compile.
     */
    public OrderDetailBinding(Object object, View view, int i, AppCompatImageView backButton, ConstraintLayout layoutTop, AppCompatTextView tradeCancel, ConstraintLayout layoutInfo, RoundedImageView imageCover, AppCompatTextView textPrice, AppCompatTextView textQuantity, AppCompatTextView authorText, AppCompatTextView titleText, AppCompatTextView confirmText, AppCompatTextView textSellerName, ConstraintLayout layoutSeller, LinearLayoutCompat layoutActions, AppCompatTextView tradeStatusText, AppCompatImageView tradeStatus, AppCompatTextView textTotal, AppCompatTextView tradeStatusDesc) {
        super(object, view, i);
        this.backButton = backButton;
        this.layoutTop = layoutTop;
        this.tradeCancel = tradeCancel;
        this.layoutInfo = layoutInfo;
        this.imageCover = imageCover;
        this.textPrice = textPrice;
        this.textQuantity = textQuantity;
        this.authorText = authorText;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.textSellerName = textSellerName;
        this.layoutSeller = layoutSeller;
        this.layoutActions = layoutActions;
        this.tradeStatusText = tradeStatusText;
        this.tradeStatus = tradeStatus;
        this.textTotal = textTotal;
        this.tradeStatusDesc = tradeStatusDesc;
    }
}
