/*
 * Pairs a demand id with a document type name, with value equality and Java serialization.
 */
package pl.lorlalio.communication.model

import java.io.Serializable

data class AdditionalDocumentsInfo(val demandId: Int, val documentTypeName: String) : Serializable
