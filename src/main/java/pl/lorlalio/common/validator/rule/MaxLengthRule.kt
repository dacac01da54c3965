/*
 * Passes text no longer than maxChars; null fails, so a value is also required.
 */
package pl.lorlalio.common.validator.rule

class MaxLengthRule(
    val maxChars: Int,
    errorMessage: String,
) : TextBaseRule(errorMessage) {

    override fun validate(input: String?): Boolean {
        return input != null && input.length <= maxChars
    }
}
