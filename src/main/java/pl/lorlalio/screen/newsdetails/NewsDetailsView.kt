/*
 * Callbacks the news details presenter drives: showing content in a browser or webview, refreshing
 * the betslip, forwarding links, returning direct-request results by id, and coupon errors.
 */
package pl.lorlalio.screen.newsdetails

import pl.lorlalio.base.BaseMVPView

interface NewsDetailsView : BaseMVPView {

    fun openUrlInBrowser(url: String)

    fun openUrlInWebview(url: String)

    fun openHtmlInWebview(html: String, externalToken: String, isDarkmodeEnabled: Boolean)

    fun refreshWebviewBetslip()

    fun handleUrl(url: String)

    fun onDirectRequestFetched(success: String, error: String, id: String)

    fun displayLimitReachedError(maxBetSlipCount: Int)

    fun displayEventMixedError(onReplaceItemsClicked: () -> Unit)

}
