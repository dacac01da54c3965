/*
 * Adapts a Retrofit-backed live service to LiveCommunicationService as RxJava Single or Maybe
 * streams. Each method calls one endpoint, takes the response's data field and converts API models
 * into domain models. Lists of ids go out as one comma-joined string. Only refreshOdds applies the
 * IO scheduler transformer itself; the other methods leave scheduling to their callers.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.LiveRefreshOutcome
import pl.lorlalio.communication.model.liveinfo.LiveEventsCount
import pl.lorlalio.communication.model.liveinfo.LiveGameTypeConfig
import java.time.ZonedDateTime

class NetworkLiveCommunicationService(val retrofitService: LiveRetrofitService) :
    LiveCommunicationService {

    /**
     * Joins outcome ids, not coupon item ids, so outcomes 5 and 7 give "5,7" and an empty list
     * gives an empty string.
     */
    private fun joinCouponIds(couponItems: List<CouponItem>) =
        couponItems.map { it.outcome.id }.joinToString(",")

    /**
     * Asks for level 1 with both filter flags and adds up every entry's eventsCount, so counts of
     * 3 and 4 give 7 and empty data gives 0.
     */
    override fun getAllLiveEventsCount(): Single<Int> =
        retrofitService.getEventsCount(
            1,
            "event-without-games,before-start"
        )
            .map { it.data.sumOf { it.eventsCount } }

    override fun getEventsCount(level: Int): Single<List<LiveEventsCount>> =
        retrofitService.getEventsCount(level)
            .map { it.data }
            .map { it.map { it.toLiveEventsCount() } }

    override fun getGameTypeConfiguration(): Single<Map<String, List<LiveGameTypeConfig>>> =
        retrofitService.getConfigForGameTypes()
            .map { it.data }
            .map {
                it.mapValues {
                    // A config's rank is its position within its game-type list, so the second
                    // entry gets index 1.
                    it.value.mapIndexed { index, api -> LiveGameTypeConfig(api.gameType, index) }
                }
            }

    override fun getLiveEventDetails(eventId: Long): Single<Event> =
        retrofitService.getRunningEvents(eventId)
            .map { it.data }
            .map { it.first().toEvent() }

    override fun getLiveEvents(eventsIds: List<Long>): Single<List<Event>> =
        retrofitService.getRunningEvent(eventsIds.joinToString(","))
            .map { it.data.map { it.toEvent() } }

    override fun getPopularLiveEvents(): Single<List<Long>> =
        retrofitService.getPopularEventsIds()
            .map { it.data }

    override fun getRunningEvents(): Maybe<List<Event>> =
        retrofitService.getRunningEvents()
            .map { it.data }
            .map { it.map { it.toEvent() } }

    override fun getUpcomingEvents(): Single<List<Event>> =
        retrofitService.getUpcomingEvents()
            .map { it.data }
            .map { it.map { it.toEvent() } }

    /**
     * An empty coupon returns an empty list at once without a network call.
     */
    override fun refreshOdds(
        couponItems: List<CouponItem>,
        dateTime: ZonedDateTime
    ): Single<List<LiveRefreshOutcome>> =
        if (couponItems.isEmpty()) Single.just(emptyList())
        else retrofitService.refreshOdds(
            joinCouponIds(couponItems),
            dateTime.getMillis()
        )
            .compose(RxTransformers.applySingleIoSchedulers())
            .map { it.data }
            .map {
                it.map { it.toLiveRefreshOutcome() }
            }

    companion object
}
