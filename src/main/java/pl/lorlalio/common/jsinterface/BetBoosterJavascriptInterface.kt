/*
 * Exposes four @JavascriptInterface methods to a WebView page, each forwarding its argument
 * unchanged to a constructor lambda, with native_getSelectedOnBetslip passing the lambda's string
 * back. WebView runs these calls on its own bridge thread, not the main thread.
 */
package pl.lorlalio.common.jsinterface

import android.webkit.JavascriptInterface

class BetBoosterJavascriptInterface(
    val onAddOutcome: (data: String) -> Unit,
    val onRemoveOutcome: (data: String) -> Unit,
    val getSelectedOutcomes: () -> String,
    val setBetBoosterMarketCount: (data: Int) -> Unit
) : Any() {

    @JavascriptInterface
    fun native_addToBetslip(data: String) {
        onAddOutcome.invoke(data)
    }

    @JavascriptInterface
    fun native_getSelectedOnBetslip(): String {
        return getSelectedOutcomes.invoke()
    }

    @JavascriptInterface
    fun native_removeFromBetslip(data: String) {
        onRemoveOutcome.invoke(data)
    }

    @JavascriptInterface
    fun setBetBoosterMarketCount(data: Int) {
        // Refers to the lambda property, not this method, because invoke is called on it
        // explicitly.
        setBetBoosterMarketCount.invoke(data)
    }
}
