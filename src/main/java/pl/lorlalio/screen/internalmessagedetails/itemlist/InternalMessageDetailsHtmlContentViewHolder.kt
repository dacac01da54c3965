/*
 * Renders an HTML message body in a WebView by wrapping it in a page whose inline body style
 * follows the item's dark-mode flag. Once loading finishes, a WebViewClient sets a body margin
 * through a javascript: URL and reports completion through onHtmlContentLoadingFinished. Any link
 * navigation is passed to onUrlClicked and not loaded in the view.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import pl.lorlalio.common.extension.updateDarkModeStatus
import pl.lorlalio.databinding.CellInternalMessageDetailsHtmlContentBinding
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsHtmlContent
import pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels.InternalMessageDetailsItem

class InternalMessageDetailsHtmlContentViewHolder(
    itemView: View,
    val onHtmlContentLoadingFinished: () -> Unit,
    val onUrlClicked: (String) -> Unit
) : InternalMessageDetailsBaseViewHolder(itemView) {

    private val binding = CellInternalMessageDetailsHtmlContentBinding.bind(itemView)

    override fun bind(item: InternalMessageDetailsItem) {
        if (item !is InternalMessageDetailsHtmlContent) return
        // JavaScript must be enabled for the javascript: margin change that runs after the page
        // finishes loading.
        binding.internalMessageDetailsWV.settings.javaScriptEnabled = true
        binding.internalMessageDetailsWV.updateDarkModeStatus()
        binding.internalMessageDetailsWV.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // The two styles differ only in text and background colour, and both start the body margin
        // at zero until it is changed after loading.
        val additionalStyle = if (item.isDarkmodeEnabled) {
            "<style>body{margin:0;color:#CED7E0;" +
                    "font-size:14px;" +
                    "font-family:'Lato','Helvetica','Arial',sans-serif;" +
                    "font-weight:400;" +
                    "line-height:1.5;" +
                    "background-color:#0D1A25;}" +
                    "</style>"
        } else {
            "<style>body{margin:0;color:#0b0f29;" +
                    "font-size:14px;" +
                    "font-family:'Lato','Helvetica','Arial',sans-serif;" +
                    "font-weight:400;" +
                    "line-height:1.5;" +
                    "background-color:#ffffff;}" +
                    "</style>"
        }

        // The item's markup is inserted verbatim between the body tags, so whatever HTML it holds
        // is rendered as is.
        val htmlContent = "<HTML><HEAD>" + additionalStyle + "</HEAD>" +
                "<body>" + item.htmlContent + "</body></HTML>"
        // With the asset folder as the base URL, relative references in the content resolve
        // against the app's assets, and no history URL is given.
        binding.internalMessageDetailsWV.loadDataWithBaseURL(
            "file:///android_asset/",
            htmlContent,
            "text/html",
            "UTF-8",
            null
        )

        binding.internalMessageDetailsWV.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Sets the body margin to 3% of the containing width, and "void 0" stops the
                // javascript: URL from replacing the page with its result.
                binding.internalMessageDetailsWV.loadUrl(
                    "javascript:document.body.style.margin=\"3%\"; void 0"
                )
                onHtmlContentLoadingFinished()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels navigation in the WebView, and a null url is passed on as
                // an empty string.
                onUrlClicked(url ?: "")
                return true
            }
        }
    }
}
