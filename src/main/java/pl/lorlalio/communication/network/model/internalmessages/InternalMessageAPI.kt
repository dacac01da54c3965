/*
 * Network shape of one internal message, where the image, expiry, action link, button text and
 * category may be absent. The list, details and last-message wrappers reuse it.
 */
package pl.lorlalio.communication.network.model.internalmessages

import java.time.ZonedDateTime

class InternalMessageAPI(
    val id: Long,
    val subject: String,
    val imageMobile: String?,
    val content: String,
    val startDate: ZonedDateTime,
    val expirationDate: ZonedDateTime?,
    val seen: Boolean,
    val read: Boolean,
    val actionUrl: String?,
    val actionButton: String?,
    val category: InternalMessageCategoryAPI?
)
