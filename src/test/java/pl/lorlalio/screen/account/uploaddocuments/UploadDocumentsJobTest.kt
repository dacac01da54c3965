package pl.lorlalio.screen.account.uploaddocuments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import pl.lorlalio.R
import pl.lorlalio.databinding.FragmentUploadDocumentsBinding
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.account.uploadadditionaldocuments.UploadAdditionalDocumentsFragment
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.account.useraccount.settings.UserAccountSettingsFragment
import pl.lorlalio.screen.common.dialogs.infodialog.InfoDialog
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class UploadDocumentsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** The temporary account's passport form from the settings, filled in and ready to send. */
    private fun readyPassportForm(dashboard: DashboardActivity): FragmentUploadDocumentsBinding {
        SignIn.login(dashboard, "tymczas", "Tymczas12345")
        SignIn.settingsOption(dashboard, R.string.send_documents_title)
        val upload = SignIn.await<UploadDocumentsFragment>(dashboard).binding
        AppHost.tap(upload.passportRb)
        upload.inputFieldEt.setText("EA7654321")
        SignIn.pickPhoto(dashboard, upload.firstSidePhoto.findViewById(R.id.addPhotoLayout)!!)
        assertTrue(AppHost.runUntil { upload.sendButton.isEnabled })
        return upload
    }

    /** Job 62: a temporary account sends its passport scan from the settings. */
    @Test
    fun temporaryAccountSendsItsPassportScan() {
        val dashboard = SignIn.dashboard()
        val upload = readyPassportForm(dashboard)
        AppHost.tap(upload.sendButton)

        SignIn.await<UserAccountSettingsFragment>(dashboard)
        assertTrue(AppHost.runUntil { dashboard.supportFragmentManager.fragments.any { it is InfoDialog } })
        assertTrue(SignIn.serverGet(dashboard, "rest/customer/data/verification").contains("AWAITING_ADMIN_APPROVAL"))
    }

    /** Job 62: a passport form ready to send, switched to an ID card, waits for the second side. */
    @Test
    fun switchingToIdCardAsksForTheSecondSide() {
        val dashboard = SignIn.dashboard()
        val upload = readyPassportForm(dashboard)
        AppHost.tap(upload.idCardRb)
        assertFalse(upload.sendButton.isEnabled)
    }

    /** Job 62: the app is recreated (turned, or killed) while the gallery is open; the picture chosen still goes to the crop screen. */
    @Test
    fun pictureChosenAfterRecreationGoesToCrop() {
        val dashboard = SignIn.dashboard()
        SignIn.login(dashboard, "tymczas", "Tymczas12345")
        SignIn.settingsOption(dashboard, R.string.send_documents_title)
        AppHost.tap(SignIn.await<UploadDocumentsFragment>(dashboard).binding.firstSidePhoto.findViewById(R.id.addPhotoLayout)!!)
        AppHost.runUntil(500) { false }
        SignIn.allViews(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text == "Wybierz z galerii" }
            .let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.let(AppHost::tap)
        val picker = SignIn.nextForResult(dashboard)

        dashboard.recreate()
        shadowOf(dashboard.mainLooper).idle()
        val recreated = ReflectionHelpers.getField<ActivityController<DashboardActivity>>(shadowOf(dashboard), "controller").get()
        recreated.activityResultRegistry.dispatchResult(picker.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(recreated.cacheDir, "document.jpg"))))
        assertEquals(UCropActivity::class.java.name, SignIn.nextForResult(recreated).intent.component?.className)
    }

    /** Job 62: a document the server asks for is sent from the account screen's row, which then goes. */
    @Test
    fun requestedDocumentIsSentFromTheAccountScreen() {
        val dashboard = SignIn.dashboard()
        val upload = openRequestedDocument(dashboard, "gracz", "Gracz12345").binding
        assertFalse(upload.sendButton.isEnabled)
        SignIn.pickPhoto(dashboard, upload.firstSidePhoto.findViewById(R.id.addPhotoLayout)!!)
        assertTrue(AppHost.runUntil { upload.sendButton.isEnabled })
        AppHost.tap(upload.sendButton)

        val list = SignIn.await<UserAccountFragment>(dashboard).binding.userOptionsRv
        assertEquals("{\"code\":200,\"description\":\"OK\",\"data\":[]}", SignIn.serverGet(dashboard, "rest/document/demand"))
        assertTrue(AppHost.runUntil { requestedRow(list) == null && list.childCount > 0 })
    }

    /** Job 62: a scan that came out empty is refused; the app says the sending failed and the request stays. */
    @Test
    fun emptyScanIsRefused() {
        val dashboard = SignIn.dashboard()
        val upload = openRequestedDocument(dashboard, "skan", "Skan12345")
        SignIn.pickPhoto(dashboard, upload.binding.firstSidePhoto.findViewById(R.id.addPhotoLayout)!!)
        assertTrue(AppHost.runUntil { upload.binding.sendButton.isEnabled })
        File(upload.presenter.viewModel.firstSideUri!!.path!!).writeBytes(ByteArray(0))
        AppHost.tap(upload.binding.sendButton)

        val failed = dashboard.getString(R.string.send_document_failed_title)
        assertTrue(AppHost.runUntil { dashboard.supportFragmentManager.fragments.any { it is InfoDialog && it.view?.let { v -> failed in AppHost.texts(v) } == true } })
        assertTrue(SignIn.serverGet(dashboard, "rest/document/demand").contains("Wyciąg z rachunku"))
    }

    /** Logs in as [login], then taps the account screen's row of the document the server asks for. */
    private fun openRequestedDocument(dashboard: DashboardActivity, login: String, password: String): UploadAdditionalDocumentsFragment {
        SignIn.login(dashboard, login, password)
        AppHost.tap(dashboard.getToolbar().findViewById<View>(R.id.accountIv)!!)
        val list = SignIn.await<UserAccountFragment>(dashboard).binding.userOptionsRv
        assertTrue(AppHost.runUntil { requestedRow(list) != null })
        AppHost.tap(requestedRow(list)!!)
        return SignIn.await(dashboard)
    }

    /** The account screen's row of a requested document: the one with a warning frame. */
    private fun requestedRow(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.warningFrame) != null }
}
