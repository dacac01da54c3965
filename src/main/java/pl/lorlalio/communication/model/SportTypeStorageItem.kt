/*
 * A mutable data class, so equals and hashCode follow the current field values.
 */
package pl.lorlalio.communication.model

data class SportTypeStorageItem(
    var sportTypeId: Int,
    var selectedGameType: String?
)
