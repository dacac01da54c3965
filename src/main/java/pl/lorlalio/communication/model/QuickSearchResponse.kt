/*
 * Holds one quick-search hit; area says whether it is a live event, a prematch event or a
 * category.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

data class QuickSearchResponse(
    val id: Long,
    val area: QuickSearchArea,
    val name: String,
    val eventStart: ZonedDateTime?,
    val sportId: Long?,
    val category2Name: String?,
    val category3Name: String?
) {
    enum class QuickSearchArea {
        LIVE_EVENT, PREMATCH_EVENT, CATEGORY
    }
}
