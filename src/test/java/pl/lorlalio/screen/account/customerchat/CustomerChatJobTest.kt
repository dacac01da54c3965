/*
 * Logs in and then opens the dashboard with the customer-chat link as its starting intent. It
 * follows the navigation to CustomerChatActivity and checks that the chat window is shown and
 * initialized with the user's name and email.
 */
package pl.lorlalio.screen.account.customerchat

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.dashboard.DashboardActivity

@RunWith(RobolectricTestRunner::class)
class CustomerChatJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theSupportLinkOpensTheChatWindowWithTheUsersNameAndEmail() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.login(dashboard)
        // A second dashboard is started from the link intent alongside the first, and its next
        // started activity is the chat screen.
        val linked = AppHost.start(DashboardActivity.getStartingIntent(dashboard, "https://www.bookmaker.example/czat-z-konsultantem"))
        val support = AppHost.next(linked) as CustomerChatActivity
        val window = support.binding.chatWindowView
        assertTrue(runUntil { window.visibility == View.VISIBLE && window.isInitialized })
        // This is an exact match, so the name and email must be one TextView's whole text in this
        // format.
        assertTrue("Jan Kowalski <demo@example.com>" in AppHost.texts(window))
    }
}
