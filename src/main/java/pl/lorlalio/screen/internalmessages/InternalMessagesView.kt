/*
 * Calls the presenter makes on the message list screen: list or empty state, refresh spinner,
 * end-of-list loading cell, and message details.
 */
package pl.lorlalio.screen.internalmessages

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.internalmessages.itemslist.InternalMessageItem

interface InternalMessagesView : BaseMVPView {

    fun showInternalMessages(messages: List<InternalMessageItem>)

    fun showLoadingListIndicator()

    fun hideLoadingListIndicator()

    fun showInternalMessageDetails(id: Long, name: String)

    fun showEmptyState()

    fun hideLoadingCell()

    fun showLoadingCell()

}
