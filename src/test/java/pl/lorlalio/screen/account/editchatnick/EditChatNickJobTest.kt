/*
 * Drives the chat-nick editor end to end in Robolectric against the backend started once for the
 * class. It logs in, waits for the chat session token, opens the account screen and follows its
 * chat-nick option. It then saves a taken nick, a free one, resets, and saves the first nick
 * again. The steps must keep this order, since each assertion checks the nick that the previous
 * step left on the server and in the binding. The local helpers save and shown close over the
 * binding and the dashboard, so they only work once the editor fragment has been awaited.
 */
package pl.lorlalio.screen.account.editchatnick

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.account.useraccount.UserAccountFragment

@RunWith(RobolectricTestRunner::class)
class EditChatNickJobTest {

    companion object {
        /**
         * Starts the backend once, before the test method runs.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun theNickIsSetRefusedWhenTakenAndReset() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.login(dashboard, "kibic", "Kibic12345")
        // a minute on the dashboard: its inbox refresh fetches the customer token the chat server knows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // Asserted so that a missing token fails here, not later at the nick screen.
        assertTrue(runUntil { dashboard.persistenceStore.chatSessionToken != null })
        // the toolbar's account icon, then the account's "Nick na czacie" option
        AppHost.tap(dashboard.getToolbar().findViewById<View>(R.id.accountIv)!!)
        val account = ChatJobs.await<UserAccountFragment>(dashboard)
        var option: View = ChatJobs.scrollToText(account.binding.userOptionsRv) { it == dashboard.getString(R.string.edit_chat_nick_title) }
        // The matched view is the label text, and the click listener sits on an ancestor of the
        // row, so this climbs the parents until it reaches a clickable one.
        while (!option.isClickable) option = option.parent as View
        AppHost.tap(option)
        val edit = ChatJobs.await<EditChatNickFragment>(dashboard)
        val b = edit.binding
        // Waits until the current nick is loaded and reset is offered, which is the starting state
        // the later steps rely on.
        assertTrue(runUntil { b.userNameTv.text.toString() == "AniaKibic" && b.resetNickButton.isEnabled })
        fun save(nick: String) {
            b.inputFieldEt.setText(nick)
            // Saving is only possible once the field holds a nick; this catches a button still
            // disabled before the tap.
            assertTrue(b.saveNicknameButton.isEnabled)
            AppHost.tap(b.saveNicknameButton)
        }
        // Searches the whole window's view tree for the resource's text, so it also finds messages
        // shown outside the fragment.
        fun shown(text: Int) = dashboard.getString(text) in AppHost.texts(dashboard.window.decorView)

        // a nick another chatter has is refused and the current one stays
        save("ProTyper")
        assertTrue(runUntil { shown(R.string.edit_chat_nick_duplicate_error) })
        // After the refusal the shown nick is unchanged and the save button is disabled again.
        assertTrue(runUntil { b.userNameTv.text.toString() == "AniaKibic" && !b.saveNicknameButton.isEnabled })

        save("Ania_2024")
        assertTrue(runUntil { shown(R.string.edit_chat_nick_success_info) && b.userNameTv.text.toString() == "Ania_2024" })

        AppHost.tap(b.resetNickButton)
        // Reset shows the default nick and disables itself, which is checked right away without
        // waiting.
        assertTrue(runUntil { b.userNameTv.text.toString() == "Gracz100002" })
        assertFalse(b.resetNickButton.isEnabled)

        // Saving the first nick again leaves the account with the nick the test began with, so the
        // same steps can repeat.
        save("AniaKibic")
        assertTrue(runUntil { b.userNameTv.text.toString() == "AniaKibic" })
    }
}
