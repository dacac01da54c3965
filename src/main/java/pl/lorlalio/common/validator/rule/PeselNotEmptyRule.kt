/*
 * Passes when the wrapped PESEL input holds text longer than zero characters; a null wrapper or
 * null text fails.
 */
package pl.lorlalio.common.validator.rule

class PeselNotEmptyRule(
    error: String,
) : InputRule<PeselNumberRule.PeselNumberInput>(error) {

    override fun validate(input: PeselNumberRule.PeselNumberInput?): Boolean {
        return if (input != null) input.input?.length ?: 0 > 0 else false
    }
}
