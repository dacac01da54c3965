/*
 * Holds paging state for the session history and flattens raw items into display rows.
 * addTransfers appends each page. getSessionListItems inserts a date header before each run of
 * same-day sessions. It also records the row count that scroll positions are checked against.
 */
package pl.lorlalio.screen.sessionhistory

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.isInTheSameDay
import pl.lorlalio.communication.model.SessionHistoryItem
import pl.lorlalio.screen.sessionhistory.items.SessionListBaseItem
import pl.lorlalio.screen.sessionhistory.items.dateheader.SessionDateHeaderItem
import pl.lorlalio.screen.sessionhistory.items.session.SessionItem

class SessionHistoryViewModel(
    var getSessionHistoryError: Throwable? = null,
    var getSessionHistoryRequest: Disposable? = null,
    var sessionItems: MutableList<SessionHistoryItem>? = null,
    var offset: Int = 0,
    var visibleItemsCount: Int = 0,
    var shouldLoadNextPage: Boolean = true
) : BaseViewModel() {

    fun addTransfers(sessionItems: List<SessionHistoryItem>) {
        if (this.sessionItems == null) {
            this.sessionItems = mutableListOf()
        }

        // The offset is moved back on an empty page, so the next request asks for the same offset
        // again.
        if (sessionItems.isEmpty()) {
            offset -= PAGE_LIMIT
        }

        this.sessionItems?.addAll(sessionItems)
    }

    fun isSessionRequestInProgress() = isRequestInProgress(getSessionHistoryRequest)

    fun getSessionListItems(): List<SessionListBaseItem> {
        val resultList = mutableListOf<SessionListBaseItem>()

        sessionItems?.forEach {
            // Each item is compared only with the row just before it. Sessions on Mon 9:00, Mon
            // 14:00 and Tue 8:00 give five rows: header, two sessions, header, session. Unsorted
            // input would repeat headers.
            if (resultList.isEmpty() || (resultList.lastOrNull() as? SessionItem)?.loginTime?.isInTheSameDay(it.loginTime) == false) {
                resultList.add(SessionDateHeaderItem(it.loginTime.toLocalDate()))
            }
            resultList.add(SessionItem(loginTime = it.loginTime, logoutTime = it.logoutTime))
        }

        // This count includes header rows.
        visibleItemsCount = resultList.size
        return resultList
    }

    companion object {
        const val PAGE_LIMIT = 50
    }
}
