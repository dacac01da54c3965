/*
 * Accepts at least four characters, each a letter, digit, underscore or hyphen; null fails.
 */
package pl.lorlalio.common.validator.rule

class LoginRule(errorMessage: String) : TextBaseRule(errorMessage) {
    companion object {}

    override fun validate(input: String?): Boolean {
        return input != null && input.length >= 4 && input.matches(Regex("^[a-zA-Z0-9_\\w-]*\$"))
    }
}
