package pl.lorlalio.screen.coupon

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginBottomDialogFragment
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

/** Steps a user takes in the coupon jobs, shared by this part's tests. */
object CouponSteps {

    const val EVENT = "Legia Warszawa - Lech Poznań"

    private var shown: ActivityController<DashboardActivity>? = null

    /** Launcher → dashboard showing the stand-in's popular events. */
    fun dashboard(): DashboardActivity {
        val splash = AppHost.launch()
        var intent: Intent? = null
        check(AppHost.runUntil { intent = shadowOf(splash).nextStartedActivity; intent != null })
        shown = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        val dashboard = shown!!.get()
        check(until {
            dashboard.supportFragmentManager.fragments.any { it is PopularOfferFragment } && "2.45" in AppHost.texts(dashboard.window.decorView)
        }) { "home screen: " + AppHost.texts(dashboard.window.decorView) + dashboard.supportFragmentManager.allFragments() }
        return dashboard
    }

    /**
     * Runs the main looper with its clock moving on (delayed posts fire) while the app's
     * background work answers, until [done] holds or [timeoutMs] passes; returns whether it held.
     */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    fun pause(ms: Long = 500) { until(ms) { false } }

    /**
     * The user leaves the app: the dashboard is finished and destroyed, so the home screen's
     * shared fragment is free for the next test's dashboard. Call from @After.
     */
    fun leave() {
        val dashboard = shown?.get() ?: return
        dashboard.finish()
        shown?.pause()?.stop()?.destroy()
        shown = null
        // the next test starts with an empty slip (Realm keeps it for the whole run)
        dashboard.couponProvider.updateCoupon { it.clear() }
    }

    fun View.withText(text: String): View? = when {
        visibility != View.VISIBLE -> null
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Taps the shown text: the click goes to its nearest clickable ancestor, as a touch would. */
    fun View.tap(text: String) {
        var target: View = withText(text) ?: error("'$text' not shown in ${AppHost.texts(this)}")
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        pause()
    }

    /** Taps the view [id]; only a clickable, enabled view takes the touch. */
    fun DashboardActivity.tapId(id: Int) {
        val view = findViewById<View>(id)!!
        check(view.isClickable && view.isEnabled) { "${view.resources.getResourceEntryName(id)} takes no touch" }
        view.performClick()
        pause()
    }

    fun DashboardActivity.drawerView(): View = findViewById(R.id.couponLayout)!!

    /** The coupon FAB opens the bet slip in the right drawer. */
    fun DashboardActivity.openSlip() {
        tapId(R.id.couponShortcutLayout)
        settleDrawer()
    }

    /** Back closes the open drawer. */
    fun DashboardActivity.closeSlip() {
        onBackPressed()
        pause(300)
        settleDrawer(open = false)
    }

    /** Types [stake] on the slip's keyboard, opened from the stake field. */
    fun DashboardActivity.enterStake(stake: String) {
        val slip = drawerView()
        slip.findViewById<View>(R.id.rateTv)!!.performClick()
        pause(300)
        val keys = listOf(R.id.keyboardButtonZero, R.id.keyboardButtonOne, R.id.keyboardButtonTwo, R.id.keyboardButtonThree,
            R.id.keyboardButtonFour, R.id.keyboardButtonFive, R.id.keyboardButtonSix, R.id.keyboardButtonSeven,
            R.id.keyboardButtonEight, R.id.keyboardButtonNine)
        stake.forEach { slip.findViewById<View>(if (it == '.') R.id.keyboardButtonDot else keys[it - '0'])!!.performClick() }
        slip.findViewById<View>(R.id.keyboardButtonOk)!!.performClick()
        pause()
    }

    /** The bet slip with [outcome] (odds as shown on the home screen) added, logged in as demo. */
    fun loggedInSlipWith(outcome: String): DashboardActivity {
        val dashboard = dashboard()
        dashboard.window.decorView.tap(outcome)
        dashboard.openSlip()
        dashboard.tapId(R.id.placeBetContainer)
        dashboard.login()
        return dashboard
    }

    /** The balance the dashboard's toolbar shows, e.g. 490.00 for "490.00 PLN". */
    fun DashboardActivity.balance(): Double =
        findViewById<View>(R.id.toolbar)!!.findViewById<TextView>(R.id.userAccountBalanceTv)!!.text.toString().substringBefore(' ').toDouble()

    /** Lets the drawer's slide run: frames drawn while the clock moves on, until it settles. */
    fun DashboardActivity.settleDrawer(open: Boolean = true) {
        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)!!
        repeat(100) {
            if (drawer.isDrawerOpen(GravityCompat.END) == open && drawerView().visibility == (if (open) View.VISIBLE else View.INVISIBLE)) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            drawer.computeScroll()
        }
        error("drawer did not " + (if (open) "open" else "close") + " " + drawer.isDrawerOpen(GravityCompat.END) + " " + drawerView().visibility + supportFragmentManager.allFragments())
    }

    fun FragmentManager.allFragments(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.allFragments() }

    /** Fills in and sends the login dialog the app has shown, then waits for the session. */
    fun DashboardActivity.login(login: String = "typer", password: String = "Typer12345") {
        val dialog = supportFragmentManager.allFragments().filterIsInstance<LoginBottomDialogFragment>().single()
        val root = dialog.binding.root
        root.findViewById<ForbetInputField>(R.id.usernameInputField)!!.setText(login)
        root.findViewById<ForbetInputField>(R.id.passwordInputField)!!.setText(password)
        root.findViewById<View>(R.id.signInTv)!!.performClick()
        check(AppHost.runUntil { communicationServiceOf(this).isUserAuthorized() }) { "login failed: " + AppHost.texts(root) }
        AppHost.runUntil(1000) { false }
    }

    fun communicationServiceOf(dashboard: DashboardActivity) = dashboard.communicationService
}
