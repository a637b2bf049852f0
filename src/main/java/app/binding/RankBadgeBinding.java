/*
 * Holds non-null references to a rank badge's five tier frame images (gold, silver, copper, iron,
 * wood), a rate row and a baseline view, plus the imageUrl variable. Subclasses must implement
 * setImageUrl(), the only declared route by which the URL reaches the bound views. The constructor
 * just stores views after the ViewDataBinding super call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class RankBadgeBinding extends ViewDataBinding {

    @NonNull
    public final View baselineView;

    @NonNull
    public final AppCompatImageView copperFrame;

    @NonNull
    public final AppCompatImageView goldFrame;

    @NonNull
    public final LinearLayoutCompat goldPropertyRate;

    @NonNull
    public final AppCompatImageView ironFrame;

    @NonNull
    public final AppCompatImageView silverFrame;

    @NonNull
    public final AppCompatImageView woodFrame;
    /**
     * Null until setImageUrl() runs. The subclass passes whatever value it holds, null included,
     * to its image loads.
     */
    public String imageUrl;

    public RankBadgeBinding(@Nullable Object component, @NonNull View view, int localThis, @NonNull View baselineView, @NonNull AppCompatImageView copperFrame, @NonNull AppCompatImageView goldFrame, @NonNull LinearLayoutCompat goldPropertyRate, @NonNull AppCompatImageView ironFrame, @NonNull AppCompatImageView silverFrame, @NonNull AppCompatImageView woodFrame) {
        super(component, view, localThis);
        this.baselineView = baselineView;

        this.copperFrame = copperFrame;
        this.goldFrame = goldFrame;
        this.goldPropertyRate = goldPropertyRate;
        this.ironFrame = ironFrame;
        this.silverFrame = silverFrame;
        this.woodFrame = woodFrame;
    }

    public abstract void setImageUrl(@Nullable String str);

}
