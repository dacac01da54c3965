/*
 * Passes only when pattern matches the entire input, not just part of it; null fails.
 */
package pl.lorlalio.common.validator.rule

import java.util.regex.Pattern

open class PatternRule(
    val pattern: Pattern,
    errorMessage: String,
) : TextBaseRule(errorMessage) {

    override fun validate(input: String?): Boolean {
        return input != null && pattern.matcher(input).matches()
    }
}
