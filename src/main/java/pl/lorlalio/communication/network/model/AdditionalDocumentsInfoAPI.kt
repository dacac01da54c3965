/*
 * Carries a demand id and a document type name, and toAdditionalDocumentsInfo copies both
 * unchanged into an AdditionalDocumentsInfo model.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.AdditionalDocumentsInfo

data class AdditionalDocumentsInfoAPI(
    val demandId: Int,
    val documentTypeName: String
) {

    fun toAdditionalDocumentsInfo(): AdditionalDocumentsInfo {
        return AdditionalDocumentsInfo(
            demandId = demandId,
            documentTypeName = documentTypeName
        )
    }
}
