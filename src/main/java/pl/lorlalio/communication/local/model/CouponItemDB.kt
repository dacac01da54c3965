/*
 * Persists a coupon item as a Realm object and converts it to and from the CouponItem model.
 * fromCouponItem flattens the event type to its id and the date to a string. toCouponItem rebuilds
 * both, parsing the date with ZonedDateTime.parse. Both outcomes pass through GameOutcomeDB in
 * each direction.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import java.time.ZonedDateTime

/**
 * Every parameter has a default so Realm can create instances without arguments. eventId is the
 * primary key, so Realm holds at most one item per event.
 */
open class CouponItemDB(
    var sportId: Int? = -1,
    @PrimaryKey var eventId: Long = -1,
    var eventType: Int = -1,
    var eventName: String = "",
    var eventDate: String = "",
    var gameName: String = "",
    var gameId: Long = -1,
    var outcome: GameOutcomeDB? = GameOutcomeDB(),
    var oldOutcome: GameOutcomeDB? = GameOutcomeDB(),
    var categoryId: Int? = null,
    var categoryName: String? = null,
    var isLive: Boolean = false,
    var isCorrect: Boolean = true,
    var isChecked: Boolean = true,
    var banker: Boolean = false
) : RealmObject() {
    fun toCouponItem(): CouponItem {
        // outcome must be non-null here or the !! throws. A null oldOutcome falls back to a second
        // conversion of the stored outcome.
        return CouponItem(
            sportId = sportId,
            eventId = eventId,
            eventType = EventType(eventType),
            eventName = eventName,
            eventDate = ZonedDateTime.parse(eventDate),
            gameName = gameName,
            gameId = gameId,
            outcome = outcome!!.toGameOutcome(),
            oldOutcome = oldOutcome?.toGameOutcome() ?: outcome!!.toGameOutcome(),
            categoryId = categoryId,
            categoryName = categoryName,
            isLive = isLive,
            isCorrect = isCorrect,
            isChecked = isChecked,
            banker = banker
        )
    }

    companion object {
        /**
         * The date is stored via ZonedDateTime.toString, whose output ZonedDateTime.parse reads
         * back in toCouponItem.
         */
        fun fromCouponItem(couponItem: CouponItem): CouponItemDB {
            return CouponItemDB(
                sportId = couponItem.sportId,
                eventId = couponItem.eventId,
                eventType = couponItem.eventType.id,
                eventName = couponItem.eventName,
                eventDate = couponItem.eventDate.toString(),
                gameName = couponItem.gameName,
                gameId = couponItem.gameId,
                outcome = GameOutcomeDB.fromGameOutcome(couponItem.outcome),
                oldOutcome = GameOutcomeDB.fromGameOutcome(couponItem.oldOutcome),
                categoryId = couponItem.categoryId,
                categoryName = couponItem.categoryName,
                isLive = couponItem.isLive,
                isCorrect = couponItem.isCorrect,
                isChecked = couponItem.isChecked,
                banker = couponItem.banker
            )
        }
    }
}
