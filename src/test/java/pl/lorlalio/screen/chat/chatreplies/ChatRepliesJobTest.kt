/*
 * Opens the replies thread of a main chat message and checks both the thread and a live reply.
 * After logging in, the test waits for messages, scrolls up from the end to a replies link and
 * taps it. The thread screen must show the parent message and an existing reply. A newly sent
 * comment must then appear once the list is scrolled to its end.
 */
package pl.lorlalio.screen.chat.chatreplies

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil

@RunWith(RobolectricTestRunner::class)
class ChatRepliesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun repliesShowTheThreadAndAnAddedCommentArrivesLive() {
        val dashboard = ChatJobs.dashboard()
        // Logs in before the chat opens, so the replies input is writable.
        ChatJobs.login(dashboard)
        val chat = ChatJobs.openMainChat(dashboard)
        // Waits for loaded messages, because scrollToText starts at the adapter's item count,
        // which is 0 while the list is empty.
        assertTrue(runUntil { chat.presenter.chatItemsViewModel.messages.isNotEmpty() })
        // Matches any "Odpowiedzi (" link, whatever its count.
        AppHost.tap(ChatJobs.scrollToText(chat.chatRv) { it.startsWith("Odpowiedzi (") })

        val replies = ChatJobs.await<ChatRepliesFragment>(dashboard)
        val screen = replies.requireView()
        assertTrue(runUntil { "Kto dziś stawia na Legię?" in AppHost.texts(replies.binding.parentMessageLayout) })
        assertTrue(runUntil { "Ja, remis nie wchodzi w grę" in AppHost.texts(replies.chatRv) })

        assertTrue(runUntil { replies.messageInput.isFocusable })
        replies.messageInput.setText("A ja biorę dwójkę")
        AppHost.tap(replies.sendMessageIv)
        assertTrue(runUntil {
            // Scrolls to the last item on each pass, because the new reply is added at the end and
            // is shown only once scrolled into view.
            replies.chatRv.scrollToPosition(replies.chatRv.adapter!!.itemCount - 1)
            "A ja biorę dwójkę" in AppHost.texts(screen)
        })
    }
}
