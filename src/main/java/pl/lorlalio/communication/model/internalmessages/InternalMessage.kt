/*
 * Model of an in-app message, built either field by field or from its API counterpart.
 */
package pl.lorlalio.communication.model.internalmessages

import java.time.ZonedDateTime
import pl.lorlalio.communication.network.model.internalmessages.InternalMessageAPI

class InternalMessage(
    val id: Long,
    val subject: String,
    val imageUrl: String?,
    val content: String,
    val creationDate: ZonedDateTime,
    val expireDate: ZonedDateTime?,
    val seen: Boolean,
    val read: Boolean,
    val buttonUrl: String?,
    val buttonName: String?,
    val category: InternalMessageCategory
) {

    /**
     * The image name becomes a full gallery URL only when present, startDate becomes creationDate,
     * and a missing category falls back through getCategoryFromId.
     */
    constructor(internalMessageAPI: InternalMessageAPI) : this(
        internalMessageAPI.id,
        internalMessageAPI.subject,
        internalMessageAPI.imageMobile?.let { "https://media.example/gallery/message/$it" },
        internalMessageAPI.content,
        internalMessageAPI.startDate,
        internalMessageAPI.expirationDate,
        internalMessageAPI.seen,
        internalMessageAPI.read,
        internalMessageAPI.actionUrl,
        internalMessageAPI.actionButton,
        InternalMessageCategory.getCategoryFromId(internalMessageAPI.category?.id)
    )

    /**
     * A button is shown only when both its URL and its label are non-null and non-empty.
     */
    fun hasButton(): Boolean = !buttonUrl.isNullOrEmpty() && !buttonName.isNullOrEmpty()
}
