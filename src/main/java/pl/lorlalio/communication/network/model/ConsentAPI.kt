/*
 * Wire form shared by two domain types, Consent and CashSource. Companion factories map each type
 * into it, and member functions map back. Each direction fills only the fields its domain type has
 * and sets the rest to null or false.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.Consent

public class ConsentAPI(
        val definitionId: Int,
        val definitionContainerName: String?,
        val name: String?,
        val container: String?,
        val isAccepted: Boolean,
        val withCustomData: Boolean,
        val customData: String?

) {
    companion object {
        /**
         * A consent has no name or custom data here, so those go out as null and false, and the
         * container name is taken from the consent's type.
         */
        fun fromConsent(consent: Consent): ConsentAPI =
                ConsentAPI(
                        definitionId = consent.definitionId,
                        definitionContainerName = consent.consentType.definitionContainerName,
                        name = null,
                        container = consent.container,
                        isAccepted = consent.accepted,
                        withCustomData = false,
                        customData = null
                )

        /**
         * Cash sources get the fixed container "SOF" and no definition container name, and the
         * source id becomes definitionId.
         */
        fun fromCashSource(cashSource: CashSource): ConsentAPI =
                ConsentAPI(
                        definitionId = cashSource.id,
                        definitionContainerName = null,
                        name = cashSource.sourceName,
                        container = "SOF",
                        isAccepted = cashSource.accepted,
                        withCustomData=cashSource.withCustomData,
                        customData=cashSource.customData
                )
    }

    /**
     * Rebuilds the consent type from the container name through
     * Consent.withDefinitionContainerName, and drops name and custom data.
     */
    fun toConsent(): Consent =
            Consent(this.definitionId, Consent.withDefinitionContainerName(this.definitionContainerName), this.container, this.isAccepted)

    /**
     * A round trip through fromCashSource keeps id, name, acceptance and custom data, but
     * container and definition container name are not used.
     */
    fun toCashSource(): CashSource =
            CashSource(this.definitionId, this.name, this.isAccepted, this.withCustomData,this.customData)
}
