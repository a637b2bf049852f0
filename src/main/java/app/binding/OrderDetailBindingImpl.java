/*
 * Shows one order's detail: count, trade number, creation time, and the cover, price, author and
 * title of its collection; it also routes three buttons' clicks to the presenter. setOrder sets
 * bit 1 and setPresenter sets bit 0. executeBindings snapshots the flags under the lock and
 * rewrites every order view when bit 1 or the full-rebind bit 2 is set. It installs the three
 * listeners only on bit 2, which invalidateAll sets from the constructor. Presenter changes need
 * no pass, because onClick reads the presenter at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvolia.base.bean.ICHCollection;
import com.cyvolia.base.bean.ICHOrder;
import com.cyvolia.base.view.Presenter;
import com.cyvolia.base.widgets.DataBindingUtils;
import com.cyvolia.fans.R;

import callback.BindingClickListener;

public class OrderDetailBindingImpl extends OrderDetailBinding implements BindingClickListener.ClickCallback {
    /**
     * Ten ids mapped to slots 11 to 20 for views without expressions, from the page title at 11 to
     * the pay group at 20; slots 0 to 10 hold the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three listener instances built with indices 3, 1 and 2; executeBindings installs the index-1
     * instance on backButton, index 2 on tradeCancel and index 3 on confirmText.
     */
    public final View.OnClickListener collectClickListener;
    public final View.OnClickListener payClickListener;
    public final View.OnClickListener noticeClickListener;
    // bit 0: presenter changed, bit 1: order changed, bit 2: full rebind requested
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * These three text views exist only in this class; they come from slots 6 to 8 and receive the
     * count, trade number and creation time.
     */
    public final AppCompatTextView amountText;
    public final AppCompatTextView tradeNoText;
    public final AppCompatTextView createTimeText;

    @Override
    public boolean hasPendingBindings() {
        // Any of the three bits counts as pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_title, 11);
        sViewsWithIds.put(R.id.trade_result, 12);
        sViewsWithIds.put(R.id.trade_status_icon, 13);
        sViewsWithIds.put(R.id.trade_status, 14);
        sViewsWithIds.put(R.id.trade_timestamp, 15);
        sViewsWithIds.put(R.id.trade_collect, 16);
        sViewsWithIds.put(R.id.trade_collect_price_label, 17);
        sViewsWithIds.put(R.id.trade_no_label, 18);
        sViewsWithIds.put(R.id.trade_time_label, 19);
        sViewsWithIds.put(R.id.trade_pay_group, 20);
    }

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indices 0 to 20, the highest being the pay group from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                OrderDetailBindingImpl.sIncludes, OrderDetailBindingImpl.sViewsWithIds));
    }

    public OrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen views go to the superclass in its parameter order, mixing tagged slots 1 to 5,
        // 9 and 10 with id-mapped slots 11 to 20; slots 6 to 8 are kept in this class instead.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[11],
                (AppCompatTextView) bindings[9],
                (ConstraintLayout) bindings[16],
                (RoundedImageView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[18],
                (ConstraintLayout) bindings[20],
                (LinearLayoutCompat) bindings[12],
                (AppCompatTextView) bindings[14],
                (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[15]);
        // All bits are set until invalidateAll() at the end replaces this with the full-rebind bit alone.
        dirtyFlags = -1L;
        // Reads the root and the three local views from their slots and clears their lookup tags;
        // the superclass views below are cleared the same way before invalidateAll.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        amountText = (AppCompatTextView) bindings[6];
        amountText.setTag(null);
        tradeNoText = (AppCompatTextView) bindings[7];
        tradeNoText.setTag(null);
        createTimeText = (AppCompatTextView) bindings[8];
        createTimeText.setTag(null);
        backButton.setTag(null);
        tradeCancel.setTag(null);
        imageCover.setTag(null);
        textPrice.setTag(null);
        authorText.setTag(null);
        titleText.setTag(null);
        confirmText.setTag(null);
        this.setRootTag(root);
        // onClick handles indices 1 to 3, one per listener. All three are built before
        // invalidateAll, so the scheduled pass installs non-null listeners.
        collectClickListener = new BindingClickListener(this, 3);
        payClickListener = new BindingClickListener(this, 1);
        noticeClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int key, Object value) {
        boolean handled = true;
        if (12 == key) {
            this.setPresenter((Presenter) value);
        } else if (11 == key) {
            this.setOrder((ICHOrder) value);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 1, which executeBindings() tests through mask 6 together with the full-rebind bit.
     */
    public void setOrder(ICHOrder order) {
        // Written before the flag, so the pass that the flag triggers reads this order.
        super.order = order;
        synchronized (this) {
            dirtyFlags |= 2L;
        }

        // notifyPropertyChanged informs registered listeners, and requestRebind schedules one
        // pass, which any other setter called before it runs will share.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Sets bit 0 only. executeBindings() does no work for it because clicks read the presenter when they happen.
     */
    public void setPresenter(Presenter presenter) {
        // Stored directly, so the next click sees it even before any pass runs.
        super.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View view) {
        boolean hasPresenter = true;
        // Cases 1 to 3 all forward the clicked view to the same presenter.onClick, so the
        // presenter tells the buttons apart by the view. An index outside 1 to 3, or a null
        // presenter, does nothing.
        switch (index) {
            case 1: {
                Presenter presenter = super.presenter;
                if (presenter == null) {
                    hasPresenter = false;
                }

                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 2: {
                Presenter presenter = super.presenter;
                if (presenter == null) {
                    hasPresenter = false;
                }

                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
            case 3: {
                Presenter presenter = super.presenter;
                if (presenter == null) {
                    hasPresenter = false;
                }

                if (hasPresenter) {
                    presenter.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        ICHOrder order;
        String tradeNo;
        String tradeAuthor;
        String collectTime;
        String tradeTitle;
        long dirtyFlag;
        String tradeCover;
        String tradeAmount;
        String tradePrice;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a setter racing with this pass sets
            // its bit afresh and gets a later pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Read once, so every view in this pass reflects a single order.
        order = super.order;
        tradeAmount = null;
        tradeCover = null;
        tradeTitle = null;
        tradeAuthor = null;
        tradeNo = null;
        collectTime = null;
        // Mask 6 tests bit 1 (order) and bit 2 (full rebind), so bit 0 from setPresenter alone
        // skips all text and image work.
        if ((6L & dirtyFlag) != 0L) {
            ICHCollection collection = null;
            // These defaults keep the texts defined when the order is null: count x0 and price
            // 0.00.
            int amount = 0;
            if (order != null) {
                collectTime = order.getCreateTime();
                amount = order.getAmount();
                tradeNo = order.getTradeNo();
                collection = order.getCollection();
            }

            // The same amount gives both the count text and the price, so amount 250 gives x250
            // here and 2.50 below.
            tradeAmount = "x" + amount;
            // A null collection, including the null-order case, leaves cover, author and title
            // null.
            if (collection != null) {
                tradeCover = collection.getCover();
                tradeAuthor = collection.getAuthor();
                tradeTitle = collection.getTitle();
            }

            // amount is stored in cents
            tradePrice = String.format("%.02f", (float) amount / 100.0F);
            // Prefixes the author with a fixed label, so this text is never null, even when the
            // author is.
            tradeAuthor = "创作者：" + tradeAuthor;
        } else {
            // Reached only when neither bit 1 nor bit 2 is set, and then no order view is written.
            tradePrice = null;
        }

        // Uses the same mask, so views are written only in passes that computed these values.
        if ((6L & dirtyFlag) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, tradeAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeNoText, tradeNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, collectTime);
            // The cover URL may be null here; the default art drawable is passed along with it and
            // resolved again on each pass.
            DataBindingUtils.loadImage(this.imageCover, tradeCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageCover.getContext(), R.drawable.img_art_def));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, tradePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, tradeAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tradeTitle);
        }

        // Only invalidateAll sets bit 2, so the listeners are installed at construction and on
        // later full rebinds, not on order or presenter changes.
        if ((4L & dirtyFlag) != 0L) {
            this.backButton.setOnClickListener(payClickListener);
            this.tradeCancel.setOnClickListener(noticeClickListener);
            this.confirmText.setOnClickListener(collectClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops bits 0 and 1. The order is still rebound, because
        // bit 2 passes mask 6 in executeBindings().
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Without this call, no pass would be scheduled for the new flags.
        requestRebind();
    }
}
