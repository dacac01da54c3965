package pl.lorlalio.common.utils

import android.content.Intent

object IntentUtils {

    /**
     * A plain-text share of the url, wrapped in the system chooser so the user picks the app.
     */
    fun shareUrlIntent(url: String): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        return Intent.createChooser(sendIntent, null)
    }
}
