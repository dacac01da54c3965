/*
 * Turns numeric server response codes and cashout responses into user-facing text or exceptions,
 * looking up every text through the passed ResourcesProvider. Predicate functions sort codes into
 * groups (session, misc session, temporary account payment), and the payment message builders
 * reuse the temporary-account test, so editing a group changes both how a code is classified and
 * how it is worded. Each message builder is a when over fixed codes that yields null when nothing
 * matches and then falls back along a chain. Payout messages fall back to getCodeErrorMessage,
 * which, like the login and misc builders, falls back to the private unknown-code text that
 * carries the raw number. Nothing is stored between calls, so the functions can be called in any
 * order.
 */
package pl.lorlalio.communication

import java.math.BigDecimal

import pl.lorlalio.R
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.PayoutProcessResponse
import pl.lorlalio.communication.model.exceptions.CashoutChangedException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.network.model.CashoutResponseAPI
import pl.lorlalio.communication.network.model.InitializePaymentResponseAPI
import pl.lorlalio.communication.network.model.PaymentProcessResponseAPI

/**
 * Holds only constants and functions, with no mutable fields, so each result depends solely on the
 * arguments and the strings the provider returns.
 */
object CommunicationCodes {
    /**
     * Only getLoginCodeErrorMessage has a branch for this value. If it is passed to
     * getCodeErrorMessage or getCodeMiscErrorMessage, it falls through to the unknown-code text
     * showing "-1".
     */
    const val NO_INTERNET_CONNECTION = -1

    const val CASHOUT_CHANGED = 17175
    /**
     * getCashoutError uses this as the code of the ForbetCommunicationException it returns when
     * the server reports the below-stake message key.
     */
    const val CASHOUT_BELOW_STAKE = 17176
    /**
     * Compared for exact string equality with CashoutResponseAPI.messageKey, so a key that differs
     * in case or spacing goes to the plain Throwable branch instead.
     */
    const val CASHOUT_BELOW_STAKE_KEY = "cashout-error-cashout-below-stake"
    const val UNDEFINED_ERROR_CODE = -12341

    /**
     * Has the same value as the literal 600 branch in getCodeErrorMessage, so that branch supplies
     * the text for this code.
     */
    const val PLACE_BET_ERROR = 600

    /**
     * BAD_REQUEST and WRONG_PASSWORD double as branch labels in getCodeErrorMessage. Changing
     * their values moves which code receives the 400 or 465 text.
     */
    const val BAD_REQUEST = 400
    const val WRONG_PASSWORD = 465
    const val SAME_PASSWORD_AS_PREVIOUS = 803

    /**
     * A membership test against a fixed list. Every code listed here also has its own branch in
     * getCodeErrorMessage, so any code classified as a session error also gets a specific text
     * there.
     */
    fun isInvalidSessionErrorCode(code: Int): Boolean {
        return code in intArrayOf(
            401,
            421,
            431,
            432,
            451,
            450,
            456,
            476,
            486
        )
    }

    /**
     * Codes 43, 50 and 53 form the temporary-account group. All three payment message builders
     * test this group before their generic fallback, so adding a code here gives it the formatted
     * temporary-account text in each of them.
     */
    fun isTemporaryAccountPaymentErrorCode(code: Int): Boolean {
        return code in intArrayOf(43, 50, 53)
    }

    /**
     * Only 601 and 602 count here. getCodeMiscErrorMessage also has a text for 603, but this
     * function returns false for it.
     */
    fun isInvalidMiscSessionErrorCode(code: Int): Boolean {
        return code in intArrayOf(
            601,
            602
        )
    }

    /**
     * Checks run in order and the first match wins: 35, then 48, then the temporary-account group,
     * then 2000, and otherwise the unknown-code template filled with the code as a string. For
     * example, code 7 yields that template with "7".
     */
    fun getInitializePaymentErrorMessage(resourcesProvider: ResourcesProvider, initializePaymentResponse: InitializePaymentResponseAPI): String {
        return when {
            initializePaymentResponse.responseCode == 35 -> resourcesProvider.getString(R.string.payment_error_message_code_35)
            initializePaymentResponse.responseCode == 48 -> resourcesProvider.getString(R.string.payment_error_message_code_48)
            // The template receives three arguments: the numeric code, responseText, and
            // additionalResponseText. A null additionalResponseText is replaced with an empty
            // string, so an empty value is passed rather than null.
            CommunicationCodes.isTemporaryAccountPaymentErrorCode(initializePaymentResponse.responseCode) -> resourcesProvider.getStringFormatted(
                R.string.payment_error_message_temporary_account,
                initializePaymentResponse.responseCode, initializePaymentResponse.responseText, initializePaymentResponse.additionalResponseText ?: ""
            )

            // Only this builder has a 2000 branch. getProcessPaymentErrorMessage sends 2000 to the
            // unknown-code text instead.
            initializePaymentResponse.responseCode == 2000 -> resourcesProvider.getString(R.string.payment_error_message_code_2000)
            else -> resourcesProvider.getString(R.string.common_error_unknown_with_code).format(initializePaymentResponse.responseCode.toString())
        }
    }

    /**
     * Follows the same order as getInitializePaymentErrorMessage without the 2000 branch, so the
     * two builders give different results only for code 2000.
     */
    fun getProcessPaymentErrorMessage(resourcesProvider: ResourcesProvider, paymentProcessResponse: PaymentProcessResponseAPI): String {
        return when {
            paymentProcessResponse.responseCode == 35 -> resourcesProvider.getString(R.string.payment_error_message_code_35)
            paymentProcessResponse.responseCode == 48 -> resourcesProvider.getString(R.string.payment_error_message_code_48)
            CommunicationCodes.isTemporaryAccountPaymentErrorCode(paymentProcessResponse.responseCode) -> resourcesProvider.getStringFormatted(
                R.string.payment_error_message_temporary_account,
                paymentProcessResponse.responseCode, paymentProcessResponse.responseText, paymentProcessResponse.additionalResponseText ?: ""
            )

            else -> resourcesProvider.getString(R.string.common_error_unknown_with_code).format(paymentProcessResponse.responseCode.toString())
        }
    }

    /**
     * Picks the Throwable that describes a failed cashout. The amount check comes first, so a
     * changed amount wins even when messageKey equals the below-stake key.
     */
    fun getCashoutError(cashoutResponseAPI: CashoutResponseAPI, cashout: BigDecimal, resourcesProvider: ResourcesProvider): Throwable {
        // A null here means the response carried no current amount; in that case only the message
        // key decides the result.
        val currentCashout = cashoutResponseAPI.currentCashoutAmount
        return when {
            // Uses BigDecimal equality, which also compares scale, so 5.0 against 5.00 counts as
            // changed. The exception receives the passed cashout first and the response's current
            // amount second, both converted to Double.
            currentCashout != cashout && currentCashout != null -> CashoutChangedException(cashout.toDouble(), currentCashout.toDouble())
            // This branch is reached only when the current amount is null or equal to the passed
            // cashout.
            cashoutResponseAPI.messageKey == CommunicationCodes.CASHOUT_BELOW_STAKE_KEY -> ForbetCommunicationException(
                CASHOUT_BELOW_STAKE, resourcesProvider.getString(R.string.cashout_below_stake_error)
            )

            else -> Throwable(cashoutResponseAPI.messageKey)
        }
    }

    /**
     * Tries the code table first; codes absent from it yield null, which falls through to
     * getCodeErrorMessage. For example, 401 gets the general 401 text, while 1 matches neither
     * table and ends in the unknown-code text with "1".
     */
    fun getPaymentErrorMessage(resourcesProvider: ResourcesProvider, payoutProcessResponse: PayoutProcessResponse): String {
        return when (payoutProcessResponse.responseCode) {
            2 -> resourcesProvider.getString(R.string.payment_error_message_code_2)
            3 -> resourcesProvider.getString(R.string.payment_error_message_code_3)
            4 -> resourcesProvider.getString(R.string.payment_error_message_code_4)
            5 -> resourcesProvider.getString(R.string.payment_error_message_code_5)
            6 -> resourcesProvider.getString(R.string.payment_error_message_code_6)
            7 -> resourcesProvider.getString(R.string.payment_error_message_code_7)
            8 -> resourcesProvider.getString(R.string.payment_error_message_code_8)
            9 -> resourcesProvider.getString(R.string.payment_error_message_code_9)
            10 -> resourcesProvider.getString(R.string.payment_error_message_code_10)
            11 -> resourcesProvider.getString(R.string.payment_error_message_code_11)
            12 -> resourcesProvider.getString(R.string.payment_error_message_code_12)
            13 -> resourcesProvider.getString(R.string.payment_error_message_code_13)
            14 -> resourcesProvider.getString(R.string.payment_error_message_code_14)
            15 -> resourcesProvider.getString(R.string.payment_error_message_code_15)
            16 -> resourcesProvider.getString(R.string.payment_error_message_code_16)
            17 -> resourcesProvider.getString(R.string.payment_error_message_code_17)
            18 -> resourcesProvider.getString(R.string.payment_error_message_code_18)
            19 -> resourcesProvider.getString(R.string.payment_error_message_code_19)
            20 -> resourcesProvider.getString(R.string.payment_error_message_code_20)
            21 -> resourcesProvider.getString(R.string.payment_error_message_code_21)
            22 -> resourcesProvider.getString(R.string.payment_error_message_code_22)
            23 -> resourcesProvider.getString(R.string.payment_error_message_code_23)
            24 -> resourcesProvider.getString(R.string.payment_error_message_code_24)
            25 -> resourcesProvider.getString(R.string.payment_error_message_code_25)
            26 -> resourcesProvider.getString(R.string.payment_error_message_code_26)
            27 -> resourcesProvider.getString(R.string.payment_error_message_code_27)
            28 -> resourcesProvider.getString(R.string.payment_error_message_code_28)
            29 -> resourcesProvider.getString(R.string.payment_error_message_code_29)
            30 -> resourcesProvider.getString(R.string.payment_error_message_code_30)
            31 -> resourcesProvider.getString(R.string.payment_error_message_code_31)
            32 -> resourcesProvider.getString(R.string.payment_error_message_code_32)
            33 -> resourcesProvider.getString(R.string.payment_error_message_code_33)
            34 -> resourcesProvider.getString(R.string.payment_error_message_code_34)
            35 -> resourcesProvider.getString(R.string.payment_error_message_code_35)
            1000 -> resourcesProvider.getString(R.string.payment_error_message_code_1000)
            1001 -> resourcesProvider.getString(R.string.payment_error_message_code_1001)
            1002 -> resourcesProvider.getString(R.string.payment_error_message_code_1002)
            1003 -> resourcesProvider.getString(R.string.payment_error_message_code_1003)
            1004 -> resourcesProvider.getString(R.string.payment_error_message_code_1004)
            1005 -> resourcesProvider.getString(R.string.payment_error_message_code_1005)
            1006 -> resourcesProvider.getString(R.string.payment_error_message_code_1006)
            1007 -> resourcesProvider.getString(R.string.payment_error_message_code_1007)
            1008 -> resourcesProvider.getString(R.string.payment_error_message_code_1008)
            1009 -> resourcesProvider.getString(R.string.payment_error_message_code_1009)
            1010 -> resourcesProvider.getString(R.string.payment_error_message_code_1010)
            1011 -> resourcesProvider.getString(R.string.payment_error_message_code_1011)
            1012 -> resourcesProvider.getString(R.string.payment_error_message_code_1012)
            1013 -> resourcesProvider.getString(R.string.payment_error_message_code_1013)
            1014 -> resourcesProvider.getString(R.string.payment_error_message_code_1014)
            1015 -> resourcesProvider.getString(R.string.payment_error_message_code_1015)
            1016 -> resourcesProvider.getString(R.string.payment_error_message_code_1016)
            1017 -> resourcesProvider.getString(R.string.payment_error_message_code_1017)
            1018 -> resourcesProvider.getString(R.string.payment_error_message_code_1018)
            1019 -> resourcesProvider.getString(R.string.payment_error_message_code_1019)
            1020 -> resourcesProvider.getString(R.string.payment_error_message_code_1020)
            1021 -> resourcesProvider.getString(R.string.payment_error_message_code_1021)
            1022 -> resourcesProvider.getString(R.string.payment_error_message_code_1022)
            2000 -> resourcesProvider.getString(R.string.payment_error_message_code_2000)
            2001 -> resourcesProvider.getString(R.string.payment_error_message_code_2001)
            2002 -> resourcesProvider.getString(R.string.payment_error_message_code_2002)
            2003 -> resourcesProvider.getString(R.string.payment_error_message_code_2003)
            2004 -> resourcesProvider.getString(R.string.payment_error_message_code_2004)
            2005 -> resourcesProvider.getString(R.string.payment_error_message_code_2005)
            2006 -> resourcesProvider.getString(R.string.payment_error_message_code_2006)
            2007 -> resourcesProvider.getString(R.string.payment_error_message_code_2007)
            2008 -> resourcesProvider.getString(R.string.payment_error_message_code_2008)
            2009 -> resourcesProvider.getString(R.string.payment_error_message_code_2009)
            2010 -> resourcesProvider.getString(R.string.payment_error_message_code_2010)
            3000 -> resourcesProvider.getString(R.string.payment_error_message_code_3000)
            // Placing 48 after 3000 has no effect, because when branches on constant values match
            // by value and 48 appears only once.
            48 -> resourcesProvider.getString(R.string.payment_error_message_code_48)
            else -> null
        }.let { message ->
            if (isTemporaryAccountPaymentErrorCode(payoutProcessResponse.responseCode)) {
                // This check runs after the table lookup and replaces its result. None of 43, 50
                // or 53 is in the table, so their message was null anyway. This path formats with
                // String.format on getString rather than getStringFormatted, passing the same
                // three arguments.
                resourcesProvider.getString(R.string.payment_error_message_temporary_account).format(
                    payoutProcessResponse.responseCode,
                    payoutProcessResponse.responseText,
                    payoutProcessResponse.additionalResponseText ?: ""
                )
            } else {
                // A null here continues to the elvis fallback below.
                message
            }
        } ?: getCodeErrorMessage(resourcesProvider, payoutProcessResponse.responseCode)
    }

    /**
     * A general table of account and session codes, plus four payment codes (35, 32, 2000, 2003)
     * that reuse payment strings. Any code without a branch, including -1, gets the unknown-code
     * text.
     */
    fun getCodeErrorMessage(resourcesProvider: ResourcesProvider, code: Int): String {
        return when (code) {
            401 -> resourcesProvider.getString(R.string.error_message_code_401)
            403 -> resourcesProvider.getString(R.string.error_message_code_403)
            404 -> resourcesProvider.getString(R.string.error_message_code_404)
            420 -> resourcesProvider.getString(R.string.error_message_code_420)
            421 -> resourcesProvider.getString(R.string.error_message_code_421)
            430 -> resourcesProvider.getString(R.string.error_message_code_430)
            431 -> resourcesProvider.getString(R.string.error_message_code_431)
            432 -> resourcesProvider.getString(R.string.error_message_code_432)
            450 -> resourcesProvider.getString(R.string.error_message_code_450)
            451 -> resourcesProvider.getString(R.string.error_message_code_451)
            452 -> resourcesProvider.getString(R.string.error_message_code_452)
            453 -> resourcesProvider.getString(R.string.error_message_code_453)
            454 -> resourcesProvider.getString(R.string.error_message_code_454)
            456 -> resourcesProvider.getString(R.string.error_message_code_456)
            459 -> resourcesProvider.getString(R.string.error_message_code_459)
            460 -> resourcesProvider.getString(R.string.error_message_code_460)
            461 -> resourcesProvider.getString(R.string.error_message_code_461)
            464 -> resourcesProvider.getString(R.string.error_message_code_464)
            WRONG_PASSWORD -> resourcesProvider.getString(R.string.error_message_code_465)
            476 -> resourcesProvider.getString(R.string.error_message_code_476)
            486 -> resourcesProvider.getString(R.string.error_message_code_486)
            BAD_REQUEST -> resourcesProvider.getString(R.string.error_message_code_400)
            501 -> resourcesProvider.getString(R.string.error_message_code_501)
            500 -> resourcesProvider.getString(R.string.empty)
            601 -> resourcesProvider.getString(R.string.error_message_code_601)
            600 -> resourcesProvider.getString(R.string.error_message_code_600)
            35 -> resourcesProvider.getString(R.string.payment_error_message_code_35)
            2000 -> resourcesProvider.getString(R.string.payment_error_message_code_2000)
            2003 -> resourcesProvider.getString(R.string.payment_error_message_code_2003)
            32 -> resourcesProvider.getString(R.string.payment_error_message_code_32)
            else -> null
        } ?: unknownCodeErrorMessage(resourcesProvider, code)
    }

    /**
     * A separate table for the login flow that does not delegate to getCodeErrorMessage. Here 451
     * gets a login-specific text instead of the general one, and codes handled only in the general
     * table, such as 401, are shown as unknown.
     */
    fun getLoginCodeErrorMessage(resourcesProvider: ResourcesProvider, code: Int): String {
        return when (code) {
            NO_INTERNET_CONNECTION -> resourcesProvider.getString(R.string.error_message_no_internet_connection)
            451 -> resourcesProvider.getString(R.string.login_not_authorized_error)
            458 -> resourcesProvider.getString(R.string.error_message_code_458)
            474 -> resourcesProvider.getString(R.string.error_message_code_474)
            475 -> resourcesProvider.getString(R.string.login_error_message_475)
            486 -> resourcesProvider.getString(R.string.error_message_code_486)
            2011 -> resourcesProvider.getString(R.string.payment_error_message_code_2011)
            2013 -> resourcesProvider.getString(R.string.payment_error_message_code_2013)
            10102 -> resourcesProvider.getString(R.string.login_error_message_10102)
            10103 -> resourcesProvider.getString(R.string.login_error_message_10103)
            else -> null
        } ?: unknownCodeErrorMessage(resourcesProvider, code)
    }

    /**
     * Covers only 601 to 603. getCodeErrorMessage maps 601 to a different resource, so which
     * function is called decides the text that 601 receives.
     */
    fun getCodeMiscErrorMessage(resourcesProvider: ResourcesProvider, code: Int): String {
        return when (code) {
            601 -> resourcesProvider.getString(R.string.misc_error_message_code_601)
            602 -> resourcesProvider.getString(R.string.misc_error_message_code_602)
            603 -> resourcesProvider.getString(R.string.misc_error_message_code_603)
            else -> null
        } ?: unknownCodeErrorMessage(resourcesProvider, code)
    }

    // Generic "unknown error" message that shows the raw code
    private fun unknownCodeErrorMessage(resourcesProvider: ResourcesProvider, code: Int) =
        resourcesProvider.getString(R.string.common_error_unknown_with_code).format(code.toString())
}
