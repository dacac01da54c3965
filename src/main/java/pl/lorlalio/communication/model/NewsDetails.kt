/*
 * Holds one news article's title, HTML and meta description, and extracts its data-external and
 * data-init values: first from the first div carrying the attribute, otherwise from a matching
 * meta description entry.
 */
package pl.lorlalio.communication.model

import org.jsoup.Jsoup

class NewsDetails(
    val title: String,
    val htmlContent: String,
    val metaDescription: List<String>?,
    var events: List<Event>,
) {

    companion object {
        const val DATA_EXTERNAL = "data-external"
        const val DATA_INIT = "data-init"
    }

    fun getDataExternal(): String? {
        // A cheap substring check avoids parsing the HTML with Jsoup when the attribute name is
        // absent.
        if (htmlContent.contains(DATA_EXTERNAL)) {

            Jsoup.parse(htmlContent).select("div").forEach { element ->
                if (element.hasAttr(DATA_EXTERNAL)) {
                    return element.attr(DATA_EXTERNAL)
                }
            }

        }

        // Fall back to a "key=value" entry in the meta description
        metaDescription?.firstOrNull { it.contains(DATA_EXTERNAL) }?.let {
            // For "data-external=abc" this returns "abc"; without "=" it returns null, and a
            // further "=" cuts the value short.
            return it.split("=").getOrNull(1)
        }

        return null
    }

    fun getInitData(): String? {
        if (htmlContent.contains(DATA_INIT)) {
            Jsoup.parse(htmlContent).select("div").forEach { element ->
                if (element.hasAttr(DATA_INIT)) {
                    // The first div in document order that has the attribute wins.
                    return element.attr(DATA_INIT)
                }
            }

        }

        // Fall back to a "key=value" entry in the meta description
        metaDescription?.firstOrNull { it.contains(DATA_INIT) }?.let {
            return it.split("=").getOrNull(1)
        }

        return null
    }
}
