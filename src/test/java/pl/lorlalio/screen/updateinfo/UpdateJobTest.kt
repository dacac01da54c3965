/*
 * Covers the update flow. A published newer version puts UpdateInfoActivity before the dashboard,
 * and a blocked version leaves only update or close. The account's what's-new option lists notes,
 * and a finished download opens the installer only once. Tests set the version on StandInBackend
 * and the blocked list in Firebase, and restore clears both after every test so nothing carries
 * over into the next one.
 */
package pl.lorlalio.screen.updateinfo

import android.app.DownloadManager
import android.content.Intent
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.login.LoginSteps
import pl.lorlalio.screen.updateinfo.activity.UpdateInfoActivity
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class UpdateJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /**
     * The Firebase node holding the blocked version codes, which the tests write and restore
     * clears.
     */
    private val blockedVersions = FirebaseDatabase.getInstance().reference.child("0/blockedVersions/android")

    @After
    fun restore() {
        StandInBackend.startShared()!!.publishAndroidVersion(null)
        blockedVersions.setValue(null)
    }

    @Test
    fun aNewerVersionShowsTheUpdateScreenOnceADayThenTheDashboard() {
        StandInBackend.startShared()!!.publishAndroidVersion(2976)
        val update = LoginSteps.next(AppHost.launch()) as UpdateInfoActivity
        // With only a newer version published, the cancel button carries the plain cancel label.
        assertEquals(update.getString(R.string.app_update_cancel), update.binding.cancelButton.text.toString())
        AppHost.tap(update.binding.cancelButton)
        LoginSteps.next(update) as DashboardActivity

        // seen today: the next start goes straight on
        LoginSteps.next(AppHost.launch()) as DashboardActivity
    }

    @Test
    fun aBlockedVersionOffersOnlyUpdateOrClose() {
        StandInBackend.startShared()!!.publishAndroidVersion(2976)
        // Listing 2975 as blocked switches the update screen to its close-only form.
        blockedVersions.setValue(listOf(2975L))
        val update = LoginSteps.next(AppHost.launch()) as UpdateInfoActivity
        assertEquals(update.getString(R.string.obligatory_app_update_close), update.binding.cancelButton.text.toString())
        AppHost.tap(update.binding.cancelButton)
        assertTrue(update.isFinishing)
        // Closing finishes the activity without starting any other.
        assertNull(shadowOf(update).nextStartedActivity)
    }

    @Test
    fun whatsNewInTheAccountOptionsListsTheNotes() {
        val dashboard = LoginSteps.dashboard()
        LoginSteps.tapRow(LoginSteps.openAccount(dashboard).binding.userOptionsRv, dashboard.getString(R.string.dashboard_tab_whats_new))
        val notes = LoginSteps.shown<UpdateInfoFragment>(dashboard)
        val texts = { LoginSteps.scrolledTexts(notes.binding.newsRv) }
        assertTrue(LoginSteps.runUntil { texts().containsAll(listOf("Wersja 2.9.75", "Poprawki stabilności")) })
    }

    @Test
    fun aDownloadedUpdateOpensTheInstallerOnceNotAgainOnReturn() {
        StandInBackend.startShared()!!.publishAndroidVersion(2976)
        val update = LoginSteps.next(AppHost.launch()) as UpdateInfoActivity
        AppHost.tap(update.binding.updateButton)
        val downloads = shadowOf(update.getSystemService(DownloadManager::class.java))
        // Exactly one request reaches the download manager; its status is then set to successful
        // before the completion broadcast is sent.
        assertTrue(LoginSteps.runUntil { downloads.requestCount == 1 })
        shadowOf(downloads.getRequest(0)).status = DownloadManager.STATUS_SUCCESSFUL
        update.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L))
        assertTrue(LoginSteps.runUntil { shadowOf(update).nextStartedActivity?.action == Intent.ACTION_VIEW })

        // back from the installer without installing: the update screen stays as it was
        LoginSteps.leaveAndReturn(update) {}
        // Leaving the screen and coming back starts no second installer.
        assertNull(shadowOf(update).nextStartedActivity)
    }
}
