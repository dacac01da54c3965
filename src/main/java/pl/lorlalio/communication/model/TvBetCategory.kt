/*
 * Maps game categories to ids and URL fragments that fromUrl finds within URLs.
 */
package pl.lorlalio.communication.model

enum class TvBetCategory(val id: Int, val urlName: String) {

    POKER(id = 3, urlName = "poker"),
    WAR(id = 5, urlName = "wojna"),
    INDIAN_POKER(id = 11, urlName = "indyjski-poker"),
    WAR_ANDAR_BAHAR(id = 17, urlName = "wojna-andar-bahar"),
    BLACKJACK(id = 19, urlName = "blackjack"),
    POLISH_POKER(id = 21, urlName = "poker-polski-stol");

    companion object {

        fun fromUrl(fullUrl: String): TvBetCategory? {
            // Later fragments extend earlier ones, so lastOrNull picks the most specific: a URL
            // containing "indyjski-poker" matches POKER and INDIAN_POKER and returns INDIAN_POKER;
            // no match gives null.
            return values().lastOrNull { fullUrl.contains(it.urlName) }
        }

    }

}
