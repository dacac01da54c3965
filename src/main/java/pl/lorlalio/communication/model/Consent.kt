/*
 * Records one consent decision and maps definition container names onto ConsentType values.
 */
package pl.lorlalio.communication.model

data class Consent(
    val definitionId: Int,
    val consentType: ConsentType,
    val container: String?,
    val accepted: Boolean
) {
    companion object {
        /**
         * Returns the first type whose container name equals the input; null or unmatched names
         * yield OTHER.
         */
        fun withDefinitionContainerName(definitionContainerName: String?): ConsentType =
            ConsentType.values().firstOrNull { value -> value.definitionContainerName == definitionContainerName }
                ?: ConsentType.OTHER
    }

    enum class ConsentType(val definitionContainerName: String?) {
        SMS("SMS"),
        EMAIL("EMAIL"),
        OTHER("")
    }
}
