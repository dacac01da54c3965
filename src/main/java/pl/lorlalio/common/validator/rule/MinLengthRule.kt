/*
 * Passes text of at least minChars characters; null fails even when minChars is zero.
 */
package pl.lorlalio.common.validator.rule

class MinLengthRule(
    val minChars: Int,
    errorMessage: String,
) : TextBaseRule(errorMessage) {
    override fun validate(input: String?): Boolean {
        return input != null && input.length >= minChars
    }
}
