/*
 * Opens the chat rooms list from the bottom CHAT tab and checks that it lists events with their
 * latest post. A tapped room leads to that event's live details, where the second content tab
 * shows the event's chat. Tapping the input while logged out brings up the login sheet, which
 * ChatJobs.login fills. After the chat reloads, a sent post must appear in the room.
 */
package pl.lorlalio.screen.chat

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.runUntil
import pl.lorlalio.screen.chat.chatroom.ChatRoomFragment
import pl.lorlalio.screen.chat.chatroomlist.ChatRoomListFragment
import pl.lorlalio.screen.liveeventdetails.LiveEventDetailsFragment

@RunWith(RobolectricTestRunner::class)
class ChatRoomsJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @Test
    fun roomsListOpensTheEventsChatTabWhereAPostArrives() {
        val dashboard = ChatJobs.dashboard()
        ChatJobs.openMainChat(dashboard)
        val chat = ChatJobs.await<ChatFragment>(dashboard)
        // Tab 1 of the chat screen is the rooms list.
        AppHost.tap(chat.binding.tabLayout.getTabAt(1)!!.view)
        val rooms = ChatJobs.await<ChatRoomListFragment>(dashboard)
        val list = rooms.binding.roomsList
        assertTrue(runUntil { "Cracovia - Widzew Łódź" in AppHost.texts(list) && "Gol! 1:0" in AppHost.texts(list) })
        assertTrue("Aston Villa - Manchester United" in AppHost.texts(list))

        // Picks the laid-out row whose texts include the event name. The row is found among the
        // list's current children, not by adapter position.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Cracovia - Widzew Łódź" in AppHost.texts(it) }
        AppHost.tap(row)
        val details = ChatJobs.await<LiveEventDetailsFragment>(dashboard)
        // Tab 1 of the event details is the event's chat.
        AppHost.tap(details.binding.contentTabs.getTabAt(1)!!.view)
        val room = ChatJobs.await<ChatRoomFragment>(dashboard)
        // Waits for the room's container to be visible as well as for the message, because the
        // room's view exists before its tab is shown.
        assertTrue(runUntil { room.chatFragmentVisible() && "Gol! 1:0" in AppHost.texts(room.requireView()) })

        // Logged out, this tap is what brings up the login sheet that the next call fills and
        // sends.
        AppHost.tap(room.messageInput)
        ChatJobs.login(dashboard)
        // The room reloads its messages after the login, under the loader that fades over the chat.
        assertTrue(runUntil { room.messageInput.isFocusable && !details.binding.loadingView.isShown })
        room.messageInput.setText("Cracovia dociśnie w drugiej połowie")
        AppHost.tap(room.sendMessageIv)
        assertTrue(runUntil { "Cracovia dociśnie w drugiej połowie" in AppHost.texts(room.requireView()) })
    }

    /**
     * Visibility is read from the parent of the room's view, which is the container the details
     * tab shows or hides.
     */
    private fun ChatRoomFragment.chatFragmentVisible() = (requireView().parent as android.view.View).visibility == android.view.View.VISIBLE
}
