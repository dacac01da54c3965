/*
 * Pairs a field id with the messages of each rule it failed.
 */
package pl.lorlalio.common.validator

class ValidationError(
    val fieldId: Int,
    val errors: List<String>,
)
