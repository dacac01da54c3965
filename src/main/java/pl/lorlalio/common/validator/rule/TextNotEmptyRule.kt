package pl.lorlalio.common.validator.rule

class TextNotEmptyRule(errorMessage: String) : TextBaseRule(errorMessage) {

    /**
     * Null fails; whitespace-only text passes, since only length is checked.
     */
    override fun validate(input: String?): Boolean {
        return input?.let { text ->
            text.isNotEmpty()
        } ?: false
    }
}
