/*
 * Opens registration, waits until the bonus consent checkbox exists, and taps the only link in its
 * label. The PDF reader must then start with the remotely configured regulations address and
 * finish loading a one-page document.
 */
package pl.lorlalio.communication.remoteconfig

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity
import pl.lorlalio.screen.registration.RegistrationActivity

@RunWith(RobolectricTestRunner::class)
class RemoteConfigJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theRemoteBonusRegulationsOpenAsAPdfFromRegistration() {
        val registration = AppHost.start(Intent(RuntimeEnvironment.getApplication(), RegistrationActivity::class.java))
        lateinit var checkbox: CheckBox
        // findViewById returns null until the checkbox is in the layout; also captures the
        // checkbox once it is found, which lets the polling stop.
        assertTrue(AppHost.runUntil {
            registration.findViewById<CheckBox>(R.id.confirmRegistrationBonusCb)?.also { checkbox = it } != null
        })
        // The cast fails if the label is plain text, and single() fails unless the label holds
        // exactly one clickable span.
        val text = checkbox.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(checkbox)

        val reader = AppHost.next(registration) as OnlinePdfReaderActivity
        assertEquals(
            "https://mobile.sportsbook.example/documents/regulamin-bonusu.pdf",
            reader.intent.getStringExtra("binding.pdfViewUrl")
        )
        val pdf = reader.findViewById<PDFView>(R.id.pdfView)!!
        assertTrue(AppHost.runUntil { pdf.pageCount == 1 })
    }
}
