/*
 * Shows a payment page in a WebView, loaded either from a URL or from an HTML form string taken
 * from the launching intent, and closes with RESULT_OK once any request reaches the payment
 * callback address. onCreate inflates the binding and attaches the WebView clients first, then
 * reads the extras to start loading. The shared formSubmitted flag decides whether onPageFinished
 * submits the first form. A URL load sets the flag up front, so no submit happens. An inline form
 * leaves it false, so the form is submitted after its first load.
 */
package pl.lorlalio.screen.payments

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import pl.lorlalio.R
import pl.lorlalio.databinding.ActivityWebviewBinding

class PaymentWebViewActivity : AppCompatActivity() {

    private var formSubmitted: Boolean = false

    private lateinit var binding: ActivityWebviewBinding

    companion object {
        val PAYMENT_URL_KEY = "paymentUrl"
        val PAYMENT_FORM_KEY = "paymentForm"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebviewBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupViews()
        // Runs after setupViews so the client is already attached when loading starts; otherwise
        // onPageFinished and the callback checks would miss the first page.
        readIntentExtras()
    }

    private fun loadPaymentForm(paymentForm: String) {
        binding.paymentWV.settings.javaScriptEnabled = true
        // formSubmitted is still false here, so the first onPageFinished of this inline HTML
        // submits document.forms[0].
        binding.paymentWV.loadDataWithBaseURL(null, paymentForm, "text/html", "UTF-8", null)
    }

    private fun openUrlInWebView(paymentUrl: String) {
        binding.paymentWV.settings.javaScriptEnabled = true

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.paymentWV, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)

        // Marks the form as already submitted so onPageFinished never injects a submit into pages
        // loaded by URL.
        formSubmitted = true

        binding.paymentWV.loadUrl(paymentUrl)
    }

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // A loaded payment form is submitted automatically, once
            if (!formSubmitted) {
                binding.paymentWV.evaluateJavascript("document.forms[0].submit()", null)
                formSubmitted = true
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            // Only observes the URL; returning the default response lets the WebView load the
            // resource normally.
            handleRequest(request.url.toString())
            return super.shouldInterceptRequest(view, request)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            handleRequest(url)
            // Returning false keeps the navigation inside this WebView, even for the callback URL
            // itself.
            return false
        }

        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            handleRequest(url)
            return super.shouldInterceptRequest(view, url)
        }
    }

    // Closes the screen with a positive result once the payment callback URL is reached
    fun handleRequest(url: String?) {
        // A null url gives null, which is not equal to true, so it is ignored.
        if (url?.startsWith("https://www.bookmaker.example/payment-api/rest/payment/public/v1/api/payment/callback/") == true) {
            Log.d("PaymentWebViewActivity", "finish()")

            runOnUiThread {
                // The same callback URL can arrive through several client hooks, so this check
                // lets setResult and finish run only once.
                if (!isFinishing) {
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun setupViews() {
        binding.paymentWV.webViewClient = webViewClient
        binding.paymentWV.webChromeClient = WebChromeClient()

        binding.toolbar.setLeftAction { onBackPressed() }

        binding.toolbar.setTitle(R.string.pay_in_title)
    }

    private fun readIntentExtras() {
        intent.getStringExtra(PAYMENT_URL_KEY)?.let {
            openUrlInWebView(it)
        }

        // If both extras are present, the form replaces the URL page and is not auto-submitted,
        // because openUrlInWebView already set formSubmitted.
        intent.getStringExtra(PAYMENT_FORM_KEY)?.let {
            loadPaymentForm(it)
        }
    }
}
