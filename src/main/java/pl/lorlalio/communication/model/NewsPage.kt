/*
 * One page of news items, with its page number and the total page count.
 */
package pl.lorlalio.communication.model

class NewsPage(
    val page: Int,
    val totalPages: Int,
    val newsItems: List<NewsItem>
)
