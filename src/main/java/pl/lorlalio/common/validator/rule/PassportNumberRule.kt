/*
 * Accepts two uppercase letters followed by seven digits when a weighted checksum equals the digit
 * at index 2.
 */
package pl.lorlalio.common.validator.rule

class PassportNumberRule(error: String = "") : TextBaseRule(error) {
    companion object {
        private const val PASSPORT_PATTERN = "[A-Z]{2}[0-9]{7}"
        private const val LETTER_BASE = 'A'
        private const val CHECK_DIGIT_INDEX = 2
        private val WEIGHTS = arrayOf<Int>(7, 3, 1)
    }

    private fun verifyChecksum(input: String): Boolean {
        var passportChecksum = 0

        // Letters count as A=10 through Z=35 with weights 7 then 3, so "AB" adds 70+33=103. The
        // check digit at index 2 is skipped. Each later digit uses the weight of the position
        // before it, so index 3 gets 1 and index 4 gets 7.
        input.forEachIndexed { index, c ->
            if (c.isDigit()) {
                if (index <= CHECK_DIGIT_INDEX) return@forEachIndexed
                val weight = WEIGHTS[(index - 1) % 3]
                passportChecksum += c.toString().toInt() * weight
            } else {
                val weight = WEIGHTS[index % 3]
                passportChecksum += (c - LETTER_BASE + 10) * weight
            }
        }

        // Only the last digit of the total counts; a total of 187 gives check digit 7.
        val checkDigit = passportChecksum % 10
        return checkDigit == input[CHECK_DIGIT_INDEX].toString().toInt()
    }

    override fun validate(input: String?): Boolean {
        return input != null && input.matches(Regex(PASSPORT_PATTERN)) && verifyChecksum(input)
    }
}
