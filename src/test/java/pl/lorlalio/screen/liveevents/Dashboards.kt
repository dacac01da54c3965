package pl.lorlalio.screen.liveevents

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.screen.deeplinking.DeepLinkingActivity
import android.view.View
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginLayout
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

/** Drives the app from its launcher to the dashboard, and through its own login, for the job tests. */
object Dashboards {

    /**
     * Like runUntil, but the main looper's clock follows the real one, so the app's delayed
     * posts (fragment transactions, pollers) run when they are due.
     */
    fun runUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            last = now
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun open(): DashboardActivity {
        // The dashboard's default fragment is one shared instance: an earlier test's dashboard
        // gives it back, as the app's own clearing of the back stack does.
        (DashboardActivity.DEFAULT_FRAGMENT.activity as? DashboardActivity)?.supportFragmentManager?.let { old ->
            runCatching { old.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
        }
        val dashboard = AppHost.next(AppHost.launch(), 30_000) as DashboardActivity
        check(runUntil { shown(dashboard) is PopularOfferFragment }) { "no home screen" }
        return dashboard
    }

    /** Opens [url] as a link from outside the app does: DeepLinkingActivity forwards to the dashboard. */
    fun deepLink(url: String): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = AppHost.start(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, DeepLinkingActivity::class.java))
        return AppHost.next(link, 30_000) as DashboardActivity
    }

    /** The fragment in the dashboard's content container, once resumed with its view. */
    fun shown(dashboard: DashboardActivity): Fragment? =
        dashboard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.takeIf { it.isResumed && it.view != null }

    inline fun <reified T : Fragment> await(dashboard: DashboardActivity, timeoutMs: Long = 10_000): T {
        check(runUntil(timeoutMs) { shown(dashboard) is T }) { "${T::class.simpleName} not shown; shown: ${shown(dashboard)}" }
        return shown(dashboard) as T
    }

    fun texts(dashboard: DashboardActivity) = AppHost.texts(dashboard.window.decorView)

    fun awaitText(dashboard: DashboardActivity, text: String, timeoutMs: Long = 10_000) =
        check(runUntil(timeoutMs) { texts(dashboard).any { text in it } }) { "\"$text\" not shown in ${texts(dashboard)}" }

    /** Logs in through the toolbar's account icon and the LoginLayout on the account screen. */
    fun login(dashboard: DashboardActivity, user: String = "demo", password: String = "Demo12345") {
        AppHost.tap(dashboard.binding.toolbar.findViewById<View>(R.id.accountIv)!!)
        var layout: LoginLayout? = null
        check(runUntil { layout = find(dashboard.window.decorView); layout?.isShown == true }) { "no login form" }
        layout!!.findViewById<ForbetInputField>(R.id.usernameInputField)!!.setText(user)
        layout!!.findViewById<ForbetInputField>(R.id.passwordInputField)!!.setText(password)
        AppHost.tap(layout!!.findViewById<View>(R.id.signInTv)!!)
        check(runUntil { dashboard.communicationService.isUserAuthorized() }) { "login failed" }
        // The account screen closes itself and the home screen comes back.
        check(runUntil { shown(dashboard) is PopularOfferFragment }) { "login screen not closed" }
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id)!!.text.toString()

    /** The row of [list] that shows [text], scrolled to the top of the list as a user scrolls to it. */
    fun row(list: RecyclerView, text: String): View {
        var found: Int? = null
        check(runUntil {
            found = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { position ->
                list.scrollToPosition(position)
                runUntil(2_000) { list.findViewHolderForAdapterPosition(position) != null }
                list.findViewHolderForAdapterPosition(position)?.itemView?.let { row -> AppHost.texts(row).any { text in it } } == true
            }
            found != null
        }) { "no row shows \"$text\"" }
        val position = found!!
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
        runUntil(2_000) { list.findViewHolderForAdapterPosition(position)?.itemView?.top == 0 }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    inline fun <reified T : View> find(view: View): T? = all(view).firstNotNullOfOrNull { it as? T }

    /** [view] and every view under it, in layout order. */
    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}

fun dumpViews(view: View, depth: Int = 0): String {
    val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }
    val t = (view as? android.widget.TextView)?.text?.toString()?.let { " '$it'" } ?: ""
    val line = "  ".repeat(depth) + view.javaClass.simpleName + " #" + name + " v=" + view.visibility + " " + view.width + "x" + view.height + t + "\n"
    return line + if (view is ViewGroup) (0 until view.childCount).joinToString("") { dumpViews(view.getChildAt(it), depth + 1) } else ""
}
