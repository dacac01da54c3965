/*
 * Hosts a PDF viewer whose URL arrives in the starting Intent. getStartingIntent writes the URL
 * under PDF_URL_KEY, and providePresenter reads it back to build OnlinePdfReaderPresenter with the
 * injected communicationService. The presenter later hands over the downloaded stream through
 * loadPdfFromInputStream, which renders it in pdfView. The toolbar's left action goes back.
 */
package pl.lorlalio.screen.onlinepdfviewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.io.InputStream
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.ActivityPdfReaderBinding
import pl.lorlalio.di.ComponentsProvider

class OnlinePdfReaderActivity : BaseMVPActivity<OnlinePdfReaderPresenter, OnlinePdfReaderView>(),
    OnlinePdfReaderView {

    lateinit var binding: ActivityPdfReaderBinding

    @Inject
    lateinit var communicationService: CommunicationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        return binding
    }

    override fun providePresenter(): OnlinePdfReaderPresenter {
        // The elvis fallback keeps pdfUrl non-null when the extra is absent.
        val pdfUrl: String = intent.getStringExtra(PDF_URL_KEY) ?: ""
        return OnlinePdfReaderPresenter(pdfUrl, communicationService)
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    override fun loadPdfFromInputStream(inputStream: InputStream) {
        // This uses the lateinit binding, so it needs initBiding to have inflated the layout
        // first.
        binding.pdfView.fromStream(inputStream).load()
    }

    private fun setupToolbar() {
        binding.toolbar.setLeftAction { onBackPressed() }
    }

    companion object {
        val PDF_URL_KEY = "binding.pdfViewUrl"
        /**
         * Start the screen through this so the URL sits under the same key that providePresenter
         * reads.
         */
        fun getStartingIntent(context: Context, url: String): Intent {
            return Intent(context, OnlinePdfReaderActivity::class.java).apply {
                putExtra(PDF_URL_KEY, url)
            }
        }
    }
}
