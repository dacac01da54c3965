package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Single
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.virtualevents.WebVirtualOutcome
import pl.lorlalio.communication.model.virtualevents.virtualstimeline.VirtualsTimeline

/**
 * Each call emits exactly one result or one error, as an RxJava Single does.
 */
interface AdditionalInfoCommunicationService {

    fun getVirtualCouponItems(webVirtualOutcomes: List<WebVirtualOutcome>): Single<List<CouponItem>>

    fun getVirtualsTimeline(product: String): Single<VirtualsTimeline>
}
