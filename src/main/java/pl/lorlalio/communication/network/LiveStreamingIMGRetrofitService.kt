/*
 * Declares a single Retrofit GET call that loads stream details for one event, passing operator
 * id, auth value and timestamp as query parameters.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.network.model.StreamingIMGMatchDetailsAPI
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit2 service that pulls streaming details
 */
interface LiveStreamingIMGRetrofitService {

    /**
     * The eventId fills {id} in the path, and the body is read straight into
     * StreamingIMGMatchDetailsAPI with no GeneralResponse wrapper.
     */
    @GET("streaming/events/{id}/stream")
    fun getStreamInfo(
        @Path("id") eventId: Long,
        @Query("operatorId") operatorId: Int,
        @Query("auth") auth: String,
        @Query("timestamp") timestamp: Long
    ): Single<StreamingIMGMatchDetailsAPI>

    companion object
}
