/*
 * Declares the live-event data source as reactive calls. Most return a Single, while
 * getRunningEvents returns a Maybe and so may complete without any list.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.ZonedDateTime
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.LiveRefreshOutcome
import pl.lorlalio.communication.model.liveinfo.LiveEventsCount
import pl.lorlalio.communication.model.liveinfo.LiveGameTypeConfig

interface LiveCommunicationService {

    fun getUpcomingEvents(): Single<List<Event>>
    fun getRunningEvents(): Maybe<List<Event>>
    /**
     * Takes the items currently on the coupon plus a timestamp and yields refreshed outcome data
     * as a list.
     */
    fun refreshOdds(currentCoupon: List<CouponItem>, date: ZonedDateTime): Single<List<LiveRefreshOutcome>>

    fun getPopularLiveEvents(): Single<List<Long>>

    fun getGameTypeConfiguration(): Single<Map<String, List<LiveGameTypeConfig>>>

    fun getLiveEvents(eventsIds: List<Long>): Single<List<Event>>
    fun getAllLiveEventsCount(): Single<Int>
    fun getEventsCount(level: Int): Single<List<LiveEventsCount>>
    fun getLiveEventDetails(eventId: Long): Single<Event>
}
