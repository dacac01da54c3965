/*
 * Puts a reaction on a main chat message and then reports that message. A long press on the
 * message opens the reaction sheet, and tapping its love icon sends the reaction. The message is
 * then redrawn with a count of 1 and its first chip selected as the user's own. A second long
 * press opens the sheet again, and its report action opens a MaterialDialog. Confirming that
 * dialog must show the report success toast.
 */
package pl.lorlalio.screen.chat.customview

import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.lorlalio.R
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil

@RunWith(RobolectricTestRunner::class)
class ChatReactionJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun aLongPressedMessageTakesAReactionThatComesBackLiveAndCanBeReported() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.login(dashboard)
        val chat = ChatJobs.openMainChat(dashboard)
        assertTrue(runUntil { chat.presenter.chatItemsViewModel.messages.isNotEmpty() })
        // The message is matched by its start only.
        val typy: (String) -> Boolean = { it.startsWith("Moje typy na weekend") }

        AppHost.longPress(ChatJobs.scrollToText(chat.chatRv, typy))
        AppHost.tap(ChatJobs.await<ChatReactionBottomSheetFragment>(dashboard).binding.loveIv)
        // the server's MessageUpdated push redraws the message with one reaction, the user's own
        assertTrue(runUntil {
            // Finds the message cell from its text view through two parents, so this depends on
            // how the cell's layout nests.
            val cell = ChatJobs.textView(chat.chatRv, typy)?.parent?.parent as View?
            val chip = cell?.findViewById<ViewGroup>(R.id.reactionsContainer)?.getChildAt(0) as ViewGroup?
            cell != null && "1" in AppHost.texts(cell) && chip?.getChildAt(0)?.isSelected == true
        })

        AppHost.longPress(ChatJobs.scrollToText(chat.chatRv, typy))
        AppHost.tap(ChatJobs.await<ChatReactionBottomSheetFragment>(dashboard).binding.reportTv)
        var dialog: MaterialDialog? = null
        // Waits for the latest dialog to be a showing MaterialDialog whose positive button is laid
        // out, so the tap lands.
        assertTrue(runUntil { dialog = ShadowDialog.getLatestDialog() as? MaterialDialog; dialog?.isShowing == true && dialog!!.getActionButton(WhichButton.POSITIVE).height > 0 })
        AppHost.tap(dialog!!.getActionButton(WhichButton.POSITIVE))
        // The report result is read from Robolectric's latest toast and compared with the app's
        // success string.
        assertTrue(runUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.chat_report_success_message) })
    }
}
