/*
 * Passes any non-null value of any type, including empty text.
 */
package pl.lorlalio.common.validator.rule

class NotNullRule(errorMessage: String) : InputRule<Any>(errorMessage) {
    override fun validate(input: Any?): Boolean {
        return input != null
    }
}
