// Stand-in for ShapeBlurView (net.center.blurview, served on JitPack only): a plain view that blurs nothing.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
