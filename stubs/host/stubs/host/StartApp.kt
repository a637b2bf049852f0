// Stand-in for the phone that hosts the app (Robolectric); see the class comment below.
package stubs.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File

/**
 * The start of the app on this machine (README): starts the backend stand-in, launches the app in
 * its host as a phone would, then follows the typed steps of the property `steps` (separated by `;`)
 * or of the file named by `steps.file` (one a line):
 *   tap X        tap the view whose id name or text is X
 *   type X=text  type text into the field whose id name or text is X; {sms PHONE} in the text
 *                stands for the last login code sent to PHONE, as the phone would receive it
 *   scroll       scroll the shown lists down by a screen
 *   back         press back
 *   wait N       let N ms pass
 *   screen       show the screen again
 * After each step it prints the activity on top, the screen's texts and any new toast, and saves a
 * screenshot to target/screens/NN.png.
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
                "back" -> host.back()
                "wait" -> host.settle(arg.toLong())
                "screen" -> host.settle()
                else -> println("unknown step: $step")
            }
            show(host, i + 1, step)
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
