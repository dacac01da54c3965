/*
 * Loads chat rooms for the list screen, maps each to a row through ChatRoomListViewModel, and
 * sends row clicks to live or regular event details. Attaching a view shows loading and starts the
 * first fetch.
 */
package pl.lorlalio.screen.chat.chatroomlist

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.network.ChatCommunicationService

class ChatRoomListPresenter(
    val chatCommunicationService: ChatCommunicationService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<ChatRoomListView>() {

    val viewModel = ChatRoomListViewModel(resourcesProvider)

    fun onEventClicked(eventId: Long, isLive: Boolean) {
        if (isLive) {
            view?.showLiveEventDetails(eventId)
        } else {
            view?.showEventDetails(eventId)
        }
    }

    fun refreshRoomsList() {
        // Fetches with arguments 0 and 100 on io schedulers. Both callbacks clear refresh and
        // loading first, and use view?, so a detached view simply skips the updates.
        chatCommunicationService.getRoomsList(0, 100)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                view?.hideRefreshingProgress()
                view?.hideLoading()
                view?.setEmptyStateVisibility(it.isEmpty())
                view?.setRoomsList(it.map { viewModel.getChatRoomItem(it) })
            }, {
                view?.hideRefreshingProgress()
                view?.hideLoading()
                // A throwable with no message gives an empty dialog text.
                view?.showErrorDialog(it.message ?: "")
            })
    }

    override fun onAttachView(view: ChatRoomListView) {
        super.onAttachView(view)
        view.showLoading()
        refreshRoomsList()
    }
}
