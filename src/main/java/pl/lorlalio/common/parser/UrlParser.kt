package pl.lorlalio.common.parser

interface UrlParser {
    fun getAction(): UrlAction

    /**
     * Returns full URL without added parameters like ?param1=1&param2=2...
     */
    val fullUrl: String

    /**
     * Returns full URL with added parameters like ?param1=1&param2=2...
     */
    val fullUrlWithArguments: String
    /**
     * Last "/"-separated segment of fullUrl.
     */
    val lastPartOfUrl: String?
    val lastNumbersFromUrl: List<Long>
    /**
     * RedirectionUrlParser returns -1 when no number is found.
     */
    val lastNumberFromUrl: Long
}
