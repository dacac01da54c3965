/*
 * Gives a WebView page one native_fetch call that hands request details to the constructor lambda.
 */
package pl.lorlalio.common.jsinterface

import android.webkit.JavascriptInterface

class BetGeniusStreamJavascriptInterface(
    val handleNativeFetchRequest: (id: String, url: String, method: String, data: String?, setXOS: Boolean) -> Unit
) : Any() {
    @JavascriptInterface
    fun native_fetch(id: String, url: String, method: String, body: String?, setXOS: String) {
        // setXOS is passed as a string; only the exact value "true" becomes true.
        handleNativeFetchRequest.invoke(id, url, method, body, setXOS == "true")
    }
}
