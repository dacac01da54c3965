/*
 * Network form of one news page, mapped into the app's NewsPage.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.NewsItem
import pl.lorlalio.communication.model.NewsPage

class NewsPageAPI(
    val totalPages: Int,
    val number: Int,
    val content: List<NewsItemAPI>
) {

    /**
     * Each item gets the first event, in list order, whose games contain the item's gameId. Events
     * with null games never match, and with the default empty list every item's event is null.
     */
    fun toNewsPage(events: List<Event> = emptyList()): NewsPage = NewsPage(
        page = number,
        totalPages = totalPages,
        newsItems = content.map
 { newsItemAPI ->
            newsItemAPI.toNewsItem(
                events.find { event ->
                    event.games?.any { newsEvent -> newsEvent.id == newsItemAPI.gameId } == true
                }
            )
        },
    )
}
