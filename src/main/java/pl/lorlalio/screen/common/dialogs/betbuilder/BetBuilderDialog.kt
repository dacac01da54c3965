/*
 * Shows one event's bet builder web page in a full-screen dialog. The init data travels through
 * the arguments bundle into the presenter. The presenter hands HTML to loadHtmlContent, and the
 * page reports back through a JavaScript bridge whose betbuilderCreated calls reach
 * presenter.onMessageReceived. The presenter can then have the view open the coupon, which sends
 * SHOW_COUPON to the listener and closes the dialog, or show the mixed event error.
 * providePresenter reads the injected fields, so injection must run before it.
 */
package pl.lorlalio.screen.common.dialogs.betbuilder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.extension.updateDarkModeStatus
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.DialogBetbuilderBinding
import pl.lorlalio.di.ComponentsProvider

class BetBuilderDialog : BaseMVPDialogFragment<BetBuilderPresenter, BetBuilderView>(), BetBuilderView {

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var analyticsService: AnalyticsService

    lateinit var binding: DialogBetbuilderBinding

    companion object {
        const val BET_BUILDER_INIT_DATA = "BET_BUILDER_INIT_DATA"
        const val EVENT = "EVENT"
        /**
         * The init data goes into arguments as a Parcelable. The listener is assigned straight
         * onto the instance.
         */
        fun getInstance(
                betBuilderInitData: BetBuilderInitData,
                communicationListener: (FragmentAction, Bundle?) -> Unit
        ) = BetBuilderDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(BET_BUILDER_INIT_DATA, betBuilderInitData)
            arguments = bundle
            this.communicationListener = communicationListener
        }
    }

    override fun providePresenter(): BetBuilderPresenter {
        // If arguments or the entry is missing, the presenter receives null.
        val data = arguments?.getParcelable<BetBuilderInitData>(BET_BUILDER_INIT_DATA) as? BetBuilderInitData
        return BetBuilderPresenter(data, gson, couponProvider, eventsBroadcaster, analyticsService)
    }

    override fun initInjects(componentsProvider: ComponentsProvider) = with(componentsProvider) {
        applicationComponent.inject(this@BetBuilderDialog)
    }

    /**
     * Later code reaches binding as a lateinit, so any access before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = DialogBetbuilderBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFullScreenLayout()
        setupWebView()
        setupCloseButton()
    }

    /**
     * MATCH_PARENT in both dimensions makes the dialog window fill the screen.
     */
    private fun applyFullScreenLayout() {
        dialog?.window?.run {
            val decorView = decorView
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            decorView.invalidate()
        }
    }

    /**
     * The loading view stays visible until the first page load finishes.
     */
    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            binding.loadingView?.visibility = View.GONE
            super.onPageFinished(view, url)
        }
    }

    /**
     * JavaScript must be on for the bridge added in loadHtmlContent and for the page's scripts.
     * Third-party cookies are accepted for this WebView only, while setAcceptCookie and file
     * scheme cookies apply process-wide through CookieManager.
     */
    private fun setupWebView() = with(binding.betBuilderWV) {
        webViewClient = this@BetBuilderDialog.webViewClient
        webChromeClient = WebChromeClient()
        settings.javaScriptEnabled = true
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.betBuilderWV, true)
        updateDarkModeStatus()
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.setAcceptFileSchemeCookies(true)
        isHorizontalScrollBarEnabled = true
        isVerticalScrollBarEnabled = true

        reload()
    }

    /**
     * The listener is invoked before dismiss, while the dialog is still attached.
     */
    override fun openCoupon() {
        communicationListener.invoke(FragmentAction.SHOW_COUPON, null)
        dismiss()
    }

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        DialogsManager(requireContext()).displayEventMixedError(onReplaceItemsClicked)
    }

    @SuppressLint("JavascriptInterface")
    override fun loadHtmlContent(html: String) {
        binding.betBuilderWV.loadData(html, "text/html", "UTF-8");
        binding.betBuilderWV.addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun betbuilderCreated(data: String) {
                      presenter.onMessageReceived(data)
                    }
                },
                "androidDataHandler"
        )
    }

    private fun setupCloseButton() {
        binding.cancelIv.setOnClickListener {
            dismiss()
        }
    }
}
