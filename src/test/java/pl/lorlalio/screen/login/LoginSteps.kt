package pl.lorlalio.screen.login

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import pl.lorlalio.R
import pl.lorlalio.common.customview.pincodeinputlayout.PinCodeInputLayout
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

/** Steps the identity jobs share: launch, the account screen, log in, type a PIN, tap a row. */
object LoginSteps {

    /**
     * Runs the main looper until [done] holds, moving Robolectric's clock on 100 ms a round so the
     * app's delayed posts (fragment transactions 150 ms later, animations) come due.
     */
    fun runUntil(timeoutMs: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    /** The next activity [from] starts, created, started and resumed in turn. */
    fun next(from: Activity): Activity {
        var intent: Intent? = null
        assertTrue("${from.javaClass.simpleName} starts an activity", runUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null })
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<Activity>, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Sends [activity] to the background (paused, stopped), runs [away], and brings it back. */
    fun leaveAndReturn(activity: Activity, away: () -> Unit) {
        controllers.getValue(activity).pause().stop()
        away()
        controllers.getValue(activity).restart().resume()
        idle()
    }

    /** Launcher → Splash → Dashboard showing the home screen. */
    fun dashboard(): DashboardActivity {
        controllers.clear()
        val dashboard = next(AppHost.launch()) as DashboardActivity
        assertTrue("home shown, not ${current(dashboard)}", runUntil { current(dashboard) is PopularOfferFragment })
        return dashboard
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    /** Waits until the content container shows a [T] with its view. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        assertTrue("${T::class.simpleName} shown, not ${current(activity)}", runUntil { (current(activity) as? T)?.view != null })
        return current(activity) as T
    }

    /** The toolbar's account icon → UserAccountFragment. */
    fun openAccount(dashboard: DashboardActivity): UserAccountFragment {
        AppHost.tap(dashboard.requireViewById(R.id.accountIv))
        return shown(dashboard)
    }

    /** Types into the login view's fields and taps sign in. */
    fun submit(login: LoginLayout, user: String, password: String) {
        login.binding.usernameInputField.setText(user)
        login.binding.passwordInputField.setText(password)
        AppHost.tap(login.binding.signInTv)
    }

    /** Toolbar account icon → LoginLayout → signed in; returns the PIN screen the app then forces. */
    fun logIn(dashboard: DashboardActivity, user: String = "demo", password: String = "Demo12345"): SetEditPinCodeActivity {
        submit(openAccount(dashboard).binding.loginView, user, password)
        assertTrue("logged in", runUntil { dashboard.communicationService.isUserAuthorized() })
        assertTrue("login view closed", runUntil { current(dashboard) !is UserAccountFragment })
        return next(dashboard) as SetEditPinCodeActivity
    }

    /** Logs in and sets [pin] on the forced PIN screen, handing its result back to the dashboard. */
    fun logInWithPin(dashboard: DashboardActivity, user: String = "demo", password: String = "Demo12345", pin: String = "1234") {
        val setPin = logIn(dashboard, user, password)
        typePin(setPin.binding.enterNewPinCode, pin)
        typePin(setPin.binding.enterNewPinCodeAgain, pin)
        AppHost.tap(setPin.binding.savePinTv)
        returnResult(setPin, dashboard)
        assertTrue(dashboard.securityService.containsUserPinCode())
    }

    fun typePin(layout: PinCodeInputLayout, pin: String) {
        layout.requireViewById<EditText>(R.id.inputFieldEt).setText(pin)
        idle()
    }

    /** Waits until [from] finishes and gives its result to [to], as the system does. */
    fun returnResult(from: Activity, to: Activity) {
        assertTrue("${from.javaClass.simpleName} finished", runUntil { from.isFinishing })
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** Taps the row showing [text] in [list], scrolling down to it. */
    fun tapRow(list: RecyclerView, text: String) = tapIn(list) { it is TextView && it.text?.toString() == text }

    /** Taps the first view under [list] that [match]es, scrolling down to it. */
    fun tapIn(list: RecyclerView, match: (View) -> Boolean) {
        var view: View? = null
        runUntil { find(list, match)?.also { view = it } != null || false.also { list.scrollBy(0, 200) } }
        reach(view ?: throw AssertionError("not found in ${AppHost.texts(list)}"))
        idle()
    }

    /** Every text [list] shows as it is scrolled from top to bottom. */
    fun scrolledTexts(list: RecyclerView): Set<String> {
        val seen = LinkedHashSet<String>()
        list.scrollToPosition(0)
        repeat(list.adapter?.itemCount ?: 0) { idle(); seen += AppHost.texts(list); list.scrollBy(0, 100) }
        return seen
    }

    /** Taps [which] button of the dialog shown last. */
    fun tapDialog(which: WhichButton) {
        assertTrue(runUntil { ((ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing }?.getActionButton(which)?.height ?: 0) > 0 })
        AppHost.tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which))
        idle()
    }

    /** Taps the view showing [text] under [root] (or its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        var view: View? = null
        assertTrue("'$text' shown", runUntil { find(root) { it is TextView && it.text?.toString() == text }?.also { view = it } != null })
        while (!view!!.isClickable && view!!.parent is View) view = view!!.parent as View
        reach(view!!)
        idle()
    }

    /** Scrolls [view] into its window, as a finger would, and taps it. */
    private fun reach(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle()
        AppHost.tap(view)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    fun find(view: View, match: (View) -> Boolean): View? = when {
        view.visibility == View.VISIBLE && match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
