package pl.lorlalio.communication

import androidx.annotation.StringRes
import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider

/**
 * betSlipErrorCode values of the PlaceBetError items that a place-bet rejection (code 600) carries
 * in its data. 38 and 67 are fixed by their message resources; the other values are this app's
 * numbering, shared with the stand-in backend through these constants. Each message is a format
 * template that BaseCouponPresenter fills from the error's details.
 */
object PlaceBetErrorCodes {

    /** The slip exceeds what is accepted automatically and waits for a trader's approval. */
    const val SLIP_DISAPPROVED = 10

    const val OUTCOME_UNAVAILABLE = 20
    const val GAME_UNAVAILABLE = 21
    const val EVENT_UNAVAILABLE = 22
    const val ODDS_CHANGED = 30
    const val WRONG_EVENT_TYPE = 38
    const val TOO_MUCH_OUTCOMES = 40
    const val TOO_FEW_OUTCOMES = 41
    const val MIXED_CATEGORIES = 42
    const val COMBINATION_FORBIDDEN = 43
    const val STAKE_TOO_LOW = 50
    const val BET_SLIP_STAKE_TOO_LOW = 51
    const val ODDS_PRODUCT_TOO_LOW = 52
    const val STAKE_LIMIT_FOR_SINGLE_REACHED = 55
    const val STAKE_LIMIT_FOR_MULTI_REACHED = 56
    const val MAX_STAKE_FOR_CATEGORY = 57
    const val MAX_STAKE_FOR_EVENT = 58
    const val OFFER_MAXIMUM_PROFIT = 60
    const val CUSTOMER_POSSIBLE_RETURN_LIMIT_REACHED = 61
    const val CUSTOMER_OUTCOME_SLIPS_NUMBER_LIMIT_REACHED = 62
    const val COUPON_RATE_IS_HIGER_THAN_HALF_OF_BONUS = 67
    const val WRONG_EVENT_CATEGORY_FOR_BONUS = 70
    const val WRONG_EVENT_CATEGORY_FOR_BONUS_1 = 71

    fun isSlipDisapprovedErrorCode(code: Int): Boolean = code == SLIP_DISAPPROVED

    /**
     * The message template for a code; a code without its own message gets the unknown-error text
     * with the code in it.
     */
    fun getErrorMessage(resourcesProvider: ResourcesProvider, code: Int): String =
        messageRes(code)?.let { resourcesProvider.getString(it) }
            ?: resourcesProvider.getString(R.string.common_error_unknown_with_code).format(code.toString())

    @StringRes
    private fun messageRes(code: Int): Int? =
        when (code) {
            SLIP_DISAPPROVED -> R.string.coupon_error_message_code_10
            OUTCOME_UNAVAILABLE -> R.string.coupon_error_message_code_20
            GAME_UNAVAILABLE -> R.string.coupon_error_message_code_21
            EVENT_UNAVAILABLE -> R.string.coupon_error_message_code_22
            ODDS_CHANGED -> R.string.coupon_error_message_code_30
            WRONG_EVENT_TYPE -> R.string.coupon_error_message_code_38
            TOO_MUCH_OUTCOMES -> R.string.coupon_error_message_code_40
            TOO_FEW_OUTCOMES -> R.string.coupon_error_message_code_41
            MIXED_CATEGORIES -> R.string.coupon_error_message_code_42
            COMBINATION_FORBIDDEN -> R.string.coupon_error_message_code_43
            STAKE_TOO_LOW -> R.string.coupon_error_message_code_50
            BET_SLIP_STAKE_TOO_LOW -> R.string.coupon_error_message_code_51
            ODDS_PRODUCT_TOO_LOW -> R.string.coupon_error_message_code_52
            STAKE_LIMIT_FOR_SINGLE_REACHED -> R.string.coupon_error_message_code_55
            STAKE_LIMIT_FOR_MULTI_REACHED -> R.string.coupon_error_message_code_56
            MAX_STAKE_FOR_CATEGORY -> R.string.coupon_error_message_code_57
            MAX_STAKE_FOR_EVENT -> R.string.coupon_error_message_code_58
            OFFER_MAXIMUM_PROFIT -> R.string.coupon_error_message_code_60
            CUSTOMER_POSSIBLE_RETURN_LIMIT_REACHED -> R.string.coupon_error_message_code_61
            CUSTOMER_OUTCOME_SLIPS_NUMBER_LIMIT_REACHED -> R.string.coupon_error_message_code_62
            COUPON_RATE_IS_HIGER_THAN_HALF_OF_BONUS -> R.string.coupon_error_message_code_67
            WRONG_EVENT_CATEGORY_FOR_BONUS, WRONG_EVENT_CATEGORY_FOR_BONUS_1 -> R.string.coupon_error_message_code_70
            else -> null
        }
}
