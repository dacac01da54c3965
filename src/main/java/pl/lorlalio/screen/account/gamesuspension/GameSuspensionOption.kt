/*
 * Suspension choices, each pairing a length in days with its label string. fromDaysAmount maps a
 * day count back to its option, and any unmatched count, such as 7, falls back to ONE_DAY.
 */
package pl.lorlalio.screen.account.gamesuspension

import pl.lorlalio.R

enum class GameSuspensionOption(val days: Int, val durationNameRes: Int) {
    ONE_DAY(1, R.string.suspension_24_hours),
    TWO_DAYS(2, R.string.suspension_48_hours),
    THREE_DAYS(3, R.string.suspension_72_hours),
    THREE_MONTHS(90, R.string.self_exlusion_3_months),
    SIX_MONTHS(180, R.string.self_exlusion_6_months);

    companion object {
        fun fromDaysAmount(amount: Int): GameSuspensionOption {
            return values()
                .firstOrNull { it.days == amount }
                ?: ONE_DAY
        }
    }

}
