// Stand-in for the phone that hosts the app (Robolectric); see the class comment below.
package stubs.host

import android.content.pm.PackageInfo
import com.cyvolia.base.model.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File

/**
 * The start of the app on this machine (README): starts the backend stand-in, launches the app in
 * its host as a phone would, then follows the typed steps of the property `steps` (separated by `;`)
 * or of the file named by `steps.file` (one a line). The phone has WeChat and Alipay installed; the
 * property `phone.apps` (package names separated by `,`, empty for none) names the apps it has instead.
 *   tap X        tap the view whose id name or text is X
 *   type X=text  type text into the field whose id name or text is X; {sms PHONE} in the text
 *                stands for the last login code sent to PHONE, as the phone would receive it
 *   scroll       swipe up: the shown list scrolls down, and at its end loads more
 *   pull         swipe down: at the top of a list it refreshes
 *   open CLASS   start the app's activity CLASS (relative to the app's package, e.g.
 *                .ui.profile.WalletActivity) on top, as a launcher shortcut would
 *   back         press back
 *   wait N       let N ms pass
 *   screen       show the screen again
 * After each step the app's clock runs on for a second and until the screen is quiet; then it prints
 * the activity on top, the screen's texts and any new toast, and saves a screenshot to
 * target/screens/NN.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun run() {
        val backend = Backend.start(0)
        System.setProperty("fans.api", backend.url())
        val steps = System.getProperty("steps.file")?.let { File(it).readLines() }
            ?: System.getProperty("steps", "").split(";")
        val apps = System.getProperty("phone.apps", "${Constants.PKG_WECHAT},${Constants.PKG_ALIPAY}")
        apps.split(",").filter { it.isNotBlank() }.forEach { pkg ->
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg.trim() })
        }
        val host = AppHost().launch()
        show(host, 0, "launch")
        steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, step ->
            val (verb, arg) = (step.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            when (verb) {
                "tap" -> host.tap(arg)
                "type" -> arg.split("=", limit = 2).let { t ->
                    host.type(t[0], t[1].replace(Regex("""\{sms (\d+)}""")) { backend.lastSms(it.groupValues[1]) ?: "" })
                }
                "scroll" -> host.scroll()
                "pull" -> host.pull()
                "open" -> host.open(arg)
                "back" -> host.back()
                "wait" -> host.settle(arg.toLong())
                "screen" -> host.settle()
                else -> println("unknown step: $step")
            }
            show(host.settle(1000), i + 1, step)
        }
    }

    private fun show(host: AppHost, n: Int, step: String) {
        println("[$n] $step")
        println("    activity: ${host.top?.javaClass?.simpleName ?: "(app closed)"}" +
            (host.dialog?.let { " + ${it.javaClass.simpleName}" } ?: ""))
        println("    texts: ${host.texts().joinToString(" | ")}")
        host.newToast()?.let { println("    toast: $it") }
        host.screenshot(File("target/screens/%02d.png".format(n)))
    }
}
