/*
 * Loads the customer's messages page by page and keeps the view showing the accumulated list.
 * Attaching a view or refreshing clears the state and requests page one. A successful load appends
 * the page, advances the page counter and republishes the whole list. A failure shows an error
 * dialog, and shows the empty state only if nothing has been loaded.
 */
package pl.lorlalio.screen.internalmessages

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.isInProgress
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.internalmessages.InternalMessage
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.screen.internalmessages.itemslist.InternalMessageItem

class InternalMessagesPresenter(val communicationService: MiscCommunicationService, val eventsBroadcaster: EventsBroadcaster, val resourcesProvider: ResourcesProvider): BaseMVPPresenter<InternalMessagesView>() {

    /**
     * The page number sent with the next request; it starts at 1 and increases only after a
     * successful load.
     */
    private var currentPage = 1

    /**
     * Zero means the last page came back empty, which stops any further paging.
     */
    private var lastPageSize = 0

    /**
     * Holds the running request, so a refresh can dispose it and paging can check whether one is
     * still in progress.
     */
    private var disposable: Disposable? = null

    private val messages: MutableList<InternalMessage> = mutableListOf()

    override fun onAttachView(view: InternalMessagesView) {
        super.onAttachView(view)
        refreshInternalMessages()
    }

    private fun loadNextPage() {
        view?.showLoadingCell()
        requestMessages()
    }

    private fun requestMessages() {
        disposable = communicationService.getCustomerMessages(currentPage)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ onMessagesLoaded(it) }, this@InternalMessagesPresenter::onLoadError)
    }

    private fun onLoadError(throwable: Throwable) {
        view?.hideLoadingListIndicator()
        view?.hideLoadingCell()
        view?.showErrorDialog(throwable.message ?: "")
        if (messages.isEmpty()) {
            view?.showEmptyState()
        }
    }

    private fun onMessagesLoaded(messages: List<InternalMessage>) {
        if (currentPage == 1) {
            // Only a page-one load announces the counter change, so later pages do not broadcast
            // again.
            eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_INTERNAL_MESSAGES_COUNTER_CHANGED)
        }
        view?.hideLoadingListIndicator()
        view?.hideLoadingCell()
        this.lastPageSize = messages.size
        this.messages.addAll(messages)
        currentPage++
        if (this.messages.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showInternalMessages(this.messages.map { InternalMessageItem(it) }) }
    }

    fun onInternalMessageClicked(id: Long) {
        // Nothing opens if the id is not in the list or its category has no name resource.
        val title = messages.find { it.id == id }?.category?.nameRes?.let {resourcesProvider.getString(it) } ?: return
        view?.showInternalMessageDetails(id, title)
    }

    fun onItemVisible(position: Int) {
        // Example: with 20 messages loaded, a bind at position 15 or later requests the next page
        // if no request is running and the previous page was non-empty.
        if (position >= messages.size - 5 && !disposable.isInProgress() && lastPageSize != 0) {
            loadNextPage()
        }
    }

    fun refreshInternalMessages() {
        view?.showLoadingListIndicator()
        disposable?.dispose()
        currentPage = 1
        messages.clear()
        requestMessages()
    }

    companion object
}
