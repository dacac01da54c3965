/*
 * Requires 10 to 25 characters, none of them line breaks, with at least one lowercase letter, one
 * uppercase letter and one digit.
 */
package pl.lorlalio.common.validator.rule

class PasswordRule(errorMessage: String) : TextBaseRule(errorMessage) {
    companion object {
        private const val PASSWORD_PATTERN = "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).{10,25}"
    }

    override fun validate(input: String?): Boolean {
        return input != null && input.matches(Regex(PASSWORD_PATTERN)) && input != input.lowercase()
    }
}
