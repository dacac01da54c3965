/*
 * Converts one quick-search result into a domain QuickSearchResponse. It maps the area string to
 * an enum and flattens the optional extras into sportId and two category names.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.QuickSearchResponse

class QuickSearchResponseAPI(
    val id: Long,
    val area: String,
    val name: String,
    val eventStart: ZonedDateTime?,
    val extras: QuickSearchExtrasResponseAPI?
){
    private val areaType: QuickSearchResponse.QuickSearchArea get() {
        // Unknown area strings fall back to CATEGORY, so "PLAYER" would appear as a category, just
        // like "CATEGORY".
        return when (area){
            PREMATCH_EVENT -> QuickSearchResponse.QuickSearchArea.PREMATCH_EVENT
            CATEGORY -> QuickSearchResponse.QuickSearchArea.CATEGORY
            LIVE_EVENT -> QuickSearchResponse.QuickSearchArea.LIVE_EVENT
            else -> QuickSearchResponse.QuickSearchArea.CATEGORY
        }
    }

    fun toQuickSearchResponse(): QuickSearchResponse{
        // When extras is null, sportId, category2Name and category3Name are all null.
        return QuickSearchResponse(
            id = id,
            area = areaType,
            name = name,
            eventStart = eventStart,
            sportId = extras?.SPORT_ID,
            category2Name = extras?.CATEGORY_NAME_2,
            category3Name = extras?.CATEGORY_NAME_3,

        )
    }

    /**
     * These repeat the area strings used by QuickSearchRequestAPI, because that file's top-level
     * constants are private to it.
     */
    companion object{
        private const val PREMATCH_EVENT = "PREMATCH_EVENT"
        private const val LIVE_EVENT = "LIVE_EVENT"
        private const val CATEGORY = "CATEGORY"
    }

    inner class QuickSearchExtrasResponseAPI(
        val SPORT_ID: Long?,
        val CATEGORY_NAME_2: String?,
        val CATEGORY_NAME_3: String?
    )
}
