/*
 * Lucky bet parameters with defaults, plus a validation that returns a localized error message, or
 * null when the request is valid.
 */
package pl.lorlalio.communication.model

import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider

private const val DEFAULT_SELECTED_DAY = true
private const val DEFAULT_UNSELECTED_DAY = false
private const val DEFAULT_FROM_ODDS = 1.5
private const val DEFAULT_TO_ODDS = 2.5
private const val DEFAULT_STAKE = 10.0
private const val DEFAULT_AMOUNT = 1000.0

class LuckyBetRequest(
        val fromOdds: Double = DEFAULT_FROM_ODDS,
        val toOdds: Double = DEFAULT_TO_ODDS,
        var stake: Double = DEFAULT_STAKE,
        var amount: Double = DEFAULT_AMOUNT,
        val today: Boolean = DEFAULT_SELECTED_DAY,
        val tomorrow: Boolean = DEFAULT_UNSELECTED_DAY,
        val dayAfterTomorrow: Boolean = DEFAULT_UNSELECTED_DAY
) {

    /**
     * The stake is checked before the days, so stake 20 with amount 10 reports the stake error
     * even when no day is selected; a stake equal to the amount passes.
     */
    fun validate(resourcesProvider: ResourcesProvider): String?
    {
        return when
        {
            stake > amount -> resourcesProvider.getString(R.string.lucky_bet_error_stake_too_big)
            today || tomorrow || dayAfterTomorrow -> null
            else -> resourcesProvider.getString(R.string.lucky_bet_lack_of_day)
        }
    }
}
