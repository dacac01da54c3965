/*
 * Shows a drawer panel whose content is an HTML fragment rendered in a WebView, driven by
 * LeftDrawerPresenter. The presenter loads the content when the view is attached and calls
 * openHtmlInWebview, which wraps it in a full page styled from the app assets. When the page
 * finishes loading, the loading indicator is hidden. Every link tapped in the page goes to the
 * presenter, which decides whether to call handleUrl, and handleUrl passes the URL to the host
 * through the communication listener.
 */
package pl.lorlalio.screen.leftdrawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import androidx.webkit.WebViewClientCompat
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.databinding.FragmentLeftDrawerBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.newsdetails.NewsDetailsFragment

class LeftDrawerFragment : BaseMVPFragment<LeftDrawerPresenter, LeftDrawerView>(), LeftDrawerView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var systemService: SystemService

    companion object {
        fun getInstance(newsUrl: String): NewsDetailsFragment {
            return NewsDetailsFragment().apply {
                arguments = BundleBuilder()
                    .putString(IntentConstants.NEWS_URL, newsUrl)
                    .build()
            }
        }
    }

    lateinit var binding: FragmentLeftDrawerBinding

    /**
     * Keeps navigation out of the WebView: returning true from shouldOverrideUrlLoading stops the
     * WebView from loading the link itself, and the URL goes to the presenter instead.
     */
    private val webViewClient = object : WebViewClientCompat() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Ends the loading state that the presenter's getDrawerDetails started, once the
            // wrapped page has rendered.
            hideLoading()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            presenter.handleWebviewRequest(url)
            return true
        }
    }

    private val webChromeClient = WebChromeClient()

    private fun setupWebView() {
        binding.leftDrawerWV.apply {
            this.webViewClient = this@LeftDrawerFragment.webViewClient
            this.webChromeClient = this@LeftDrawerFragment.webChromeClient

            this.settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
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

            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            CookieManager.setAcceptFileSchemeCookies(true)
        }
    }

    override fun handleUrl(url: String) {
        communicationListener(FragmentAction.OPEN_URL, BundleBuilder().putString(IntentConstants.REDIRECTION_URL, url).build())
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        return FragmentLeftDrawerBinding.inflate(layoutInflater).also {
            // Stored so setupWebView and the other view methods can reach the WebView; none of
            // them may run before this assignment.
            binding = it
        }
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onResume() {
        // Resets the page to its top each time the fragment resumes.
        binding.leftDrawerWV.scrollY = 0
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
    }

    override fun openHtmlInWebview(html: String, isDarkmodeEnabled: Boolean) {
        // With dark mode on, a fragment "<p>Hi</p>" becomes <HTML
        // class="dark"><HEAD>…</HEAD><body><p>Hi</p></body></HTML>; with it off, the class
        // attribute is left out.
        val parsedHTML = "<HTML${if (isDarkmodeEnabled) " class=\"dark\"" else ""}><HEAD><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" /></HEAD><body>$html</body></HTML>"
        // The asset base URL lets the relative style.css link resolve to the stylesheet shipped in
        // the app assets.
        binding.leftDrawerWV.loadDataWithBaseURL("file:///android_asset/", parsedHTML, "text/html", "UTF-8" ,null)
    }

    override fun showErrorDialog(message: String) {
        super.showErrorDialog(message)
        // The dialog cannot be dismissed by tapping outside it; its only way out is OK, which
        // sends a back press to the host activity.
        MaterialDialog(requireContext()).show {
            message(text = message)
            positiveButton(R.string.common_button_ok) {
                activity?.onBackPressed()
            }
            cancelable(false)
        }
    }

    override fun providePresenter(): LeftDrawerPresenter {
        // Relies on initInjects having already filled the three injected fields, since reading an
        // unset lateinit property throws.
        return LeftDrawerPresenter(communicationService, resourcesProvider, systemService)
    }
}
