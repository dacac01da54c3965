/*
 * Declares Retrofit endpoints for virtual-event data, each returning an RxJava Single. The
 * relative paths are compile-time constants in the Nodes companion so the annotations can
 * reference them.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.virtualevents.WebVirtualOutcome
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.virtualevents.WebVirtualCouponItemAPI
import pl.lorlalio.communication.network.model.virtualevents.virtualstimeline.VirtualsTimelineResponseAPI
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AdditionalInfoRetrofitService {

    companion object Nodes {
        const val VIRTUALS_TIMELINE: String = "{product}/timeline/get-timings"
        const val VIRTUAL_OUTCOMES: String = "virtuals-api/rest/virtuals/v1/api/br/uof/outcomes"
    }

    @GET(Nodes.VIRTUALS_TIMELINE)
    fun getVirtualsTimeline(@Path("product") virtualProductCategory: String): Single<VirtualsTimelineResponseAPI>

    /**
     * The outcome list is sent as the request body, which is why this is a POST even though it
     * reads data. The reply wraps the items in GeneralResponse.
     */
    @POST(Nodes.VIRTUAL_OUTCOMES)
    fun getVirtualCouponItems(@Body body: List<WebVirtualOutcome>): Single<GeneralResponse<List<WebVirtualCouponItemAPI>>>
}
