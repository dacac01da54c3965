/*
 * Fetches the PDF at pdfUrl through communicationService and passes the stream to the attached
 * view. On attach, a held inputStream is shown directly, and otherwise a download starts. The
 * download shows loading, then hides it and either delivers the stream or shows the error text.
 */
package pl.lorlalio.screen.onlinepdfviewer

import java.io.InputStream
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers

class OnlinePdfReaderPresenter(
    val pdfUrl: String,
    val communicationService: CommunicationService
) :
    BaseMVPPresenter<OnlinePdfReaderView>() {

    var inputStream: InputStream? = null
        private set

    override fun onAttachView(view: OnlinePdfReaderView) {
        super.onAttachView(view)
        // Show an already available stream, otherwise download the PDF
        inputStream?.let { view.loadPdfFromInputStream(it) } ?: kotlin.run { loadPdf() }
    }

    private fun loadPdf() {
        view?.showLoading()
        communicationService.getInputStreamFromUrl(pdfUrl)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                onPdfLoaded(it)
            }, {
                showLoadError(it)
            })
    }

    private fun showLoadError(throwable: Throwable) {
        view?.hideLoading()
        // toString is used when the throwable has no message, so the shown text is never null.
        view?.showQuickInfo(throwable.message ?: throwable.toString())
    }

    private fun onPdfLoaded(inputStream: InputStream) {
        view?.hideLoading()
        view?.loadPdfFromInputStream(inputStream)
    }
}
