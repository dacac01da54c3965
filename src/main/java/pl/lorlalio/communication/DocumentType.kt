/*
 * Maps each document type to a fixed string id.
 */
package pl.lorlalio.communication

enum class DocumentType(val id: String){
    ID_CARD("id"),
    PASSPORT("passport")
}
