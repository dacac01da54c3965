/*
 * Calls the presenter makes on the list screen, added to the loading and error calls of
 * BaseMVPView.
 */
package pl.lorlalio.screen.chat.chatroomlist

import pl.lorlalio.base.BaseMVPView

interface ChatRoomListView : BaseMVPView {
    fun hideRefreshingProgress()
    fun setEmptyStateVisibility(isVisible: Boolean)
    fun setRoomsList(items: List<ChatRoomItem>)
    fun showEventDetails(eventId: Long)
    fun showLiveEventDetails(eventId: Long)
}
