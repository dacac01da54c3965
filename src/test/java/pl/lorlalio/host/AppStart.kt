package pl.lorlalio.host

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README: `mvn test -Pstart`): the host's part and no more. Robolectric creates
 * the Application from the manifest; this launches the manifest's launcher activity as a launcher
 * does, lets the app follow its own navigation, and for each screen shown saves a screenshot to
 * target/screens and prints its activity and visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun start() {
        var activity: Activity? = AppHost.launch()
        var index = 0
        while (activity != null) {
            AppHost.runUntil(3_000) { false }
            show(activity, ++index)
            activity = AppHost.next(activity, 5_000)
        }
    }

    private fun show(activity: Activity, index: Int) {
        val file = AppHost.screenshot(activity, "%02d-%s".format(index, activity.javaClass.simpleName))
        println("== ${activity.javaClass.name} -> $file")
        AppHost.texts(activity.window.decorView).forEach { println("   $it") }
    }
}
