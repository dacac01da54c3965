/*
 * Sorts a link into a UrlAction and exposes parts of it to whatever acts on that action. The
 * constructor cuts the query off to form the base URL and scans the whole URL, query included, for
 * its last signed integer. getAction then runs an ordered chain of substring tests on the base
 * URL. A few branches are refined by the last path segment, its comma-separated numbers, or that
 * last integer. Nothing changes after construction.
 */
package pl.lorlalio.common.parser

import pl.lorlalio.communication.model.TvBetCategory
import java.util.regex.Matcher
import java.util.regex.Pattern

class RedirectionUrlParser(url: String) : UrlParser {
    private val baseUrl: String = url.split("?")[0]
    private val urlWithArguments: String = url
    /**
     * Stays DEFAULT_LAST_NUMBER when the URL has no digits; otherwise it holds the last match in
     * the full URL, so a query value wins over a path value, and the example above yields 2.
     */
    private var lastNumber = DEFAULT_LAST_NUMBER
    init {
        try {
            // The optional minus reads a hyphen before digits as a sign: "event-123" yields -123.
            val m: Matcher = Pattern.compile("-?\\d+").matcher(url)
            while (m.find()) {
                val stringNumber = m.group()
                // A digit run too large for Long makes toLong throw, and the empty catch then ends
                // the scan, keeping the value from the previous match.
                lastNumber = stringNumber.toLong()
            }
        } catch (e: Exception) {
        }
    }

    override val fullUrl: String
        get () = baseUrl

    override val fullUrlWithArguments: String
        get() = urlWithArguments

    override val lastPartOfUrl: String?
        get () {
            // split always returns at least one element, so this is not null in practice; a base
            // URL ending in '/' gives an empty string.
            return baseUrl.split("/").lastOrNull()
        }

    override val lastNumbersFromUrl: List<Long>
        get() {
            // A last segment "12,34" gives [12, 34] and "abc,7" gives [7], because pieces that are
            // not numbers are dropped; an empty segment gives an empty list.
            val lastNumbersFromUrl = lastPartOfUrl?.split(",")
            return lastNumbersFromUrl
                ?.mapNotNull {
                    it.toLongOrNull()
                } ?: listOf()
        }

    override val lastNumberFromUrl: Long
        get() = lastNumber



    override fun getAction(): UrlAction {

        // Checks are substring matches on the whole base URL, host included, and the first match
        // wins. Reordering changes results. MIFORBET contains LORLALIO, so it must be tested first.
        return when {
            baseUrl.contains(COUPON_URL) -> {
                UrlAction.COUPON_URL
            }

            baseUrl.contains(LIVE_CALENDAR) -> {
                UrlAction.LIVE_CALENDAR
            }

            baseUrl.contains(LIVE) -> {
                // The number comes from the whole URL, query included, so "/live?x=3" is a
                // LIVE_EVENT just as "/live/3" is.
                when (lastNumberFromUrl != DEFAULT_LAST_NUMBER) {
                    true -> UrlAction.LIVE_EVENT
                    else -> UrlAction.LIVE
                }
            }

            baseUrl.contains(VIRTUAL_EVENTS) -> {
               getVirtualEventAction()

            }

            baseUrl.contains(OFFER_1) || baseUrl.contains(OFFER_2) || baseUrl.contains(OFFER_3) -> {
                when {
                    // ".../oferta/12,34" gives CATEGORY_OFFER and ".../oferta" gives OFFER,
                    // because its last segment holds no number.
                    lastNumbersFromUrl.isNotEmpty() -> UrlAction.CATEGORY_OFFER
                    else -> UrlAction.OFFER
                }
            }

            baseUrl.contains(BONUSES) -> {
                UrlAction.BONUSES
            }

            baseUrl.contains(PREGAME_EVENT) -> {
                UrlAction.PREGAME_EVENT
            }

            baseUrl.contains(PROMOTIONS) -> {
                UrlAction.PROMOTIONS
            }

            baseUrl.contains(BETMARKET) -> {
                UrlAction.BETMARKET
            }

            // This maps to the same action as the fallback, but matching here stops every later
            // branch from claiming the URL.
            baseUrl.contains(FAQ) -> {
                UrlAction.URL_IN_CUSTOM_TABS
            }

            // Unlike the other branches, this compares the whole last segment, case-sensitively,
            // so a trailing slash after it prevents a match.
            lastPartOfUrl == FORSPORT -> {
                UrlAction.FORSPORT
            }

            baseUrl.contains(MY_ACCOUNT) -> {
                UrlAction.USER_ACCOUNT
            }

            baseUrl.contains(COUPONS_HISTORY) -> {
                UrlAction.COUPONS_HISTORY
            }

            baseUrl.contains(TODAY_OFFER) -> {
                UrlAction.TODAY_OFFER
            }

            baseUrl.contains(SEARCH_EVENTS) -> {
                UrlAction.SEARCH_EVENTS
            }

            baseUrl.contains(PAY_IN) -> {
                UrlAction.PAY_IN
            }

            baseUrl.contains(PAY_OFF) -> {
                UrlAction.PAY_OFF
            }

            baseUrl.contains(TRANSFER_HISTORY) -> {
                UrlAction.TRANSFER_HISTORY
            }

            baseUrl.contains(SESSION_HISTORY) -> {
                UrlAction.SESSION_HISTORY
            }

            baseUrl.contains(LIMITS) -> {
                UrlAction.LIMITS
            }

            baseUrl.contains(CHANGE_PASSWORD) -> {
                UrlAction.CHANGE_PASSWORD
            }

            baseUrl.contains(FAST_BETSLIP) -> {
                UrlAction.FAST_BETSLIP
            }

            baseUrl.contains(CHAT) -> {
                UrlAction.CHAT
            }

            baseUrl.contains(CUSTOMER_CHAT) -> {
                UrlAction.CUSTOMER_CHAT
            }

            baseUrl.contains(MIFORBET) && (lastPartOfUrl.isNullOrEmpty() || lastPartOfUrl == MIFORBET) -> {
                UrlAction.OFFER
            }

            baseUrl.contains(LORLALIO) && !baseUrl.contains(INSTAGRAM) -> {
                UrlAction.SINGLE_NEWS
            }

            else -> UrlAction.URL_IN_CUSTOM_TABS
        }
    }

    private fun getVirtualEventAction(): UrlAction {
       return if (TvBetCategory.fromUrl(getUrl()) != null) {
            UrlAction.TV_BET
        } else {
            UrlAction.VIRTUAL_EVENTS
        }
    }


    /**
     * Returns the same value as fullUrl, with no query.
     */
    fun getUrl(): String {
        return baseUrl
    }

    companion object {
        // "/live"
        const val LIVE = "/live"
        const val COUPON_URL = "kupon-kibica"
        const val LIVE_CALENDAR = "kalendarz-live"
        const val OFFER_1 = "zaklady-bukmacherskie"
        const val OFFER_2 = "zaklady-sportowe"
        const val OFFER_3 = "oferta"
        const val BONUSES = "bonusy-i-oferty"
        const val PREGAME_EVENT = "zdarzenie"
        const val PROMOTIONS = "promocje"
        const val BETMARKET = "betmarket"
        const val LORLALIO = "bookmaker.example"
        const val MIFORBET = "m.bookmaker.example"
        const val INSTAGRAM = "instagram.com"
        const val FAQ = "pomoc"
        const val FORSPORT = "forSPORT"
        const val MY_ACCOUNT = "moje-konto"
        const val COUPONS_HISTORY = "historia-zakladow"
        const val VIRTUAL_EVENTS = "gry-sporty-wirtualne"
        const val CHECK_COUPON = "sprawdz-kupon"
        const val TODAY_OFFER = "wydarzenia-dzisiaj"
        const val SEARCH_EVENTS = "szukaj-zakladow"
        const val PAY_IN = "wplata"
        const val PAY_OFF = "wyplata"
        const val TRANSFER_HISTORY = "historia-transakcji"
        const val SESSION_HISTORY = "moja-aktywnosc"
        const val LIMITS = "odpowiedzialna-gra"
        const val CHANGE_PASSWORD = "zmien-haslo"
        const val FAST_BETSLIP = "szybki-kupon"
        const val CHAT = "chat"
        const val CUSTOMER_CHAT = "czat-z-konsultantem"
        /**
         * Sentinel meaning no digits were found. getAction compares against it to choose between
         * LIVE and LIVE_EVENT.
         */
        const val DEFAULT_LAST_NUMBER: Long = -1
    }
}
