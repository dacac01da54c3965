/*
 * One list row per selected outcome: event identity, up to three category names, outcome, start
 * time, odds, settlement state and display resources. backgroundResId is a var, so the row
 * background can be reassigned after construction, and oddsChanges defaults to null when no change
 * is given.
 */
package pl.lorlalio.screen.coupondetails.coupondetailsitems

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.TransactionStatusType

class CouponEventItem(
    val eventId: Long,
    val categoryName1: String?,
    val categoryName2: String?,
    val categoryName3: String?,
    val eventName: String,
    val gameName: String,
    val outcomeName: String,
    val eventStart: ZonedDateTime,
    val eventType: EventType,
    val isCashouted: Boolean,
    val outcomeScore: String,
    val odds: Double,
    val status: TransactionStatusType,
    var backgroundResId: Int,
    val sportRes: Int,
    val isBanker: Boolean,
    val oddsChanges: Double? = null
) : CouponSectionItem {
    override val couponSectionViewType: Int
        get() = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 3024904
    }


}
