/*
 * Combines the betslip bridge calls (add, remove, read selected outcomes) with native_fetch for a
 * WebView page. Each @JavascriptInterface method forwards to its constructor lambda unchanged, and
 * the lambdas run on WebView's bridge thread.
 */
package pl.lorlalio.common.jsinterface

import android.webkit.JavascriptInterface

class NewsDetailsJavascriptInterface(
    val onAddOutcome: (data: String) -> Unit,
    val onRemoveOutcome: (data: String) -> Unit,
    val getSelectedOutcomes: () -> String,
    val handleNativeFetchRequest: (id: String, url: String, method: String, data: String?, setXOS: Boolean) -> Unit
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
    fun native_fetch(id: String, url: String, method: String, body: String?, setXOS: String) {
        // Any setXOS string other than exactly "true", including "TRUE" or "1", is passed on as
        // false.
        handleNativeFetchRequest.invoke(id, url, method, body, setXOS == "true")
    }
}
