package pl.lorlalio.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import standin.backend.StandInBackend
import java.io.File
import java.time.Duration

/**
 * The host's part for tests and the start command: the stand-in backend (once per JVM), the
 * launcher intent from the manifest, the main looper run while the app's background work answers,
 * and the activities the app starts, created in turn.
 */
object AppHost {

    /** Starts the stand-in backend once per JVM and makes TLS trust it; call from @BeforeClass. */
    fun startBackend() {
        StandInBackend.install()
        StandInBackend.startShared()
    }

    /**
     * Runs the main looper, its clock moving on with real time so delayed posts run too, until
     * [done] holds or [timeoutMs] passes; returns whether it held.
     */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            if (done()) return true
            Thread.sleep(STEP_MS)
        }
        return done()
    }

    /** Creates, starts and resumes the manifest's launcher activity, as a launcher does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the app's own navigation: the next activity [from] starts, created in turn. */
    fun next(from: Activity, timeoutMs: Long = 10_000): Activity? {
        var intent: Intent? = null
        runUntil(timeoutMs) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent?.let { start(it) }
    }

    /**
     * Taps [view] as a finger does: only a view that is shown, enabled and clickable, with a size,
     * and at least partly inside its window (not clipped away by its parents) takes the touch, and
     * only when it is the view a finger reaches at the middle of its shown part (see [reachedAt]),
     * or that view is inside it; any other fails the test, naming the view, or the view covering it.
     */
    fun tap(view: View) {
        reachable(view, view.isClickable)
        view.performClick()
    }

    /** Long-presses [view] as a finger does, on the terms of [tap] with a long-clickable view. */
    fun longPress(view: View) {
        reachable(view, view.isLongClickable)
        view.performLongClick()
    }

    private fun reachable(view: View, takesIt: Boolean) {
        val shown = Rect()
        check(view.isShown && view.isEnabled && takesIt && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown)) {
            "${name(view)} takes no touch (${view.width}x${view.height}, shown ${view.isShown}, enabled ${view.isEnabled}, takes it $takesIt)"
        }
        val reached = reachedAt(view.rootView, shown.centerX(), shown.centerY())
        check(generateSequence(reached) { it.parent as? View }.any { it === view }) { "${name(view)} is covered: a finger at its middle reaches ${reached?.let(::name) ?: "no view"}" }
    }

    /**
     * The view a finger reaches at ([x], [y]) of [view]'s window, as the window hands a touch on: the
     * deepest shown view there that takes touches (clickable or long-clickable), children tried from
     * the top of the drawing order (elevation, then the group's own order where it sets one) down.
     */
    private fun reachedAt(view: View, x: Int, y: Int): View? {
        if (view is ViewGroup) {
            val ordered = ReflectionHelpers.callInstanceMethod<Boolean>(view, "isChildrenDrawingOrderEnabled")
            val children = (0 until view.childCount).map { view.getChildAt(if (ordered) view.getChildDrawingOrder(it) else it) }.sortedBy { it.z }
            for (child in children.asReversed()) {
                val bounds = Rect()
                if (child.visibility == View.VISIBLE && child.getGlobalVisibleRect(bounds) && bounds.contains(x, y)) reachedAt(child, x, y)?.let { return it }
            }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun name(view: View) =
        if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName) else view.javaClass.simpleName

    /** Every shown text under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private const val STEP_MS = 20L

    /** Draws one frame of the activity's window, as a display does (scrolls and animations move on while drawn). */
    fun drawFrame(activity: Activity): Bitmap {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(android.graphics.Canvas(bitmap))
        return bitmap
    }

    /** Draws the activity's window into target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String): File {
        val bitmap = drawFrame(activity)
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
