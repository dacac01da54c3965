package pl.lorlalio.common.validator.rule

import java.time.LocalDate

class PeselNumberRule(errorMessage: String) : InputRule<PeselNumberRule.PeselNumberInput>(errorMessage) {

    companion object {
        private const val pattern = "[0-9]{11}"
        private const val checkDigitIndex = 10
        private val weights = arrayOf(1, 3, 7, 9)
    }

    data class PeselNumberInput(val input: String, val date: LocalDate?)

    /**
     * Month in PESEL is really a month number + an offset depending on the century:
     *
     * * 1800-1899 -> 80
     * * 1900-1999 -> 0
     * * 2000-2099 -> 20
     * * 2100-2199 -> 40
     * * 2200-2299 -> 60
     */
    private fun centuryMonthOffset(date: LocalDate): Int {
        val year = date.year
        return when {
            year in 1800..1899 -> 80
            year in 1900..1999 -> 0
            year in 2000..2099 -> 20
            year in 2100..2199 -> 40
            year in 2200..2299 -> 60
            else -> 60
        }
    }

    private fun isChecksumValid(input: String): Boolean {
        var sum = 0
        input.toCharArray().forEachIndexed { index, c ->
            if(index < checkDigitIndex) {
                // Weights cycle 1, 3, 7, 9 over the first ten digits; the eleventh digit is
                // excluded.
                sum += c.toString().toInt() * weights[(index) % weights.size]
            }
        }
        // The check digit must equal (10 - sum mod 10) mod 10, so a sum ending in 0 needs a 0, not
        // 10.
        return input[checkDigitIndex].toString().toInt() == (10 - sum % 10) % 10
    }

    private fun matchesBirthDate(s: String, date: LocalDate?): Boolean {
        // A null date fails; the year matches only mod 100, and the month offset tells centuries
        // apart.
        return date?.let {
            s.substring(0, 2).toInt() == (it.year) % 100
                    && s.substring(2, 4).toInt() == (it.monthValue + centuryMonthOffset(date))
                    && s.substring(4, 6).toInt() == (it.dayOfMonth)
        } ?: false
    }

    override fun validate(input: PeselNumberInput?): Boolean {
        return input?.run {
            // The regex runs first, so the digit parsing in the later checks only sees exactly
            // eleven digits.
            this.input.matches(Regex(pattern))
                    && isChecksumValid(this.input)
                    && matchesBirthDate(this.input, date)
        } ?: false
    }
}
