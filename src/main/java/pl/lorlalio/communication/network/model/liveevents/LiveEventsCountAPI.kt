/*
 * Carries a live event count for a sport, optionally narrowed to a category, and copies it into
 * the domain LiveEventsCount.
 */
package pl.lorlalio.communication.network.model.liveevents

import pl.lorlalio.communication.model.liveinfo.LiveEventsCount

class LiveEventsCountAPI(
    val eventsCount: Int,
    val sportId: Int,
    val sportName: String,
    val categoryId: Int?,
    val categoryName: String?
) {
    /**
     * Arguments are positional, so they must follow the constructor's order. A sport-level count
     * with no category passes both category fields as null.
     */
    fun toLiveEventsCount(): LiveEventsCount {
        return LiveEventsCount(
            eventsCount,
            sportId,
            sportName,
            categoryId,
            categoryName
        )
    }
}
