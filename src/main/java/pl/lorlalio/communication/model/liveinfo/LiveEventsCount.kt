/*
 * Event count with sport fields and a nullable category id and name.
 */
package pl.lorlalio.communication.model.liveinfo

class LiveEventsCount(
    val eventsCount: Int,
    val sportId: Int,
    val sportName: String,
    val categoryId: Int?,
    val categoryName: String?
)
