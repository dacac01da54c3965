/*
 * Wraps the errors from one validate call and answers queries over them.
 */
package pl.lorlalio.common.validator

class ValidationResult(
    val validationErrors: List<ValidationError>,
) {
    fun hasErrors(validationField: Int): Boolean {
        return validationErrors.any { validationField == it.fieldId }
    }

    /**
     * True when any single field failed more than one rule.
     */
    fun hasMultipleErrorsForField(): Boolean {
        return validationErrors.any { it.errors.size > 1 }
    }

    fun isSuccess(): Boolean {
        return validationErrors.isEmpty()
    }
}
