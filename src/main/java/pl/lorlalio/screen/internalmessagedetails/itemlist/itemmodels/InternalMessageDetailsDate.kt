/*
 * List item carrying a message's receiving date and an optional expiry date, which the date holder
 * shows as a dash when null.
 */
package pl.lorlalio.screen.internalmessagedetails.itemlist.itemmodels

import java.time.ZonedDateTime

class InternalMessageDetailsDate(
    val receivingDate: ZonedDateTime,
    val expireDate: ZonedDateTime?
) : InternalMessageDetailsItem() {
    override val itemViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 81257
    }
}
