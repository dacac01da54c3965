/*
 * Adds to BaseMVPView the single call that hands over a PDF stream.
 */
package pl.lorlalio.screen.onlinepdfviewer

import java.io.InputStream
import pl.lorlalio.base.BaseMVPView

interface OnlinePdfReaderView : BaseMVPView {
    fun loadPdfFromInputStream(inputStream: InputStream)
}
