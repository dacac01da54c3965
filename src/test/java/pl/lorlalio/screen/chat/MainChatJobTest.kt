package pl.lorlalio.screen.chat

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.login.LoginBottomDialogFragment

@RunWith(RobolectricTestRunner::class)
class MainChatJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun mainChatShowsTheOfferPagesBackAndAPostedMessageArrivesLive() {
        val dashboard = ChatJobs.dashboard()
        val chat = ChatJobs.openMainChat(dashboard)
        val screen = chat.requireView()
        assertTrue(runUntil { "Kto dziś stawia na Legię?" in AppHost.texts(screen) })
        assertTrue("Freebet 10 zł za pierwszy kupon" in AppHost.texts(screen))
        assertFalse("Witajcie na czacie kibiców!" in AppHost.texts(screen))

        // scrolling to the top asks for the page before the oldest message shown
        assertTrue(runUntil { chat.chatRv.scrollToPosition(0); "Witajcie na czacie kibiców!" in AppHost.texts(screen) })

        // logged out, the input opens the login sheet
        AppHost.tap(chat.messageInput)
        ChatJobs.await<LoginBottomDialogFragment>(dashboard)
        ChatJobs.login(dashboard)
        // The chat reloads its messages after the login, under the loader that fades over the screen.
        assertTrue(runUntil { chat.messageInput.isFocusable && !dashboard.binding.loadingView.isShown })

        chat.messageInput.setText("Stawiam na Legię 2:0")
        AppHost.tap(chat.sendMessageIv)
        // it comes back through the MessageCreated subscription; scrolled up, the user goes down to it
        assertTrue(runUntil {
            chat.chatRv.scrollToPosition(chat.chatRv.adapter!!.itemCount - 1)
            "Stawiam na Legię 2:0" in AppHost.texts(screen)
        })
    }
}
