/*
 * Holds one account limit of a given type with its raw amounts. For types 13 and 15, the public
 * amount getters divide the stored minutes by 60 to give hours. The nested LimitType maps numeric
 * ids to constants, and each constant to string resources and to its daily, weekly and monthly
 * siblings within a group of three. Parcelize builds the Parcelable code from all constructor
 * properties, private ones included.
 */
package pl.lorlalio.communication.model

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider

@Parcelize
class AccountLimit(
    val type: LimitType,
    private val amount: BigDecimal,
    val limitValidTo: ZonedDateTime?,
    private val defaultMaxLimitValue: BigDecimal?,
    private val requestedLimitAmount: BigDecimal?
) : Parcelable {

    // Time limits (types 13 and 15) are stored in minutes and exposed in hours
    val maxAmount: BigDecimal?
        get() = when (type) {
            // divide(divisor, RoundingMode) keeps the dividend's scale, so 90 minutes at scale 0
            // gives 1.5, rounded HALF_EVEN to 2, while 90.00 gives 1.50; a null maximum stays
            // null.
            LimitType.LIMIT_TYPE_13, LimitType.LIMIT_TYPE_15 -> defaultMaxLimitValue?.divide(
                MINUTES_IN_HOURS,
                RoundingMode.HALF_EVEN
            )
            else -> defaultMaxLimitValue
        }

    /**
     * Uses the same minutes-to-hours conversion as maxAmount on the non-null amount; for example,
     * 150 minutes of LIMIT_TYPE_13 gives 2, because 2.5 rounds to the even neighbour.
     */
    fun getAmount(): BigDecimal {
        return when (type) {
            LimitType.LIMIT_TYPE_13, LimitType.LIMIT_TYPE_15 ->
                amount.divide(MINUTES_IN_HOURS, RoundingMode.HALF_EVEN)
            else -> amount
        }
    }

    /**
     * Converts the requested amount the same way, and a missing request stays null for every type.
     */
    fun getRequestedLimitAmount(): BigDecimal? {
        return when (type) {
            LimitType.LIMIT_TYPE_13, LimitType.LIMIT_TYPE_15 -> requestedLimitAmount?.divide(
                MINUTES_IN_HOURS,
                RoundingMode.HALF_EVEN
            )
            else -> requestedLimitAmount
        }
    }

    enum class LimitType(val id: Int) {
        NONE(-1),
        LIMIT_TYPE_1(1),
        LIMIT_TYPE_2(2),
        LIMIT_TYPE_3(3),
        LIMIT_TYPE_4(4),
        LIMIT_TYPE_5(5),
        LIMIT_TYPE_6(6),
        LIMIT_TYPE_7(7),
        LIMIT_TYPE_8(8),
        LIMIT_TYPE_9(9),
        LIMIT_TYPE_10(10),
        BET_EXLUSION_TYPE(11),
        LIMIT_TYPE_12(12),
        LIMIT_TYPE_13(13),
        LIMIT_TYPE_14(14),
        LIMIT_TYPE_15(15);

        /**
         * Types 1 to 9 and 13 to 15 form four groups of three; NONE, 10, BET_EXLUSION_TYPE and 12
         * have no group and get null.
         */
        fun getLimitGroupRes(): Int? = when (this) {
            LIMIT_TYPE_1, LIMIT_TYPE_2, LIMIT_TYPE_3 -> R.string.stake_limit_group
            LIMIT_TYPE_4, LIMIT_TYPE_5, LIMIT_TYPE_6 -> R.string.lose_limit_group
            LIMIT_TYPE_7, LIMIT_TYPE_8, LIMIT_TYPE_9 -> R.string.deposit_limit_group
            LIMIT_TYPE_13, LIMIT_TYPE_14, LIMIT_TYPE_15 -> R.string.time_limit_group
            else -> null
        }

        /**
         * This when has no else branch, so a new constant will not compile until it gets an entry
         * here.
         */
        fun getLimitDescriptionRes(): Int? = when (this) {
            NONE -> null
            LIMIT_TYPE_1 -> R.string.account_settings_limits_type1
            LIMIT_TYPE_2 -> R.string.account_settings_limits_type2
            LIMIT_TYPE_3 -> R.string.account_settings_limits_type3
            LIMIT_TYPE_4 -> R.string.account_settings_limits_type4
            LIMIT_TYPE_5 -> R.string.account_settings_limits_type5
            LIMIT_TYPE_6 -> R.string.account_settings_limits_type6
            LIMIT_TYPE_7 -> R.string.account_settings_limits_type7
            LIMIT_TYPE_8 -> R.string.account_settings_limits_type8
            LIMIT_TYPE_9 -> R.string.account_settings_limits_type9
            LIMIT_TYPE_10 -> R.string.account_settings_limits_type10
            BET_EXLUSION_TYPE -> R.string.account_settings_limits_type11
            LIMIT_TYPE_12 -> R.string.account_settings_limits_type12
            LIMIT_TYPE_15 -> R.string.account_settings_limits_type15
            LIMIT_TYPE_13 -> R.string.account_settings_limits_type13
            LIMIT_TYPE_14 -> R.string.account_settings_limits_type14
        }

        /**
         * Returns the currency string for types 1 to 9 and 12, the hour string for 13 to 15, and
         * an empty string for NONE, 10 and BET_EXLUSION_TYPE.
         */
        fun getUnit(resourcesProvider: ResourcesProvider): String = when (this) {
            LIMIT_TYPE_1, LIMIT_TYPE_2, LIMIT_TYPE_3,
            LIMIT_TYPE_4, LIMIT_TYPE_5, LIMIT_TYPE_6,
            LIMIT_TYPE_7, LIMIT_TYPE_8, LIMIT_TYPE_9,
            LIMIT_TYPE_12 -> resourcesProvider.getString(R.string.currency_pln)
            LIMIT_TYPE_13, LIMIT_TYPE_14, LIMIT_TYPE_15 ->
                resourcesProvider.getString(R.string.account_settings_limits_hour)
            else -> ""
        }

        /**
         * Splits types the same way as getUnit, but passes count both to pick the plural form and
         * as the format argument, so the hour text can include the number.
         */
        fun getFullNameUnit(resourcesProvider: ResourcesProvider, count: Int): String = when (this) {
            LIMIT_TYPE_1, LIMIT_TYPE_2, LIMIT_TYPE_3,
            LIMIT_TYPE_4, LIMIT_TYPE_5, LIMIT_TYPE_6,
            LIMIT_TYPE_7, LIMIT_TYPE_8, LIMIT_TYPE_9,
            LIMIT_TYPE_12 -> resourcesProvider.getString(R.string.currency_pln)
            LIMIT_TYPE_13,
            LIMIT_TYPE_14,
            LIMIT_TYPE_15 -> resourcesProvider.getQuantityString(
                R.plurals.account_settings_limits_hours,
                count,
                count
            )
            else -> ""
        }

        /**
         * Points each grouped type at the first member of its group; that member and ungrouped
         * types get null, so LIMIT_TYPE_5 gives LIMIT_TYPE_4 while LIMIT_TYPE_4 gives null.
         */
        fun getDailyLimit(): LimitType? = when (this) {
            LIMIT_TYPE_2, LIMIT_TYPE_3 -> LIMIT_TYPE_1
            LIMIT_TYPE_5, LIMIT_TYPE_6 -> LIMIT_TYPE_4
            LIMIT_TYPE_8, LIMIT_TYPE_9 -> LIMIT_TYPE_7
            LIMIT_TYPE_14, LIMIT_TYPE_15 -> LIMIT_TYPE_13
            else -> null
        }

        /**
         * Returns the middle member of the group, or null for that member and for ungrouped types.
         */
        fun getWeeklyLimit(): LimitType? = when (this) {
            LIMIT_TYPE_1, LIMIT_TYPE_3 -> LIMIT_TYPE_2
            LIMIT_TYPE_4, LIMIT_TYPE_6 -> LIMIT_TYPE_5
            LIMIT_TYPE_7, LIMIT_TYPE_9 -> LIMIT_TYPE_8
            LIMIT_TYPE_13, LIMIT_TYPE_15 -> LIMIT_TYPE_14
            else -> null
        }

        /**
         * Returns the last member of the group, so LIMIT_TYPE_13 and LIMIT_TYPE_14 both give
         * LIMIT_TYPE_15; everything else gets null.
         */
        fun getMonthlyLimit(): LimitType? = when (this) {
            LIMIT_TYPE_1, LIMIT_TYPE_2 -> LIMIT_TYPE_3
            LIMIT_TYPE_4, LIMIT_TYPE_5 -> LIMIT_TYPE_6
            LIMIT_TYPE_7, LIMIT_TYPE_8 -> LIMIT_TYPE_9
            LIMIT_TYPE_13, LIMIT_TYPE_14 -> LIMIT_TYPE_15
            else -> null
        }
    }

    companion object {
        private const val PLN_UNIT = " PLN"
        private const val HOURS_UNIT = "h"
        /**
         * Built from the string "60.0" rather than the double, so the value is exact; the
         * quotients above take the dividend's scale, not this value's.
         */
        val MINUTES_IN_HOURS = BigDecimal(60.0.toString())

        /**
         * Zero-amount instance of type NONE with no expiry, maximum or request.
         */
        val NONE = AccountLimit(LimitType.NONE, BigDecimal(0.0.toString()), null, null, null)

        // Unknown ids fall back to LIMIT_TYPE_1
        fun getTypeFromId(id: Int): LimitType {
            // Scans the constants in order, so an id of -1 resolves to NONE.
            for (limitType in LimitType.values()) {
                if (limitType.id == id) {
                    return limitType
                }
            }
            return LimitType.LIMIT_TYPE_1
        }
    }
}
