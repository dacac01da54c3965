/*
 * Shows a league table widget inside a WebView. The presenter fetches the widget script text,
 * showLeagueTable wraps it in a minimal HTML page and loads it, and the page-finished callback
 * tells the presenter to hide loading. The widget id travels in the arguments set by getInstance
 * and is read when the presenter is created.
 */
package pl.lorlalio.screen.leaguetable

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.updateDarkModeStatus
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.StatScoreLorlaLioService
import pl.lorlalio.databinding.FragmentLeagueTableWebviewBinding
import pl.lorlalio.di.ComponentsProvider

class LeagueTableFragment : BaseMVPFragment<LeagueTablePresenter, LeagueTableView>(), LeagueTableView {

    @Inject
    lateinit var statScoreLorlaLioService: StatScoreLorlaLioService

    /**
     * Assigned in initBiding; any access before that throws.
     */
    lateinit var binding: FragmentLeagueTableWebviewBinding
    val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Lets the presenter hide the loading indicator once the injected page has finished
            // loading.
            presenter.onLoadingFinished()
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView itself load any navigation started inside the
            // widget.
            return false
        }
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentLeagueTableWebviewBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cookies, including third-party ones, are enabled before any content loads, and
        // JavaScript must be on for the injected script to run.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webWidget, true)
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)

        binding.webWidget.settings.javaScriptEnabled = true
        binding.webWidget.webViewClient = webViewClient
        binding.webWidget.webChromeClient = WebChromeClient()
        binding.webWidget.updateDarkModeStatus()
    }

    override fun providePresenter(): LeagueTablePresenter {
        // requireArguments throws if the fragment was not created through getInstance.
        return LeagueTablePresenter(statScoreLorlaLioService, requireArguments().getLong(IntentConstants.LEAGUE_WIDGET_ID))
    }

    override fun showLeagueTable(widget: String) {
        val html = "<!DOCTYPE html><html><head></head><body><script id=\"statscore-stats-injection\" type=\"text/javascript\">$widget</script></body></html>"

        binding.webWidget.settings.defaultTextEncodingName = "utf-8";
        // Base64 encoding keeps characters such as '#' or '%' in the script from being misread, as
        // they can be in unencoded loadData content.
        binding.webWidget.loadData(Base64.encodeToString(html.toByteArray(), 0), "text/html; charset=utf-8", "base64")
    }

    companion object {

        fun getInstance(leagueWidgetId: Long): LeagueTableFragment {
            val fragment = LeagueTableFragment()
            fragment.arguments = BundleBuilder()
                .putLong(IntentConstants.LEAGUE_WIDGET_ID, leagueWidgetId)
                .build()

            return fragment
        }
    }
}
