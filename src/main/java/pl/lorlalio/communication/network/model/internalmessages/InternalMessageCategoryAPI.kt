/*
 * Category reference of a message, whose id may also be null.
 */
package pl.lorlalio.communication.network.model.internalmessages

class InternalMessageCategoryAPI(
    val id: Int?
)
