package pl.lorlalio.screen.newsdetails

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import org.json.JSONObject
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.applyForbetSettings
import pl.lorlalio.common.extension.updateDarkModeStatus
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.jsinterface.NewsDetailsJavascriptInterface
import pl.lorlalio.common.parser.RedirectionUrlParser
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.dataserializer.outcome.WebOutcomesSerializer
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.communication.network.SimpleCommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.databinding.FragmentNewsDetailsBinding
import pl.lorlalio.di.ComponentsProvider

/**
 * Shows one news article or CMS page (the NEWS_URL argument) in a WebView. The page can add and
 * remove bet slip outcomes and make requests through the app (NewsDetailsJavascriptInterface);
 * links to the app's own pages open the matching screen.
 */
class NewsDetailsFragment : BaseMVPFragment<NewsDetailsPresenter, NewsDetailsView>(), NewsDetailsView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    @Inject
    lateinit var simpleCommunicationService: SimpleCommunicationService

    @Inject
    lateinit var miscCommunicationService: MiscCommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var systemService: SystemService

    @Inject
    lateinit var webOutcomesSerializer: WebOutcomesSerializer

    lateinit var binding: FragmentNewsDetailsBinding

    private var appPageOpened = false

    companion object {
        fun getInstance(newsUrl: String): NewsDetailsFragment {
            return NewsDetailsFragment().apply {
                arguments = BundleBuilder()
                    .putString(IntentConstants.NEWS_URL, newsUrl)
                    .build()
            }
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideLoading()
        }

        // Links to the app's own pages are handed to the presenter, which opens the matching
        // screen; links to other sites open in the browser and links on the same site load in place.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            appPageOpened = false
            presenter.handleWebviewRequest(url)
            if (appPageOpened) return true
            if (Uri.parse(url).host != view?.url?.let { Uri.parse(it).host }) {
                openUrlInBrowser(url)
                return true
            }
            return false
        }
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentNewsDetailsBinding.inflate(layoutInflater).also {
            binding = it
        }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun providePresenter(): NewsDetailsPresenter {
        return NewsDetailsPresenter(
            communicationService,
            resourcesProvider,
            RedirectionUrlParser(requireArguments().getString(IntentConstants.NEWS_URL) ?: ""),
            couponProvider,
            eventsBroadcaster,
            fastCouponProvider,
            simpleCommunicationService,
            miscCommunicationService,
            analyticsService,
            persistenceStore,
            systemService,
            webOutcomesSerializer
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() = with(binding.newsDetailsWV) {
        webViewClient = this@NewsDetailsFragment.webViewClient
        webChromeClient = WebChromeClient()
        applyForbetSettings()
        updateDarkModeStatus()
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        CookieManager.getInstance().setAcceptCookie(true)
        // The page reaches the bet slip and the app's network through "NativeApp"; WebView calls
        // these on a background thread.
        addJavascriptInterface(
            NewsDetailsJavascriptInterface(
                presenter::onAddOutcome,
                presenter::onRemoveOutcome,
                presenter::getSelectedOutcomes,
                presenter::handleNativeFetchRequest
            ), "NativeApp"
        )
    }

    override fun openUrlInBrowser(url: String) {
        communicationListener(FragmentAction.OPEN_URL_IN_CUSTOM_TABS, BundleBuilder().putString(IntentConstants.URL, url).build())
    }

    override fun openUrlInWebview(url: String) {
        binding.newsDetailsWV.loadUrl(url)
    }

    override fun openHtmlInWebview(html: String, externalToken: String, isDarkmodeEnabled: Boolean) {
        // Wrapped in a full document with the app's stylesheet; the "dark" class switches its
        // theme, and the page scripts read the customer token from externalToken.
        val parsedHTML = "<HTML${if (isDarkmodeEnabled) " class=\"dark\"" else ""}><HEAD>" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" +
            "<script>var externalToken = ${JSONObject.quote(externalToken)};</script>" +
            "</HEAD><body>$html</body></HTML>"
        binding.newsDetailsWV.loadDataWithBaseURL("file:///android_asset/", parsedHTML, "text/html", "UTF-8", null)
    }

    override fun refreshWebviewBetslip() {
        // Tells the loaded page that the bet slip changed. The script result is ignored.
        binding.newsDetailsWV.evaluateJavascript("window.FBBettingExtenstion.ext_betslipChangedNotification()", null)
    }

    override fun handleUrl(url: String) {
        appPageOpened = true
        communicationListener(FragmentAction.OPEN_URL, BundleBuilder().putString(IntentConstants.REDIRECTION_URL, url).build())
    }

    override fun onDirectRequestFetched(success: String, error: String, id: String) {
        // Answers the page's native_fetch call with the request id, the response body and the
        // error message (one of the two is empty).
        binding.newsDetailsWV.evaluateJavascript(
            "window.native_fetchCallback(${JSONObject.quote(id)}, ${JSONObject.quote(success)}, ${JSONObject.quote(error)})",
            null
        )
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        dialogManager.displayLimitReachedError(maxBetSlipCount)
    }

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        dialogManager.displayEventMixedError(onReplaceItemsClicked)
    }
}
