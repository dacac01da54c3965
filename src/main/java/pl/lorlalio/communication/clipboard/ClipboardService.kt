/*
 * Abstracts clipboard access: it reads the current text as a Single and clears the clipboard.
 */
package pl.lorlalio.communication.clipboard

import io.reactivex.rxjava3.core.Single

interface ClipboardService {
    fun getText(): Single<String>

    fun clearClipBoard()
}
