/*
 * Accepts a 26-digit account number only when its mod-97 check, computed with the country value
 * appended, comes out as 1.
 */
package pl.lorlalio.common.validator.rule

import java.math.BigInteger

class BankAccountRule(error: String = "") : TextBaseRule(error) {
    companion object {
        private const val START_INDEX = 0
        private const val ACCOUNT_PATTERN = "[0-9]{26}"
        private const val CHECK_DIGITS_LENGTH = 2
        private const val COUNTRY_CODE_VALUE = 2521 // "PL" with letters as numbers: P = 25, L = 21
        private val WEIGHTS = arrayOf<Int>(
            1, 10, 3, 30, 9, 90, 27, 76, 81, 34, 49,
            5, 50, 15, 53, 45, 62, 38, 89, 17, 73, 51,
            25, 56, 75, 71, 31, 19, 93, 57
        )
    }

    /**
     * Moves the two leading check digits to the end, behind the country value. For example, "12"
     * followed by 24 digits becomes those 24 digits, then 2521, then 12. The resulting number mod
     * 97 must equal 1.
     */
    private fun verifyAccountChecksum(input: String): Boolean {
        val accountDigitsWithoutChecksum = input.substring(CHECK_DIGITS_LENGTH)
        val accountDigitsPart2 = input.substring(START_INDEX, CHECK_DIGITS_LENGTH)
        val lastDigitForCheck = accountDigitsWithoutChecksum + COUNTRY_CODE_VALUE + accountDigitsPart2

        return BigInteger(lastDigitForCheck).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }

    override fun validate(input: String?): Boolean {
        // The pattern check runs first, so the substrings and the BigInteger parse only ever see
        // 26 digits.
        return input != null && input.matches(Regex(ACCOUNT_PATTERN)) && verifyAccountChecksum(input)
    }
}
