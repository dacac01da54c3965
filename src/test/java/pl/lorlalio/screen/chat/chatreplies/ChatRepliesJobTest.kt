package pl.lorlalio.screen.chat.chatreplies

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.lorlalio.host.AppHost
import pl.lorlalio.screen.chat.ChatJobs
import pl.lorlalio.host.AppHost.runUntil

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = ChatJobs.SCREEN)
class ChatRepliesJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun repliesShowTheThreadAndAnAddedCommentArrivesLive() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.login(dashboard)
        val chat = ChatJobs.openMainChat(dashboard)
        assertTrue(runUntil { chat.presenter.chatItemsViewModel.messages.isNotEmpty() })
        ChatJobs.scrollToText(chat.chatRv) { it.startsWith("Odpowiedzi (") }.performClick()

        val replies = ChatJobs.await<ChatRepliesFragment>(dashboard)
        val screen = replies.requireView()
        assertTrue(runUntil { "Kto dziś stawia na Legię?" in AppHost.texts(replies.binding.parentMessageLayout) })
        assertTrue(runUntil { "Ja, remis nie wchodzi w grę" in AppHost.texts(replies.chatRv) })

        assertTrue(runUntil { replies.messageInput.isFocusable })
        replies.messageInput.setText("A ja biorę dwójkę")
        replies.sendMessageIv.performClick()
        assertTrue(runUntil {
            replies.chatRv.scrollToPosition(replies.chatRv.adapter!!.itemCount - 1)
            "A ja biorę dwójkę" in AppHost.texts(screen)
        })
    }
}
