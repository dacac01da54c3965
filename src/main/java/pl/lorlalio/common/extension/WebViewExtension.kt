/*
 * Configures WebView settings: one helper enables JavaScript, DOM storage, content access and
 * wide-viewport scaling.
 */
package pl.lorlalio.common.extension

import android.content.res.Configuration
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView

fun WebView.applyForbetSettings() {
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    settings.domStorageEnabled = true
    settings.allowContentAccess = true
}

fun WebView.updateDarkModeStatus() {
    // forceDark needs API 29; the mask isolates the night bits of uiMode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        settings.forceDark = WebSettings.FORCE_DARK_ON
    }
}
