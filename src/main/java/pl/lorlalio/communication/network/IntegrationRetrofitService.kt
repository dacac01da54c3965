/*
 * Declares the Retrofit calls behind IntegrationCommunicationService: a streaming-manifest lookup
 * for a betradar LCO id and a TV game fetch.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.network.model.GeneralResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface IntegrationRetrofitService {

    companion object Nodes

    @GET("betradarLCO/{livestreamLCO}/dash-manifest/Mobile")
    fun getMatchStreamingDetails(@Header("time") time : String,
                                 @Path("livestreamLCO") liveStreamLCO : String) : Single<GeneralResponse<String?>>

    /**
     * This literal equals CustomHeader.AUTHORIZED_REQUEST_HEADER. The query values are fixed in
     * the path, so getTvBET takes no arguments.
     */
    @Headers("authorized_request: true")
    @GET("tvbet/get_game?demo=false&countryCode=PL")
    fun getTvBET() : Single<GeneralResponse<String>>
}
