/*
 * Implements AdditionalInfoCommunicationService by forwarding each call to
 * AdditionalInfoRetrofitService and mapping the API response into domain models. Mapping is done
 * by small private Function classes, and each one holds the request argument that the conversion
 * also needs. For the timeline, the schedulers from RxTransformers are composed in before the
 * mapping step.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.AdditionalInfoCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.virtualevents.WebVirtualOutcome
import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimeline
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.virtualevents.WebVirtualCouponItemAPI
import pl.lorlalio.communication.network.model.virtualevents.virtualstimeline.VirtualsTimelineResponseAPI

/**
 * Network implementation of [AdditionalInfoCommunicationService] that loads the virtuals timeline
 * and coupon items for virtual outcomes.
 */
class NetworkAdditionalInfoCommunicationService(
    val retrofitService: AdditionalInfoRetrofitService,
) : AdditionalInfoCommunicationService {

    /**
     * The scheduler transformer is composed before map, so the mapper runs downstream of it, on
     * whatever thread that transformer sets.
     */
    override fun getVirtualsTimeline(product: String): Single<VirtualsTimeline> =
        retrofitService.getVirtualsTimeline(product)
            .compose(RxTransformers.applySingleIoSchedulers())
            .map(VirtualsTimelineMapper(product))

    /**
     * The same outcome list is both sent as the request and kept in the mapper, which reads the
     * event type from its first element.
     */
    override fun getVirtualCouponItems(webVirtualOutcomes: List<WebVirtualOutcome>): Single<List<CouponItem>> {
        return retrofitService.getVirtualCouponItems(webVirtualOutcomes)
            .map(VirtualCouponItemsMapper(webVirtualOutcomes))
    }

    /**
     * Holds product because toVirtualsTimeline needs it next to the response.
     */
    private class VirtualsTimelineMapper(
        private val product: String
    ) : Function<VirtualsTimelineResponseAPI, VirtualsTimeline> {
        override fun apply(response: VirtualsTimelineResponseAPI): VirtualsTimeline =
            response.toVirtualsTimeline(product)
    }

    /**
     * Unwraps response.data, so an empty list gives an empty result. Example: outcomes with event
     * types 5 and 7 and two returned items give two coupon items, both with event type 5.
     */
    private class VirtualCouponItemsMapper(
        private val webVirtualOutcomes: List<WebVirtualOutcome>
    ) : Function<GeneralResponse<List<WebVirtualCouponItemAPI>>, List<CouponItem>> {
        // Every item gets the event type of the first outcome, or -1 when there is none
        override fun apply(response: GeneralResponse<List<WebVirtualCouponItemAPI>>): List<CouponItem> =
            response.data.map { virtualCouponItem ->
                virtualCouponItem.toCouponItem(webVirtualOutcomes.firstOrNull()?.eventType ?: -1)
            }
    }
}
