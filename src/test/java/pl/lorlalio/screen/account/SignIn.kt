package pl.lorlalio.screen.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.pincode.setedit.SetEditPinCodeActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import java.io.File
import java.time.Duration

/**
 * Steps the account jobs share: the launcher to the dashboard, the login form on the account
 * screen (then the new PIN the app asks for), and the option rows of the account screens.
 * Accounts of the stand-in's data used here: gracz, nowy (temporary, regulations not accepted),
 * przerwa (for the suspension), tymczas (temporary).
 */
object SignIn {

    /** A tall screen, for the tests of screens whose layouts still need more room than a phone's. */
    const val SCREEN = "w360dp-h2400dp"

    fun dashboard(): DashboardActivity {
        // LocalBroadcastManager keeps one instance per process, so screens left by earlier tests
        // (never destroyed) would still get this app's broadcasts; this app gets its own.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val dashboard = AppHost.next(AppHost.launch(), 30_000) as DashboardActivity
        await<PopularOfferFragment>(dashboard)
        return dashboard
    }

    /** Lets [seconds] of the app's clock pass at once (its pollers come due), then runs what follows. */
    fun passTime(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    /** The stand-in's answer to GET [path] on the REST host, asked with the app's session. */
    fun serverGet(dashboard: DashboardActivity, path: String): String {
        val request = Request.Builder()
            .url("https://apim.sportsbook.example/$path")
            .header("X-ODDS-SESSION", dashboard.persistenceStore.sessionToken!!)
            .build()
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    fun content(dashboard: DashboardActivity): Fragment? =
        dashboard.supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    inline fun <reified T : Fragment> await(dashboard: DashboardActivity, timeoutMs: Long = 10_000): T {
        check(runUntil(timeoutMs) { content(dashboard).let { it is T && it.isResumed } }) {
            "${T::class.simpleName} not shown; showing ${content(dashboard)}"
        }
        return content(dashboard) as T
    }

    /** Logs in on the account screen (toolbar account icon) and sets the PIN asked for next. */
    fun login(dashboard: DashboardActivity, login: String, password: String) {
        AppHost.tap(dashboard.getToolbar().findViewById<View>(R.id.accountIv)!!)
        val form = await<UserAccountFragment>(dashboard).binding.loginView.binding
        form.usernameInputField.inputEditText.setText(login)
        form.passwordInputField.inputEditText.setText(password)
        AppHost.tap(form.signInTv)

        val request = nextForResult(dashboard)
        val pinScreen = AppHost.start(request.intent) as SetEditPinCodeActivity
        pinScreen.binding.enterNewPinCode.findViewById<EditText>(R.id.inputFieldEt)!!.setText("1234")
        pinScreen.binding.enterNewPinCodeAgain.findViewById<EditText>(R.id.inputFieldEt)!!.setText("1234")
        AppHost.tap(pinScreen.binding.savePinTv)
        check(runUntil(30_000) { pinScreen.isFinishing }) { "PIN not saved" }
        shadowOf(dashboard).receiveResult(request.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        await<PopularOfferFragment>(dashboard)
    }

    /** Opens the account screen and clicks its option row titled [title]. */
    fun accountOption(dashboard: DashboardActivity, title: Int) {
        AppHost.tap(dashboard.getToolbar().findViewById<View>(R.id.accountIv)!!)
        clickRow(await<UserAccountFragment>(dashboard).binding.userOptionsRv, dashboard.getString(title))
    }

    /** Account screen → settings → the option row titled [title]. */
    fun settingsOption(dashboard: DashboardActivity, title: Int) {
        accountOption(dashboard, R.string.account_settings_section)
        clickRow(await<UserAccountSettingsFragment>(dashboard).binding.userOptionsRv, dashboard.getString(title))
    }

    /**
     * Picks a photo as a user does: the picker dialog's gallery entry, a picture from the system
     * picker (a JPEG the test provides), then the crop screen's crop button.
     */
    fun pickPhoto(dashboard: DashboardActivity, addPhoto: View) {
        AppHost.tap(addPhoto)
        runUntil(500) { false }
        val dialog = ShadowDialog.getLatestDialog()
        allViews(dialog.window!!.decorView).first { it is android.widget.TextView && it.text == "Wybierz z galerii" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }
            .let(AppHost::tap)

        val picker = nextForResult(dashboard)
        val picture = File(dashboard.cacheDir, "document.jpg").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(dashboard).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val cropRequest = nextForResult(dashboard)
        val crop = AppHost.start(cropRequest.intent)
        AppHost.tap(allViews(crop.window.decorView).first { it is android.widget.TextView && it.text == "\u2713" })
        shadowOf(dashboard).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /** The next activity started for a result (the app's own first start, the dashboard, left out). */
    fun nextForResult(activity: Activity): ShadowActivity.IntentForResult {
        var request: ShadowActivity.IntentForResult? = null
        check(runUntil {
            request = shadowOf(activity).nextStartedActivityForResult
            request != null && request!!.intent.component?.className != DashboardActivity::class.java.name
        }) { "nothing started for a result" }
        shadowOf(activity).peekNextStartedActivity()?.takeIf { it == request!!.intent }?.let { shadowOf(activity).nextStartedActivity }
        return request!!
    }

    /** Every view of type [T] under [root]. */
    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** Clicks the row of [list] showing [text], once the list shows it. */
    fun clickRow(list: RecyclerView, text: String) = AppHost.tap(row(list, text))

    /** The row of [list] showing [text], once the list shows it, scrolled down to as a user does. */
    fun row(list: RecyclerView, text: String): View = Account.row(list, text)

    /** Whether [row] of [list] shows whole on the screen, or as much of it as the list scrolled to its end shows. */
    fun onScreen(list: RecyclerView, row: View): Boolean {
        val shown = android.graphics.Rect()
        return row.getGlobalVisibleRect(shown) && (shown.height() == row.height || !list.canScrollVertically(1))
    }

    /** Types [text] into the input [id] of the row of [list] showing [label], as a focused field gets it. */
    fun typeInRow(list: RecyclerView, label: String, id: Int, text: String) {
        val field = row(list, label).findViewById<EditText>(id)!!
        field.requestFocus()
        field.setText(text)
        runUntil(200) { false }
    }
}
