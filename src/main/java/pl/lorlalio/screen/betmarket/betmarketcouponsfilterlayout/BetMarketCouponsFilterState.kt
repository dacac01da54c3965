/*
 * Holds the odds and events-amount ranges chosen in the filter, and converts their upper bounds to
 * and from label text. An upper bound at or above MAXIMUM_ODDS_VALUE or
 * MAXIMUM_EVENTS_AMOUNT_VALUE is stored as the matching INFINITE_* sentinel. The string getters
 * show those sentinels as "100+" or "15+", and the string setters map those exact texts back.
 */
package pl.lorlalio.screen.betmarket.betmarketcouponsfilterlayout

import pl.lorlalio.common.extension.formatToPriceText

class BetMarketCouponsFilterState {

    companion object {
        const val INFINITE_ODDS_VALUE: Float = 1e7F
        const val MAXIMUM_ODDS_VALUE: Float = 100.0F
        const val MAXIMUM_EVENTS_AMOUNT_VALUE: Int = 15
        /**
         * 100.0F.toInt() is 100, so this yields "100+"; the events string below yields "15+".
         */
        val maximumOddsValueString: String
            get() = "%d+".format(MAXIMUM_ODDS_VALUE.toInt())
        val maximumEventsAmountValueString: String
            get() = "%d+".format(MAXIMUM_EVENTS_AMOUNT_VALUE)
        const val INFINITE_EVENTS_AMOUNT_VALUE: Int = 100000
    }

    var fromCouponOdds: Float = 10f
    var fromEventsAmount: Int = 3
    /**
     * The default already equals the sentinel. The setter turns any value of 15 or more into
     * 100000 (20 → 100000, 14 → 14).
     */
    var toEventsAmount: Int = INFINITE_EVENTS_AMOUNT_VALUE
        set(value) {
            field = if (value >= MAXIMUM_EVENTS_AMOUNT_VALUE) {
                INFINITE_EVENTS_AMOUNT_VALUE
            } else {
                value
            }
        }

    /**
     * Any value of 100 or more is stored as exactly 1e7, which lets getToOddsString test for it
     * with plain equality.
     */
    var toCouponOdds: Float = 30f
        set(value) {
            field = if (value >= MAXIMUM_ODDS_VALUE) {
                INFINITE_ODDS_VALUE
            } else {
                value
            }
        }

    fun getToOddsString(): String {
        return if (toCouponOdds == INFINITE_ODDS_VALUE) {
            maximumOddsValueString
        } else {
            toCouponOdds.formatToPriceText()
        }
    }

    fun getToEventsAmountString(): String {
        return when (toEventsAmount) {
            INFINITE_EVENTS_AMOUNT_VALUE ->
                maximumEventsAmountValueString
            else ->
                toEventsAmount.toString()
        }
    }

    /**
     * "100+" becomes the sentinel; any other text must parse as a Float, or toFloat throws
     * NumberFormatException.
     */
    fun setToOddsFromString(toOddsText: String) {
        toCouponOdds = when (toOddsText) {
            maximumOddsValueString ->
                INFINITE_ODDS_VALUE
            else ->
                toOddsText.toFloat()
        }
    }

    /**
     * "15+" becomes the sentinel; other text must parse as an Int, and the setter still sends
     * parsed values of 15 or more to the sentinel.
     */
    fun setToEventsAmountFromString(toEventsAmountText: String) {
        toEventsAmount = when (toEventsAmountText) {
            maximumEventsAmountValueString ->
                INFINITE_EVENTS_AMOUNT_VALUE
            else ->
                toEventsAmountText.toInt()
        }
    }

}
