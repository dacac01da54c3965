/*
 * Network form of one news entry, which toNewsItem converts into the app's NewsItem model.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.common.extension.toZonedDateTime
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.NewsItem

class NewsItemAPI(
    val id: Int,
    val publishDate: Long,
    val title: String,
    val description: String,
    val url: String,
    val thumbnailUrl: String,
    val gameId: Long
) {

    /**
     * gameId is not copied; the caller links the item by passing its event, and null leaves it
     * unlinked. publishDate is converted with toZonedDateTime.
     */
    fun toNewsItem(event: Event? = null): NewsItem {
        return NewsItem(
            id = id,
            publishDate = publishDate.toZonedDateTime(),
            title = title,
            description = description,
            url = url,
            thumbnailUrl = thumbnailUrl,
            event = event,
        )
    }
}
