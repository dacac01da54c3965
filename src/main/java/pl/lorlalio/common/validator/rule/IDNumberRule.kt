/*
 * Accepts three uppercase letters followed by six digits when a weighted checksum equals the digit
 * at index 3.
 */
package pl.lorlalio.common.validator.rule

class IDNumberRule(error: String = "") : TextBaseRule(error) {
    companion object {
        private const val ID_PATTERN = "[A-Z]{3}[0-9]{6}"
        private const val LETTER_BASE = 'A'
        private const val CHECK_DIGIT_INDEX = 3
        private val WEIGHTS = arrayOf<Int>(7, 3, 1)
    }

    private fun verifyChecksum(input: String): Boolean {
        var idBlock1Checksum = 0

        // Letters count as A=10 through Z=35 and take weights 7, 3, 1 by position, so "ABA" adds
        // 70+33+10=113. The check digit is skipped. Each later digit uses the weight of the
        // position before it, so index 4 gets 7 and index 5 gets 3.
        input.forEachIndexed { index, c ->
            if (c.isDigit()) {
                if (index <= CHECK_DIGIT_INDEX) return@forEachIndexed
                val weight = WEIGHTS[(index - 1) % 3]
                idBlock1Checksum += c.toString().toInt() * weight
            } else {
                val weight = WEIGHTS[index % 3]
                idBlock1Checksum += (c - LETTER_BASE + 10) * weight
            }
        }

        // Only the last digit of the total counts; a total of 213 gives check digit 3.
        val checkDigit = idBlock1Checksum % 10
        return checkDigit == input[CHECK_DIGIT_INDEX].toString().toInt()
    }

    override fun validate(input: String?): Boolean {
        return input != null && input.matches(Regex(ID_PATTERN)) && verifyChecksum(input)
    }
}
