/*
 * Checks a card pay-in that completes in the app's payment web view. The dashboard starts
 * PaymentWebViewActivity for a result, and the test starts that activity itself from the same
 * intent. It fetches the page's confirm address over HTTP to learn the provider's callback and
 * hands that callback to the web view client. The result is then delivered back to the dashboard,
 * which must show the balance raised by 50.
 */
package pl.lorlalio.screen.payments.payin

import android.app.Activity
import android.webkit.WebView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.payments.PaymentWebViewActivity
import pl.lorlalio.screen.payments.payin.items.PayInViewHolder

@RunWith(RobolectricTestRunner::class)
class PayInJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun cardPaymentOnTheProvidersPageCreditsTheBalance() {
        val (dashboard, account) = Account.login()
        val before = Account.amount(account.binding.layoutUserDetails.mainBalanceValueTv.text)
        AppHost.tap(account.binding.layoutUserDetails.payInButton)
        val payIn = Account.await<PayInFragment>(dashboard)
        AppHost.tap(Account.row(payIn.binding.providersRecycler, "Karta płatnicza"))
        payIn.binding.inputFieldEt.setText("50")
        AppHost.tap(payIn.binding.payInButton)

        // the payment page opens in the app's web view; the user pays there and the provider
        // sends the browser to the app's callback address
        lateinit var started: ShadowActivity.IntentForResult
        Account.run {
            // Polls until the dashboard has started the web view activity for a result, and keeps
            // that request because its intent is needed both to start the activity and to return
            // the result.
            shadowOf(dashboard).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PaymentWebViewActivity::class.java.name }?.also { started = it } != null
        }
        // The dashboard is paused, as it would be with the payment page in front of it.
        Account.controller.pause()
        val web = AppHost.start(started.intent) as PaymentWebViewActivity
        val view = web.findViewById<WebView>(R.id.paymentWV)!!
        val page = shadowOf(view).lastLoadedUrl
        // Redirects are not followed, so the callback address can be read from the Location header
        // instead of being loaded.
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val callback = http.newCall(Request.Builder().url("$page/confirm").build()).execute().use { it.header("Location")!! }
        // Passing the callback as a navigation must finish the activity with RESULT_OK.
        web.webViewClient.shouldOverrideUrlLoading(view, callback)
        assertEquals(true, web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)

        // Delivers exactly the result code and data that the web view activity set.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        Account.controller.resume()
        val after = Account.await<UserAccountFragment>(dashboard)
        Account.run { Account.amount(after.binding.layoutUserDetails.mainBalanceValueTv.text.ifEmpty { "0" }) == before + 50 }
        assertEquals(before + 50, Account.amount(after.binding.layoutUserDetails.mainBalanceValueTv.text), 0.001)
    }
}
