/*
 * Requests booked-event data for a client event id from the StatScore Retrofit service and turns
 * the wrapped API response into a list of StatScoreBookedEvent. The live and pre-game methods
 * differ only in the product type read from StatScoreConfiguration and in the mapper given to map.
 * Every call sends the same fixed event_details and client_id values, and errors from the Retrofit
 * Single pass through unchanged.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.StatScoreCommunicationService
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent
import pl.lorlalio.communication.model.statscore.StatScoreConfiguration
import pl.lorlalio.communication.network.model.statscore.StatScoreBookedEventAPI
import pl.lorlalio.communication.network.model.statscore.StatScoreGeneralResponseAPI

class NetworkStatScoreCommunicationService(
    private val retrofitService: StatScoreRetrofitService
) : StatScoreCommunicationService {

    companion object {
        /**
         * Value sent as the event_details query parameter on every request.
         */
        private const val PARAM_NO = "no"
        /**
         * Fixed value sent as client_id on every booked-event request.
         */
        private const val STAT_SCORE_CLIENT_ID = 65L
    }

    /**
     * eventId is sent as client_event_id. The result holds one StatScoreBookedEvent per entry in
     * data.events, so an empty events list gives an empty list.
     */
    override fun getLiveBookedEventInfo(eventId: Long): Single<List<StatScoreBookedEvent>> {
        val productType = StatScoreConfiguration.LIVE.productType
        return retrofitService.getBookedEvent(
            product = productType,
            detailsIncluded = PARAM_NO,
            clientId = STAT_SCORE_CLIENT_ID,
            clientEventId = eventId
        ).map(LiveBookedEventMapper.instance)
    }

    override fun getPreGameBookedEventInfo(eventId: Long): Single<List<StatScoreBookedEvent>> {
        val productType = StatScoreConfiguration.PREGAME.productType
        return retrofitService.getBookedEvent(
            product = productType,
            detailsIncluded = PARAM_NO,
            clientId = STAT_SCORE_CLIENT_ID,
            clientEventId = eventId
        ).map(PreGameBookedEventMapper.instance)
    }

    /**
     * Stateless mapper shared through one instance. It converts each element of data.events with
     * toStatScoreBookedEvent and keeps their order.
     */
    private class LiveBookedEventMapper : Function<StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>, List<StatScoreBookedEvent>> {

        companion object {
            val instance = LiveBookedEventMapper()
        }

        override fun apply(t: StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>): List<StatScoreBookedEvent> {
            return mapToBookedEvents(t)
        }

        private fun mapToBookedEvents(responseAPI: StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>): List<StatScoreBookedEvent> {
            return responseAPI.data.events.map { statScoreBookedEventInfoAPI -> statScoreBookedEventInfoAPI.toStatScoreBookedEvent() }
        }
    }

    /**
     * Does the same conversion as the live mapper but is a separate type used only for the
     * pre-game call.
     */
    private class PreGameBookedEventMapper : Function<StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>, List<StatScoreBookedEvent>> {

        companion object {
            val instance = PreGameBookedEventMapper()
        }

        override fun apply(t: StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>): List<StatScoreBookedEvent> {
            return mapToBookedEvents(t)
        }

        private fun mapToBookedEvents(responseAPI: StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>): List<StatScoreBookedEvent> {
            return responseAPI.data.events.map { statScoreBookedEventInfoAPI -> statScoreBookedEventInfoAPI.toStatScoreBookedEvent() }
        }
    }
}
