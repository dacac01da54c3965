/*
 * Turns a response carrying lucky-bet coupon items into app CouponItem models. apply forwards so
 * the object can be passed to an RxJava map.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.LuckyBetCouponItemAPI

object LuckyBetCouponItemsMapper : Function<GeneralResponse<List<LuckyBetCouponItemAPI>>, List<CouponItem>> {
    fun toCouponItems(apiModel: GeneralResponse<List<LuckyBetCouponItemAPI>>): List<CouponItem> {
        // Each element is converted by its toCouponItem extension; the order and count match the
        // response list.
        return apiModel.data.map { it.toCouponItem() }
    }

    override fun apply(apiModel: GeneralResponse<List<LuckyBetCouponItemAPI>>): List<CouponItem> {
        return toCouponItems(apiModel)
    }
}
