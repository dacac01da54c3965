/*
 * Compiled patterns for use with PatternRule, which requires the whole input to match.
 */
package pl.lorlalio.common.validator

import java.util.regex.Pattern

class ValidationPatterns {
    companion object {
        val LETTERS_PATTERN: Pattern = Pattern.compile("[\\p{L}.\\- ]+")
        /**
         * With bounds 4 and 21, one leading digit from 1 to 9 plus 3 to 20 more digits gives 4 to
         * 21 digits, not counting the optional plus.
         */
        val PHONE_PATTERN: Pattern = Pattern.compile(
            "[+]?[1-9][0-9]{${ValidationConstants.MIN_PHONE_LENGTH - 1},${ValidationConstants.MAX_PHONE_LENGTH - 1}}"
        )
        val POSTAL_CODE_PATTERN: Pattern = Pattern.compile("(?!00-000)[0-9]{2}-[0-9]{3}")
        val ADDRESS_PATTERN: Pattern = Pattern.compile("[\\p{L}0-9 .\\-/,&?\\\\]+")
        val BLIK_PATTERN: Pattern = Pattern.compile("[0-9]{6}")
    }
}
