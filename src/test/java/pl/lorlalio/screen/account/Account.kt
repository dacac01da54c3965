package pl.lorlalio.screen.account

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import java.time.Duration

/** Test steps of the account jobs: start the app, log in through the account screen, find views. */
object Account {

    /** The dashboard's controller, to pause and resume it while another activity is in front. */
    lateinit var controller: ActivityController<DashboardActivity>

    /** Launcher → dashboard, as the user starts the app. */
    fun dashboard(): DashboardActivity {
        val splash = AppHost.launch()
        lateinit var intent: Intent
        check(run(30_000) { shadowOf(splash).nextStartedActivity?.also { intent = it } != null }) { "splash started nothing" }
        controller = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        val dashboard = controller.get()
        run { current(dashboard) != null }
        return dashboard
    }

    /**
     * The toolbar's account icon → the account screen's login form → signed in (the app then goes
     * back to its home screen, unless it was recreated meanwhile) → the account icon again → the
     * account screen with the user's list.
     */
    fun login(login: String = "portfel", password: String = "Portfel12345"): Pair<DashboardActivity, UserAccountFragment> {
        val dashboard = dashboard()
        val form = openAccount(dashboard)
        val root = form.requireView()
        root.findViewById<ForbetInputField>(R.id.usernameInputField)!!.setText(login)
        root.findViewById<ForbetInputField>(R.id.passwordInputField)!!.setText(password)
        AppHost.tap(root.findViewById<View>(R.id.signInTv)!!)
        val signedIn = { (current(dashboard) as? UserAccountFragment)?.let { it.binding.userOptionsRv.adapter!!.itemCount > 9 } ?: true }
        check(run { signedIn() }) { "login failed: ${AppHost.texts(root)}" }
        val account = current(dashboard) as? UserAccountFragment ?: openAccount(dashboard)
        check(run { account.binding.userOptionsRv.adapter!!.itemCount > 9 }) { "no account options" }
        return dashboard to account
    }

    /** Taps the toolbar's account icon and returns the account screen. */
    fun openAccount(dashboard: DashboardActivity): UserAccountFragment {
        AppHost.tap(dashboard.findViewById<View>(R.id.accountIv)!!)
        return await(dashboard)
    }

    /**
     * Like AppHost.runUntil, but moves the main looper's clock on too, so the app's delayed posts
     * (the dashboard shows fragments 150 ms after the request when it clears the back stack) run.
     */
    fun run(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun current(dashboard: DashboardActivity): Fragment? =
        dashboard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Runs the app until the dashboard's content is a [T] with its view, and returns it. */
    inline fun <reified T : Fragment> await(dashboard: DashboardActivity, timeoutMs: Long = 10_000): T {
        check(run(timeoutMs) { (current(dashboard) as? T)?.view != null }) { "no ${T::class.simpleName}: ${current(dashboard)}" }
        return current(dashboard) as T
    }

    /**
     * The rows [list] holds, laid out at once tall enough for all of them, to read; the list is
     * laid out on the screen again at the next pass.
     */
    fun rows(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(list.left, list.top, list.right, list.top + list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.also { list.requestLayout() }
    }

    /**
     * Scrolls [list] down, as a user does, until a row it shows on the screen gives [pick] a result.
     * Each scroll that moves the list waits anew: under Robolectric laying out a row of Material
     * buttons takes seconds (their outline paths), more on a loaded machine.
     */
    fun <T : Any> scrollTo(list: RecyclerView, pick: (View) -> T?): T {
        list.requestLayout()
        var found: T? = null
        var moved = true
        while (found == null && moved) run {
            found = (0 until list.childCount).map { list.getChildAt(it) }.filter { SignIn.onScreen(list, it) }.firstNotNullOfOrNull(pick)
            val offset = list.computeVerticalScrollOffset()
            if (found == null) list.scrollBy(0, 200)
            moved = list.computeVerticalScrollOffset() != offset
            found != null || moved
        }
        return found ?: error("not found in ${AppHost.texts(list)}")
    }

    fun texts(list: RecyclerView): List<String> = rows(list).flatMap { AppHost.texts(it) }

    /** The row of [list] that shows [text], waited for. */
    fun row(list: RecyclerView, text: String): View = scrollTo(list) { it.takeIf { text in AppHost.texts(it) } }

    /** Clicks the account screen's option titled [titleRes]. */
    fun option(account: UserAccountFragment, titleRes: Int) {
        AppHost.tap(row(account.binding.userOptionsRv, account.getString(titleRes)))
    }

    /** The first row of [list] whose view holder is a [T]. */
    inline fun <reified T : RecyclerView.ViewHolder> holder(list: RecyclerView): T = scrollTo(list) { list.getChildViewHolder(it) as? T }

    /** Presses the positive button of the dialog the app shows last. */
    fun confirm() {
        check(AppHost.runUntil { ((ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(WhichButton.POSITIVE)?.height ?: 0) > 0 }) { "no dialog" }
        AppHost.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The amount a balance text such as "120.00 PLN" shows. */
    fun amount(text: CharSequence): Double = text.toString().substringBefore(' ').replace(",", "").toDouble()
}
