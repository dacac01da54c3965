/*
 * Read-only summary of one news entry, optionally linked to an Event, which defaults to null.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class NewsItem(
    val id: Int,
    val publishDate: ZonedDateTime,
    val title: String,
    val description: String,
    val url: String,
    val thumbnailUrl: String,
    val event: Event? = null,
)
