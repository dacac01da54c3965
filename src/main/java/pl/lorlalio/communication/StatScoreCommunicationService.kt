/*
 * Declares booked-event lookups by event id, separately for live and pre-game events, each
 * returning a Single list.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.statscore.StatScoreBookedEvent

interface StatScoreCommunicationService {

    fun getLiveBookedEventInfo(eventId: Long): Single<List<StatScoreBookedEvent>>
    fun getPreGameBookedEventInfo(eventId: Long): Single<List<StatScoreBookedEvent>>
}
