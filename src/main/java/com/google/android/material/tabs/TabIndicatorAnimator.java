/*
 * Moves a tab indicator between two tabs with its left and right edges eased on different sine
 * curves. The edge in the direction of travel moves ahead, so the indicator stretches and then
 * shrinks to the target width. Both curves map 0 to 0 and 1 to 1, so the indicator sits exactly on
 * a tab at either end.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;

/**
 * TabIndicator动画类{@link TabIndicatorAnimator}
 */
public class TabIndicatorAnimator extends TabIndicatorInterpolator {

    public static float easeInSine(float progress) {
        return (float) (1 - Math.cos(progress * Math.PI / 2));
    }

    public static float easeOutSine(float progress) {
        return (float) (Math.sin(progress * Math.PI / 2));
    }

    @Override
    public void setIndicatorBoundsForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable tabIndicator) {
        RectF startTabViewContentBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endTabViewContentBounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);
        float progressLeft;
        float progressRight;
        // Equal left edges count as moving left and take the else branch.
        boolean direction = startTabViewContentBounds.left < endTabViewContentBounds.left;//方向判断
        if (direction) {
            // Example, start 0–100, end 200–300, offset 0.5: the left edge uses 0.293 and lands
            // near 59, the right uses 0.707 and lands near 241, a width of about 182.
            progressLeft = easeInSine(offset);
            progressRight = easeOutSine(offset);
        } else {
            progressLeft = easeOutSine(offset);
            progressRight = easeInSine(offset);
        }
        tabIndicator.setBounds(AnimationUtils.lerp((int) startTabViewContentBounds.left, (int) endTabViewContentBounds.left, progressLeft),
                tabIndicator.getBounds().top,
                AnimationUtils.lerp((int) startTabViewContentBounds.right, (int) endTabViewContentBounds.right, progressRight),
                tabIndicator.getBounds().bottom);
    }
}
