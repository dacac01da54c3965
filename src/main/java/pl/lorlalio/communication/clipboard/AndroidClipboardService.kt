/*
 * Reads and clears the system clipboard, looking ClipboardManager up from the context on each use.
 */
package pl.lorlalio.communication.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.reactivex.rxjava3.core.Single

/**
 * ClipboardService on the system clipboard. getText reads the clip when subscribed and fails
 * with NoSuchElementException when the clipboard holds no text.
 */
class AndroidClipboardService(
    private val context: Context
) : ClipboardService {

    private val clipboardManager: ClipboardManager
        get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Only the first item is read; coerceToText turns a non-text item such as a URI into text, and
     * an empty clip fails.
     */
    override fun getText(): Single<String> = Single.fromCallable {
        clipboardManager.primaryClip
            ?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)
            ?.coerceToText(context)
            ?.toString()
            ?: throw NoSuchElementException("The clipboard holds no text")
    }

    override fun clearClipBoard() {
        val manager = clipboardManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            manager.clearPrimaryClip()
        } else {
            // Before API 28 there is no clear call, so an empty plain-text clip replaces the
            // current one.
            manager.setPrimaryClip(ClipData.newPlainText("", ""))
        }
    }
}
