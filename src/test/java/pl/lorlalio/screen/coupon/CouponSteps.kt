package pl.lorlalio.screen.coupon

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.customview.inputfield.ForbetInputField
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.coupondetails.CouponsDetailsFragment
import pl.lorlalio.screen.couponshistory.CouponsHistoryFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.deeplinking.DeepLinkingActivity
import pl.lorlalio.screen.login.LoginBottomDialogFragment
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment

/** Steps a user takes in the coupon jobs, shared by this part's tests. */
object CouponSteps {

    const val EVENT = "Legia Warszawa - Lech Poznań"

    private var shown: ActivityController<DashboardActivity>? = null

    /** Launcher → dashboard showing the stand-in's popular events. */
    fun dashboard(): DashboardActivity {
        forgetFileProviderRoots()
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

    /** A link tapped outside the app: DeepLinkingActivity hands it to a new dashboard. */
    fun follow(link: String): DashboardActivity {
        leave()
        val app = RuntimeEnvironment.getApplication()
        val linking = Robolectric.buildActivity(DeepLinkingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)).setup().get()
        val intent = shadowOf(linking).nextStartedActivity!!
        shown = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup()
        return shown!!.get()
    }

    /**
     * FileProvider keeps the roots of the first app that asked, for the whole JVM; each test's app
     * has its own data directory, so they are forgotten as a new process would.
     */
    private fun forgetFileProviderRoots() {
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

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
        forgetFileProviderRoots()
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
        target.touch()
    }

    /** Taps the view [id]. */
    fun DashboardActivity.tapId(id: Int) = findViewById<View>(id)!!.touch()

    /** Taps this view through the host's one tap step, then lets the app answer. */
    fun View.touch() {
        AppHost.tap(this)
        pause()
    }

    /** Taps the outcome showing [odds] on the home screen, swiping its list along until it shows on screen. */
    fun DashboardActivity.tapOutcome(odds: String) {
        val list = findViewById<RecyclerView>(R.id.popularEventsRv)!!
        check(until {
            (list.withText(odds)?.getGlobalVisibleRect(Rect()) == true).also { if (!it) list.scrollBy(list.width / 2, list.height / 2) }
        }) { "no outcome $odds on the home screen" }
        list.tap(odds)
    }

    fun DashboardActivity.drawerView(): View = findViewById(R.id.couponLayout)!!

    /** The coupon FAB opens the bet slip in the right drawer. */
    fun DashboardActivity.openSlip() {
        val fab = findViewById<View>(R.id.couponShortcutLayout)!!
        check(until { fab.isShown && fab.height > 0 }) { "no coupon button shown" }
        fab.touch()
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
        slip.findViewById<View>(R.id.rateTv)!!.touch()
        pause(300)
        val keys = listOf(R.id.keyboardButtonZero, R.id.keyboardButtonOne, R.id.keyboardButtonTwo, R.id.keyboardButtonThree,
            R.id.keyboardButtonFour, R.id.keyboardButtonFive, R.id.keyboardButtonSix, R.id.keyboardButtonSeven,
            R.id.keyboardButtonEight, R.id.keyboardButtonNine)
        stake.forEach { slip.findViewById<View>(if (it == '.') R.id.keyboardButtonDot else keys[it - '0'])!!.touch() }
        slip.findViewById<View>(R.id.keyboardButtonOk)!!.touch()
        pause()
    }

    /** The bet slip with [outcome] (odds as shown on the home screen) added, logged in as demo. */
    fun loggedInSlipWith(outcome: String, login: String = "typer", password: String = "Typer12345"): DashboardActivity {
        val dashboard = dashboard()
        dashboard.window.decorView.tap(outcome)
        dashboard.openSlip()
        dashboard.tapId(R.id.placeBetContainer)
        dashboard.login(login, password)
        return dashboard
    }

    /** Logged in from the bottom COUPONS tab, which then opens the coupon history. */
    fun loggedInHistory(): DashboardActivity {
        val dashboard = dashboard()
        dashboard.tapId(R.id.myCouponsContainer)
        dashboard.login()
        dashboard.tapId(R.id.myCouponsContainer)
        check(until { dashboard.supportFragmentManager.fragments.any { it is CouponsHistoryFragment } && dashboard.findViewById<ViewGroup>(R.id.couponsRv)?.childCount ?: 0 > 1 })
        return dashboard
    }

    /** Taps the history row showing [text] and waits for the coupon's details. */
    fun DashboardActivity.openHistoryRow(text: String): View {
        val list = findViewById<RecyclerView>(R.id.couponsRv)!!
        var row: View? = null
        // swiped down the list until the row shows
        check(until {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppHost.texts(it) }
            if (row == null) list.scrollBy(0, list.height / 2)
            row != null
        }) { "no history row with $text" }
        row!!.touch()
        check(until { supportFragmentManager.fragments.any { it is CouponsDetailsFragment && it.isResumed } && AppHost.texts(content()).size > 3 })
        return content()
    }

    /** The next activity intent the app starts that [matches] (others, like a repeated PIN prompt, are passed over). */
    fun started(matches: (Intent) -> Boolean): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        check(until {
            generateSequence { app.nextStartedActivity }.firstOrNull(matches)?.let { found = it }
            found != null
        }) { "no such activity started" }
        return found!!
    }

    /** The activity of type [T] the app starts next, created in turn. */
    inline fun <reified T : Activity> next(): T = AppHost.start(started { it.component?.className == T::class.java.name }) as T

    /** Swipes [list] to its last row. */
    fun swipeToEnd(list: RecyclerView) {
        list.scrollBy(0, 100_000)
        pause(300)
    }

    fun DashboardActivity.content(): View = findViewById(R.id.fragmentContainer)!!

    /** The texts of the dialog the app showed last. */
    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppHost.texts(it) }.orEmpty()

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

    /** Fills in and sends the login dialog the app has shown, then sets the PIN the app asks for. */
    fun DashboardActivity.login(login: String = "typer", password: String = "Typer12345") {
        val dialog = supportFragmentManager.allFragments().filterIsInstance<LoginBottomDialogFragment>().single()
        val root = dialog.binding.root
        root.findViewById<ForbetInputField>(R.id.usernameInputField)!!.setText(login)
        root.findViewById<ForbetInputField>(R.id.passwordInputField)!!.setText(password)
        root.findViewById<View>(R.id.signInTv)!!.touch()
        check(until { communicationService.isUserAuthorized() }) { "login failed: " + AppHost.texts(root) }
        // a new account sets its PIN next
        var request: ShadowActivity.IntentForResult? = null
        check(until {
            request = shadowOf(this).nextStartedActivityForResult
            request?.intent?.component?.className == SetEditPinCodeActivity::class.java.name
        }) { "no PIN screen after login" }
        val pinScreen = AppHost.start(request!!.intent) as SetEditPinCodeActivity
        pinScreen.binding.enterNewPinCode.findViewById<EditText>(R.id.inputFieldEt)!!.setText("1234")
        pinScreen.binding.enterNewPinCodeAgain.findViewById<EditText>(R.id.inputFieldEt)!!.setText("1234")
        pinScreen.binding.savePinTv.touch()
        check(until { pinScreen.isFinishing }) { "PIN not saved" }
        shadowOf(this).receiveResult(request!!.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        pause()
    }
}
