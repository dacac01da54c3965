package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.LiveRefreshOutcomeAPI
import pl.lorlalio.communication.network.model.liveevents.GameTypeConfigAPI
import pl.lorlalio.communication.network.model.liveevents.LiveEventApi
import pl.lorlalio.communication.network.model.liveevents.LiveEventsCountAPI
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit2 service that pulls details about live events
 */
interface LiveRetrofitService {

    /**
     * Loads events that running
     */
    @GET(RUNNING)
    fun getRunningEvents(): Maybe<GeneralResponse<List<LiveEventApi>>>

    /**
     * Loads ids of popular events
     */
    @GET(POPULAR_EVENTS_IDS)
    fun getPopularEventsIds(): Single<GeneralResponse<List<Long>>>

    /**
     * Loads events that upcoming
     */
    @GET(UPCOMING)
    fun getUpcomingEvents(): Single<GeneralResponse<List<LiveEventApi>>>

    /**
     * Loads events that running
     */
    @GET(RUNNING_EVENT)
    fun getRunningEvents(@Path("eventId") eventId: Long): Single<GeneralResponse<List<LiveEventApi>>>

    /**
     * Loads events that running
     */
    @GET(RUNNING_EVENT)
    fun getRunningEvent(@Path("eventId") eventIdS: String): Single<GeneralResponse<List<LiveEventApi>>>

    /**
     * Loads counter for each of given live games type
     */
    @GET(EVENTS_COUNT)
    fun getEventsCount(
        @Path("level") level: Int,
        @Query("exclude") exclude: String? = null
    ): Single<GeneralResponse<List<LiveEventsCountAPI>>>


    /**
     * The "_" value is only there to change the URL per call: a different time gives a different
     * URL, so a response cached by URL is not reused for odds. Retrofit URL-encodes the oddsIds
     * value by default, so it stays one path segment.
     */
    @GET(REFRESH_ODDS)
    fun refreshOdds(
        @Path("oddsIds") eventOutcomePair: String,
        @Query("_") time: Long
    ): Single<GeneralResponse<List<LiveRefreshOutcomeAPI>>>

    /**
     * Loads config for each of given live game type
     */
    @GET(GAME_TYPES_CONFIG)
    fun getConfigForGameTypes(): Single<GeneralResponse<Map<String, List<GameTypeConfigAPI>>>>

    companion object Nodes {
        const val RUNNING = "running/games/major"
        // Shared by both running-event lookups. Only the type of the eventId value differs.
        const val RUNNING_EVENT = "running/multi/{eventId}"
        const val UPCOMING = "upcoming"
        const val POPULAR_EVENTS_IDS = "popular-event-ids"
        const val GAME_TYPES_CONFIG = "config/games/major"
        const val EVENTS_COUNT = "running/event-count/{level}"
        const val REFRESH_ODDS = "running/refresh-odds/{oddsIds}"
    }
}
