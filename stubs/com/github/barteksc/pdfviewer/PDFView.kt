// Stand-in for the AndroidPdfViewer library (its renderer is native pdfium, not usable here):
// fromStream(stream).load() reads the document on a background thread, closes the stream, and
// shows as text how many pages it has (or that it is not a PDF, or could not be read). Pages are
// not rendered.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.io.IOException
import java.io.InputStream
import kotlin.concurrent.thread

class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Pages of the last loaded document; 0 before one is loaded or when it is not a PDF. */
    var pageCount = 0
        private set

    init {
        gravity = Gravity.CENTER
    }

    fun fromStream(stream: InputStream): Configurator = Configurator(stream)

    inner class Configurator internal constructor(private val stream: InputStream) {

        fun load() {
            thread(name = "PDFView loader") {
                val (pages, message) = try {
                    val pages = countPages(stream.use { it.readBytes() })
                    if (pages == null) 0 to "Not a PDF document" else pages to "PDF document: $pages pages"
                } catch (e: IOException) {
                    0 to "Could not read the document: ${e.message}"
                }
                post {
                    pageCount = pages
                    text = message
                }
            }
        }
    }

    private companion object {
        private val PAGE_OBJECT = Regex("/Type\\s*/Page(?![A-Za-z])")
        private val PAGE_TREE_COUNT = Regex("/Count\\s+(\\d+)")

        /** Null when the bytes are not a PDF document. */
        fun countPages(document: ByteArray): Int? {
            val text = String(document, Charsets.ISO_8859_1)
            if (!text.startsWith("%PDF-")) return null
            val pageObjects = PAGE_OBJECT.findAll(text).count()
            if (pageObjects > 0) return pageObjects
            // Page objects packed in compressed object streams are not visible; the page tree's
            // root holds the largest /Count.
            return PAGE_TREE_COUNT.findAll(text).maxOfOrNull { it.groupValues[1].toInt() } ?: 0
        }
    }
}
