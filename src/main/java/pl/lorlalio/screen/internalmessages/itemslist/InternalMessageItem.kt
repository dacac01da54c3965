/*
 * Holds the display fields for one internal-message row, built directly from an InternalMessage.
 */
package pl.lorlalio.screen.internalmessages.itemslist

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.internalmessages.InternalMessage

class InternalMessageItem(
    val id: Long,
    val title: String,
    val date: ZonedDateTime,
    val icon: Int,
    val isBold: Boolean
) {

    /**
     * isBold is the negation of read, so unread messages are shown emphasized.
     */
    constructor(internalMessage: InternalMessage) : this(
        internalMessage.id,
        internalMessage.subject,
        internalMessage.creationDate,
        internalMessage.category.icon,
        !internalMessage.read
    )
}
