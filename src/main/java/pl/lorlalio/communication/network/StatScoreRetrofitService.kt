/*
 * Retrofit definition of the booked-events GET. Each argument becomes one query parameter, and the
 * JSON response is returned as a StatScoreGeneralResponseAPI wrapping StatScoreBookedEventAPI
 * inside a Single.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.network.model.statscore.StatScoreBookedEventAPI
import pl.lorlalio.communication.network.model.statscore.StatScoreGeneralResponseAPI
import retrofit2.http.GET
import retrofit2.http.Query

interface StatScoreRetrofitService {

    companion object Nodes {
        const val BOOKED_EVENT = "booked-events"
    }

    @GET(Nodes.BOOKED_EVENT)
    fun getBookedEvent(@Query("product") product: String, @Query("event_details") detailsIncluded: String, @Query("client_id") clientId: Long, @Query("client_event_id") clientEventId: Long): Single<StatScoreGeneralResponseAPI<StatScoreBookedEventAPI>>
}
