package com.cyvolia.base.widgets

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ICHViewPager : ViewPager {

    // Swiping stays disabled until setScrollable(true) is called
    private var scrollable: Boolean = false

    constructor(context: Context) : super(context)


    /**
     * While not scrollable, touches are neither intercepted nor consumed here, so they reach
     * children or parents instead. While scrollable, the pager handles them as a ViewPager does.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

}
