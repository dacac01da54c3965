/*
 * Checks that the main chat locks its input for a logged-out reader and for a player with a bet
 * exclusion. Locked means three things: the hint is the given string, the input takes no focus,
 * and the coupon share icon is hidden. Only the hint differs between the two cases.
 */
package pl.lorlalio.screen.chat.base

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil

@RunWith(RobolectricTestRunner::class)
class ChatPostingRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun aLoggedOutReaderAndAPlayerWithABetExclusionCannotWrite() {
        val dashboard = ChatJobs.dashboard()
        val chat = ChatJobs.openMainChat(dashboard)
        // True only when all three conditions hold, and it is polled because the hint changes
        // after login.
        fun locked(hint: Int) = chat.messageInput.hint?.toString() == dashboard.getString(hint) &&
            !chat.messageInput.isFocusable && !chat.shareCouponsIv.isShown

        assertTrue(runUntil { locked(R.string.chat_login_empty_state) })

        AppHost.tap(chat.messageInput)
        // Logs in as an excluded player, after which the hint switches to the blocked-account
        // string.
        ChatJobs.login(dashboard, "wykluczony", "Wykluczony123")
        assertTrue(runUntil { locked(R.string.chat_blocked_account) })
    }
}
