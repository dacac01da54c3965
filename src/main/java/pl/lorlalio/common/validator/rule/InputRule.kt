/*
 * Base rule type: when validate returns false, InputValidator records errorMessage for the field.
 */
package pl.lorlalio.common.validator.rule

abstract class InputRule<T>(
    val errorMessage: String,
) {
    abstract fun validate(input: T?): Boolean
}
