/*
 * Phone length bounds that PHONE_PATTERN derives its digit-count range from.
 */
package pl.lorlalio.common.validator

class ValidationConstants {
    companion object {
        val MIN_PHONE_LENGTH = 4
        val MAX_PHONE_LENGTH = 21
    }
}
