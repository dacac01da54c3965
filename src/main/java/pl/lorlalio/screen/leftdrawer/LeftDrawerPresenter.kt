/*
 * Loads the drawer's HTML content for a fixed place id as soon as a view attaches, keeps the
 * result and passes its HTML to the view. Failures are reported in an error dialog. It also
 * filters links coming back from the WebView before asking the view to open them.
 */
package pl.lorlalio.screen.leftdrawer

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.parser.RedirectionUrlParser
import pl.lorlalio.common.parser.UrlAction
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.NewsDetails
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.system.SystemService

class LeftDrawerPresenter(

    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider,
    val systemService: SystemService

): BaseMVPPresenter<LeftDrawerView>() {

    /**
     * Most recent URL forwarded to the view; used to swallow an immediate repeat of a custom-tabs
     * link.
     */
    private var lastUrl = ""
    private var newsDetails: NewsDetails? = null

    private val placeId: String
        get() = "place-drawer-native-android"

    private fun handleError(throwable: Throwable) {
        // Communication errors carry a message that is shown as is; any other error gets the
        // generic text.
        if (throwable is ForbetCommunicationException) {
            getView()?.showErrorDialog(throwable.message!!)
        } else {
            getView()?.showErrorDialog(resourcesProvider.getString(R.string.common_error_unknown_with_code))
        }
        getView()?.hideLoading()
    }

    private fun onNewsDetailsLoaded(details: NewsDetails) {
        newsDetails = details
        showDetailsInWebview()
    }


    private fun showDetailsInWebview() {
        if (newsDetails?.htmlContent != null) {
            getView()?.openHtmlInWebview(newsDetails?.htmlContent!!, systemService.isDarkModeEnabled())
        }
    }

    fun getDrawerDetails() {
        getView()?.showLoading()
        communicationService.getNewsDetails(placeId, systemService.isDarkModeEnabled())
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { onNewsDetailsLoaded(it) },
                { handleError(it) })
    }

    fun handleWebviewRequest(url: String) {
        val action = RedirectionUrlParser(url).getAction()
        // Example: custom-tabs link A arrives three times in a row; the first is forwarded, the
        // second is dropped and clears lastUrl, so the third is forwarded again. Links with any
        // other action are always forwarded.
        if (url == lastUrl && action == UrlAction.URL_IN_CUSTOM_TABS) {
            lastUrl = ""
        } else {
            lastUrl = url
            getView()?.handleUrl(url)
        }
    }

    override fun onAttachView(view: LeftDrawerView) {
        super.onAttachView(view)
        getDrawerDetails()
    }
}
