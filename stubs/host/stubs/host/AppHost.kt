// Stand-in for the phone that hosts the app (Robolectric); see the class comment below.
package stubs.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Stand-in for the phone that hosts the app: it runs the app's activities in Robolectric as one task,
 * the way Android would. It launches the manifest's launcher activity, starts each activity the app
 * asks for (delivering results to the one that asked), closes finished ones and resumes the one
 * below, and lets a user tap, type, swipe, go back and wait, reading back the screen's texts and toasts.
 */
class AppHost {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The request code each activity was started with, for those started for a result. */
    private val requestCodes = HashMap<Activity, Int>()
    private var toastsSeen = 0

    /** The activity on top, null once the task is empty (the app closed). */
    val top: Activity? get() = stack.lastOrNull()?.get()

    /** Starts the app as the launcher icon would. */
    fun launch(): AppHost {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(intent, -1)
        return settle()
    }

    /** The dialog showing over the top activity, if any; a closed activity's dialogs close with it, as on a phone. */
    val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && owner(it.context) == top }

    private fun owner(c: android.content.Context): android.content.Context =
        if (c is android.content.ContextWrapper && c !is Activity) owner(c.baseContext) else c

    private fun window(): View? = dialog?.window?.decorView ?: top?.window?.decorView

    private fun open(intent: Intent, requestCode: Int) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.pause()?.stop()
        val controller = Robolectric.buildActivity(cls, intent).setup()
        if (requestCode >= 0) requestCodes[controller.get()] = requestCode
        stack.add(controller)
    }

    /**
     * Runs the main looper and the app's background work until the screen is quiet, for at least
     * ms of the app's clock; starts and closes activities as the app asks.
     */
    fun settle(ms: Long = 0): AppHost {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        var quiet = 0
        while (quiet < 15 || left > 0) {
            // The app's clock runs in steps, so replies that come meanwhile are handled in time.
            val tick = minOf(left, 100L)
            if (tick > 0) looper.idleFor(Duration.ofMillis(tick))
            left -= tick
            looper.idle()
            if (step()) quiet = 0 else quiet++
            Thread.sleep(20)
        }
        return this
    }

    /** One pass over started and finished activities; true when something changed. */
    private fun step(): Boolean {
        val started = shadowOf(app).nextStartedActivityForResult
        if (started != null) {
            if (started.intent.component == null) started.intent.component = started.intent.resolveActivity(app.packageManager)
            if (started.intent.component != null) open(started.intent, started.requestCode)
            return true
        }
        val finished = stack.lastOrNull { it.get().isFinishing } ?: return false
        val index = stack.indexOf(finished)
        stack.removeAt(index)
        val activity = finished.get()
        finished.pause().stop().destroy()
        val code = requestCodes.remove(activity)
        val below = stack.getOrNull(index - 1)
        if (code != null && below != null) {
            shadowOf(below.get()).callOnActivityResult(code, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        }
        if (index == stack.size && below != null) below.restart().resume()
        return true
    }

    private fun views(root: View? = window()): List<View> {
        val all = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            all.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        root?.let { walk(it) }
        return all
    }

    /** A shown view by its id name, else the first shown one whose text is that text. */
    fun find(target: String): View {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        return views().firstOrNull { id != 0 && it.id == id }
            ?: views().firstOrNull { it is TextView && it.text.toString() == target }
            ?: views().firstOrNull { it is TextView && it.text.toString().contains(target) }
            ?: throw AssertionError("no view '$target' on ${top?.javaClass?.simpleName}: ${texts()}")
    }

    fun tap(target: String): AppHost {
        var view: View? = find(target)
        while (view != null && !view.isClickable) view = view.parent as? View
        (view ?: find(target)).performClick()
        return settle()
    }

    fun type(target: String, text: String): AppHost {
        (find(target) as EditText).setText(text)
        return settle()
    }

    /** A finger's swipe up over the middle of the screen: lists scroll down, and at a list's end it loads more. */
    fun scroll(): AppHost = swipe(0.8f, 0.2f)

    /** A finger's swipe down from the top of the screen: at a list's top it refreshes. */
    fun pull(): AppHost = swipe(0.3f, 0.9f)

    /** Touch events to the top window, from one height to another (parts of its height), over 160 ms of the app's clock. */
    private fun swipe(from: Float, to: Float): AppHost {
        val root = window() ?: return this
        val looper = shadowOf(Looper.getMainLooper())
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, at: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, root.width / 2f, at * root.height, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from)
        for (i in 1..10) {
            looper.idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
        }
        send(MotionEvent.ACTION_UP, to)
        return settle()
    }

    /** Starts the app's activity of that class name (relative to the app's package) on top of the task, as a launcher shortcut would. */
    fun open(name: String): AppHost {
        app.startActivity(Intent().setClassName(app, app.packageName + name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return settle()
    }

    fun back(): AppHost {
        dialog?.onBackPressed() ?: top?.onBackPressed()
        return settle()
    }

    /** The texts shown on the top window, in screen order. */
    fun texts(): List<String> =
        views().filterIsInstance<TextView>().map { it.text.toString().trim() }.filter { it.isNotEmpty() }

    /** The latest toast if one was shown since the last call, else null. */
    fun newToast(): String? {
        val count = ShadowToast.shownToastCount()
        if (count == toastsSeen) return null
        toastsSeen = count
        return ShadowToast.getTextOfLatestToast()
    }

    /** Saves the top window as a PNG. */
    fun screenshot(file: File) {
        val root = window() ?: return
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
