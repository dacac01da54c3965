/*
 * Collects field values and per-field rules, then checks each queued value against every rule
 * registered under its field id. Both adders return the same instance so calls can chain. Rules
 * stay registered across validate calls, but the queued inputs are cleared after each one, so
 * values must be added again before the next validation.
 */
package pl.lorlalio.common.validator

import pl.lorlalio.common.validator.rule.InputRule

class InputValidator {

    private class FieldInput(
        val fieldId: Int,
        val value: Any?,
    )

    private val rules: HashMap<Int, ArrayList<InputRule<Any>>> = HashMap()
    private val inputs: ArrayList<FieldInput> = ArrayList()

    fun addFieldInput(fieldId: Int, value: Any?): InputValidator {
        inputs.add(
            FieldInput(fieldId, value)
        )
        return this
    }

    fun <T> addRule(fieldId: Int, rule: InputRule<T>): InputValidator {
        var currentFieldRules = rules[fieldId]
        if (currentFieldRules == null) {
            currentFieldRules = ArrayList()
            rules[fieldId] = currentFieldRules
        }
        // The cast lets rules of any input type share one list per field.
        currentFieldRules.add(rule as InputRule<Any>)
        return this
    }

    fun validate(): ValidationResult {
        val errors: java.util.ArrayList<ValidationError> = ArrayList()
        // Inputs whose field has no rules are skipped. A field id added twice is checked twice and
        // can produce two errors for the same id.
        inputs.forEach { input ->
            val fieldRules = rules[input.fieldId] ?: return@forEach
            val fieldErrors = ArrayList<String>()
            fieldRules.forEach { rule ->
                if (!rule.validate(input.value)) {
                    fieldErrors.add(rule.errorMessage)
                }
            }
            if (fieldErrors.isNotEmpty()) {
                errors.add(ValidationError(input.fieldId, fieldErrors))
            }
        }
        inputs.clear()
        return ValidationResult(errors)
    }
}
