/*
 * Shows a virtual events page in a web view and turns messages posted by its scripts into a dialog
 * for copying items onto the coupon. The presenter asks for a URL to load, and openUrlInWebView
 * configures the view and records that page's scheme and host. Scripts call Mobile.postMessage,
 * which reaches the presenter only while the current page still matches that origin. The presenter
 * replies through showCopyingLayout.
 */
package pl.lorlalio.screen.virtualevents.virtualeventswebview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.AdditionalInfoCommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.virtualoutcome.VirtualOutcomesSerializer
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.databinding.FragmentVirtualEventsWebViewBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.dialogs.copycoupon.CopyCouponDialog

class VirtualEventsWebViewFragment : BaseMVPFragment<VirtualEventsWebViewPresenter, VirtualEventsWebView>(), VirtualEventsWebView {
    private var copyCouponDialog: CopyCouponDialog? = null
    /**
     * Set when a URL is loaded; while it is null, every script message is dropped by
     * isVirtualOrigin.
     */
    private var virtualOrigin: Uri? = null
    
    companion object {
        /**
         * The product string is what the presenter later loads as the page URL; the sport type is
         * handed to the presenter too.
         */
        fun getInstance(product: String, sportType: Int): VirtualEventsWebViewFragment =
            VirtualEventsWebViewFragment().apply {
                arguments = BundleBuilder()
                    .putString(IntentConstants.VIRTUAL_EVENTS_PRODUCT, product)
                    .putInt(IntentConstants.VIRTUAL_SPORT_TYPE, sportType)
                    .build()
            }
    }

    lateinit var binding: FragmentVirtualEventsWebViewBinding

    @Inject
    lateinit var communicationService: AdditionalInfoCommunicationService
    @Inject
    lateinit var couponProvider: CouponProvider
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster
    @Inject
    lateinit var resourcesProvider: ResourcesProvider
    @Inject
    lateinit var virtualOutcomesSerializer: VirtualOutcomesSerializer

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the loading indicator that the presenter showed before loading.
            hideLoading()
        }

    }
    private val webChromeClient: WebChromeClient = WebChromeClient()

    @SuppressLint("JavascriptInterface")
    private fun setupJavascriptInterface() {
        binding.virtualWV.addJavascriptInterface(object : Any() {
            @JavascriptInterface
            fun postMessage(data: String) {
                // Bridge calls arrive on a thread other than the UI thread, so the origin check
                // and the presenter call are posted to the web view's thread, where its current
                // URL can be read.
                binding.virtualWV.post {
                    // A message is passed on only if the page showing now still has the loaded
                    // page's scheme and host, so messages from pages on other hosts are dropped.
                    if (isVirtualOrigin(binding.virtualWV.url)) {
                        presenter.webviewMessagePosted(data)
                    }
                }
            }
        }, "Mobile")
    }

    /**
     * Compares scheme and host ignoring case, and ignores port and path; a page on the same host
     * served over http after https was loaded gives false. It is also false with no loaded URL, a
     * null current URL, or a loaded URL without a host.
     */
    private fun isVirtualOrigin(url: String?): Boolean {
        val expected = virtualOrigin ?: return false
        val current = url?.let { Uri.parse(it) } ?: return false
        return expected.host != null &&
            current.scheme.equals(expected.scheme, ignoreCase = true) &&
            current.host.equals(expected.host, ignoreCase = true)
    }

    private fun setupWebViewClients() {
        binding.virtualWV.webViewClient = webViewClient
        binding.virtualWV.webChromeClient = webChromeClient
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding =
        FragmentVirtualEventsWebViewBinding.inflate(layoutInflater).also {
            binding = it
        }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * The product argument becomes the presenter's webViewUrl; if it is missing, the presenter
     * gets null and loads nothing.
     */
    override fun providePresenter(): VirtualEventsWebViewPresenter = VirtualEventsWebViewPresenter(
        requireArguments().getString(IntentConstants.VIRTUAL_EVENTS_PRODUCT),
        requireArguments().getInt(IntentConstants.VIRTUAL_SPORT_TYPE),
        communicationService,
        couponProvider,
        resourcesProvider,
        eventsBroadcaster,
        virtualOutcomesSerializer
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebViewClients()
        setupJavascriptInterface()
    }

    /**
     * Settings are reapplied on every call before loading: scripts, DOM and database storage are
     * on, file access is off, and all cookies are accepted.
     */
    override fun openUrlInWebView(virtualUrl: String) {
        binding.virtualWV.settings.apply {
            javaScriptEnabled = true
            cacheMode = -1
            allowContentAccess = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            setGeolocationEnabled(true)
            databaseEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = false
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.virtualWV, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)

        // The origin is recorded before loading, so messages from the first page already pass
        // isVirtualOrigin.
        virtualOrigin = Uri.parse(virtualUrl)
        binding.virtualWV.loadUrl(virtualUrl)
    }

    override fun showCopyingLayout(couponItems: List<CouponItem>) {
        // This is also true when no dialog exists yet; while a dialog is visible, newly fetched
        // items are not shown.
        if (copyCouponDialog?.isVisible != true) {
            copyCouponDialog = CopyCouponDialog.getInstance(couponItems)
            // When the dialog reports a changed coupon, the host is asked to show the coupon.
            copyCouponDialog!!.onCouponChanged = {
                communicationListener(FragmentAction.SHOW_COUPON, null)
            }

            copyCouponDialog!!.show(parentFragmentManager, null)

        }
    }
}
