/*
 * Tests ICHViewPager and ICHTextViewPrice under Robolectric. drag synthesizes a down, ten moves
 * and an up along one horizontal line. The pager test uses it both as a tap, with the same start
 * and end, and as a swipe. The main looper is idled so that posted clicks and layout run before
 * the assertions.
 */
package com.cyvolia.base.widgets

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The base layer's own widgets. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A finger from x0 to x1 at mid height, in ten moves. */
    private fun drag(view: View, x0: Float, x1: Float) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            // Event i sits i tenths of the way from x0 to x1, 16 ms after the previous one; for x0
            // 350 and x1 50 the moves land at 320, 290 and so on down to 50, all at y 400.
            val event = MotionEvent.obtain(t, t + i * 16L, action, x0 + (x1 - x0) * i / 10, 400f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun aScrollablePagerLetsItsPagesTakeTapsAndSwipesToTheNext() {
        var taps = 0
        // Both pages are buttons that share one tap counter, so a tap that reaches either page's
        // listener counts.
        val pages = List(2) { Button(context).apply { setOnClickListener { taps++ } } }
        val pager = ICHViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int): Any = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(pager, ViewGroup.LayoutParams(400, 800))
        shadowOf(Looper.getMainLooper()).idle()
        pager.setScrollable(true)

        // A drag with no horizontal movement acts as a tap; the View posts its performClick on
        // ACTION_UP, so the looper must idle before the count is read.
        drag(pager, 200f, 200f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, taps)
        // A 300 px leftward swipe over a pager 400 px wide must settle on the second page.
        drag(pager, 350f, 50f)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun thePriceTextDrawsWithItsFont() {
        val typeface = ICHTextViewPrice(context).paint.typeface
        // The typeface's shadow records the asset path it was created from.
        assertEquals("fonts/DIN Alternate Bold.ttf", shadowOf(typeface).fontDescription.familyName)
    }
}
