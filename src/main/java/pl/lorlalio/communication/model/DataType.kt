/*
 * Names kinds of personal data; PESEL_NUMBER's key differs from its constant name.
 */
package pl.lorlalio.communication.model

enum class DataType(val key: String) {
    BANK_ACCOUNT_NUMBER("BANK_ACCOUNT_NUMBER"),
    DOCUMENT_NUMBER("DOCUMENT_NUMBER"),
    PESEL_NUMBER("PERSONAL_IDENTIFICATION_NUMBER"),
}
