/*
 * One coupon entry with event details and game name; sportId may be null, and only outcome can be
 * reassigned.
 */
package pl.lorlalio.communication.model

import java.time.ZonedDateTime

class WebVirtualCouponItem(
    val sportId: Int?,
    val eventId: Long,
    val eventType: EventType,
    val eventName: String,
    val eventDate: ZonedDateTime,
    val gameName: String,
    var outcome: GameOutcome
)
