/*
 * Checks how the app reacts to a block notice kept under one Realtime Database node. Before each
 * test the node's current value is read into original. Each test publishes a new value by merging
 * its changes over that copy, and after each test the node is written back. One test shows that a
 * visible block replaces the dashboard with the blocked screen, and that clearing visible brings
 * the dashboard back. The other shows that a planned block with a given id opens its dialog once,
 * and a later write with the same id opens no second one.
 */
package pl.lorlalio.screen.blockedapp

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.account.SignIn
import pl.lorlalio.screen.common.dialogs.plannedblockedapp.PlannedBlockedAppDialog
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.popularoffer.PopularOfferFragment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class BlockedAppJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    /** The notice node of the Realtime Database stand-in the app watches; put back after each test. */
    private val notice = FirebaseDatabase.getInstance("https://FIREBASE_PROJECT_ID.firebaseio.com/").reference.child("blocked_app_info")
    /**
     * Holds the node's value as read before the test, null until the listener fires. Both publish
     * and putBack use it.
     */
    private var original: Any? = null

    /**
     * A single-value read fires its listener once. Any cancellation fails the test with the
     * database error message.
     */
    @Before
    fun keep() = notice.addListenerForSingleValueEvent(object : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) { original = snapshot.value }
        override fun onCancelled(error: DatabaseError) = throw AssertionError(error.message)
    })

    @After
    fun putBack() {
        notice.setValue(original)
    }

    /**
     * Formats now plus the given hours in the day.month.year hour:minute pattern that the notice
     * fields use here.
     */
    private fun inHours(hours: Long) = LocalDateTime.now().plusHours(hours).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))

    /** Publishes the notice with [changes], in one write as an editor saves it. */
    private fun publish(vararg changes: Pair<String, Any>) {
        @Suppress("UNCHECKED_CAST")
        notice.setValue((original as Map<String, Any?>) + changes)
    }

    /** Job 65: a visible block turns the dashboard into the blocked screen, which returns to it once lifted. */
    @Test
    fun visibleBlockShowsTheBlockedScreenUntilLifted() {
        val dashboard = SignIn.dashboard()
        publish("finish_date" to inHours(2), "visible" to true)

        // AppHost.next returns the activity started from the dashboard, which must be the blocked
        // screen.
        val blocked = AppHost.next(dashboard) as BlockedAppActivity
        assertTrue(dashboard.isFinishing)
        assertTrue(AppHost.runUntil { blocked.binding.titleTv.text == "Przerwa techniczna" })

        // The same finish date with visible set to false lifts the block. The blocked screen must
        // then start the dashboard again and finish itself.
        publish("finish_date" to inHours(2), "visible" to false)
        SignIn.await<PopularOfferFragment>(AppHost.next(blocked) as DashboardActivity)
        assertTrue(blocked.isFinishing)
    }

    /** Job 65: a new planned block is announced once: the same notice again shows no second dialog. */
    @Test
    fun plannedBlockIsAnnouncedOnce() {
        val dashboard = SignIn.dashboard()
        // The id marks the planned notice. Start and finish lie 24 and 26 hours ahead, so the
        // block is planned and not yet running.
        publish("id" to 2, "start_date" to inHours(24), "finish_date" to inHours(26), "visible" to true)

        val planned = { dashboard.supportFragmentManager.fragments.filterIsInstance<PlannedBlockedAppDialog>() }
        assertTrue(AppHost.runUntil { planned().singleOrNull()?.isResumed == true })
        assertEquals("Planowana przerwa techniczna", planned().single().binding.titleTv.text.toString())
        AppHost.tap(planned().single().binding.cancelIv)
        assertTrue(AppHost.runUntil { planned().isEmpty() })

        // The same id with only new info content must count as the notice already announced.
        publish("id" to 2, "start_date" to inHours(24), "finish_date" to inHours(26), "visible" to true, "planning_info_content" to "Przerwa jutro.")
        // The condition is never true, so this just runs the app for one second, giving any second
        // dialog time to appear.
        AppHost.runUntil(1_000) { false }
        assertTrue(planned().isEmpty())
    }
}
