/*
 * Checks under Robolectric that every layout registered in the generated DataBinderMapperImpl
 * inflates and binds inside a themed activity, and that clicks on bound views reach a Presenter. A
 * Host activity is built before each test. bind inflates a layout's plain XML and hands its root
 * to DataBindingUtil. slots uses reflection to gather the binding's final view and
 * included-binding fields, which both tests use to find null fields and clickable views. Faults go
 * into one list that is compared with an empty string, so a failure names every broken layout at
 * once.
 */
package app.binding

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.cyvolia.base.BaseApp
import com.cyvolia.base.view.Presenter
import com.cyvolia.fans.DataBinderMapperImpl
import com.cyvolia.fans.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** Every layout the mapper knows, bound through DataBindingUtil by the hand-written bindings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /** A themed host; the screens a nav graph would start are left out (plain fragments). */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                // Any class under com.cyvolia becomes an empty Fragment, so a layout that declares
                // one of the app's fragments inflates without running it, while library fragments
                // are still built normally.
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.startsWith("com.cyvolia")) Fragment() else super.instantiate(classLoader, className)
            }
            // The factory must be in place before super.onCreate, since the fragment manager can
            // instantiate fragments from that call on.
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var host: Host

    @Before
    fun setUp() {
        // Set before the activity is built, so anything that reads BaseApp.app during inflation
        // gets this test's application.
        BaseApp.app = RuntimeEnvironment.getApplication()
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    /**
     * Only the keys of the mapper's layoutIds are used, walked with keyAt from 0 to size - 1.
     */
    private val layoutIds = DataBinderMapperImpl.layoutIds.let { ids -> (0 until ids.size()).map { ids.keyAt(it) } }

    private fun name(layoutId: Int) = host.resources.getResourceEntryName(layoutId)

    /** Inflates the plain XML, then binds it by its root tag, as DataBindingUtil.bind does. */
    private fun bind(layoutId: Int): ViewDataBinding {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root its
        // layout params without adding it anywhere.
        val root = host.layoutInflater.inflate(layoutId, FrameLayout(host), false)
        // bind gives null when the root has no binding tag, and the !! turns that into an
        // exception that the first test records for the layout.
        return DataBindingUtil.bind<ViewDataBinding>(root)!!
    }

    /** The binding's own view fields (views and included bindings), by name. */
    private fun slots(binding: ViewDataBinding): Map<String, Any?> {
        val out = linkedMapOf<String, Any?>()
        var c: Class<*> = binding.javaClass
        // Climbs from the concrete binding class up to, but not including, ViewDataBinding, so
        // fields declared in intermediate superclasses are collected as well.
        while (c != ViewDataBinding::class.java) {
            for (f in c.declaredFields) {
                val viewLike = View::class.java.isAssignableFrom(f.type) || ViewDataBinding::class.java.isAssignableFrom(f.type)
                // Static and non-final fields are skipped; a final field left null is reported by
                // the first test as a missing view.
                if (viewLike && Modifier.isFinal(f.modifiers) && !Modifier.isStatic(f.modifiers)) {
                    f.isAccessible = true
                    out[f.name] = f.get(binding)
                }
            }
            c = c.superclass
        }
        return out
    }

    @Test
    fun everyLayoutBindsWithEachSlotPresent() {
        val faults = mutableListOf<String>()
        for (id in layoutIds) {
            try {
                val binding = bind(id)
                // Each null slot is listed by field name together with the binding class.
                val missing = slots(binding).filterValues { it == null }.keys
                if (missing.isNotEmpty()) faults += "${name(id)} (${binding.javaClass.simpleName}): no view for $missing"
                // Runs the layout's binding expressions right away, so an expression that throws
                // is recorded as a fault here and not later.
                binding.executePendingBindings()
            } catch (e: Throwable) {
                // Throwable is caught so that any failure, including the !! in bind, becomes one
                // line in faults and the loop moves on to the next layout.
                faults += "${name(id)}: $e"
            }
        }
        // The count is pinned, so adding a layout to the mapper or removing one fails here until
        // the number is updated.
        assertEquals(53, layoutIds.size)
        assertEquals("", faults.joinToString("\n"))
    }

    @Test
    fun aClickOnABoundViewReachesThePresenterWithThatView() {
        var clicked: View? = null
        val presenter = object : Presenter {
            override fun onClick(view: View?) {
                clicked = view
            }

            override fun loadData(isRefresh: Boolean) {}
        }
        val faults = mutableListOf<String>()
        var clicks = 0
        for (id in layoutIds) {
            val binding = bind(id)
            // setVariable gives false when the layout has no variable with id 12, so only layouts
            // that take the presenter are clicked through.
            if (!binding.setVariable(12, presenter)) continue
            binding.executePendingBindings()
            for ((field, view) in slots(binding)) {
                // Views without a click listener are skipped, and so are non-View slots such as
                // included bindings.
                if (view !is View || !view.hasOnClickListeners()) continue
                // Reset before each click, so a value left from the previous view cannot pass the
                // identity check.
                clicked = null
                view.performClick()
                clicks++
                if (clicked !== view) faults += "${name(id)}.$field: presenter got ${clicked?.id}"
                else if (view.id == View.NO_ID) faults += "${name(id)}.$field: clicked view has no id"
            }
        }
        // Keeps the test from passing when no layout accepted the presenter or no view had a
        // listener.
        assertEquals(true, clicks > 0)
        assertEquals("", faults.joinToString("\n"))
    }
}
