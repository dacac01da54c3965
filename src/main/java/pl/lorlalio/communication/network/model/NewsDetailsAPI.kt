package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.NewsDetails

class NewsDetailsAPI(
        val title: String,
        val html: String,
        val metaDescriptions: List<String>?
) {
    /**
     * metaDescriptions may be null and stays null; events always start empty.

     */
    fun toNewsDetails() = NewsDetails(
            title = title,
            htmlContent = html,
            metaDescription = metaDescriptions,
            events = emptyList()
    )
}
