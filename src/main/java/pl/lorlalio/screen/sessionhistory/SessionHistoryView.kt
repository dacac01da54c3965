/*
 * Rendering calls the presenter makes: a full-list loader, a trailing next-page cell, and either
 * rows or an empty placeholder.
 */
package pl.lorlalio.screen.sessionhistory

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem

interface SessionHistoryView : BaseMVPView {
    fun showLoadingListIndicator()
    fun hideLoadingListIndicator()
    fun hideLoadingCell()
    fun showLoadingCell()
    fun displaySessionHistory(items: List<SessionListBaseItem>)
    fun displayEmptySessionHistoryPlaceholder()
}
