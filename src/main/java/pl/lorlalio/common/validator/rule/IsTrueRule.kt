/*
 * Passes only a true value; null counts as false.
 */
package pl.lorlalio.common.validator.rule

class IsTrueRule(errorMessage: String) : InputRule<Boolean>(errorMessage) {
    override fun validate(input: Boolean?): Boolean {
        return input ?: false
    }
}
