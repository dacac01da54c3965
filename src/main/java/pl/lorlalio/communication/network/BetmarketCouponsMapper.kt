/*
 * Turns a wrapped list of betmarket coupon API models into domain coupons, as an RxJava Function
 * for map steps.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.model.BetmarketCoupon
import pl.lorlalio.communication.network.model.BetmarketCouponAPI
import pl.lorlalio.communication.network.model.GeneralResponse

class BetmarketCouponsMapper :
    Function<GeneralResponse<out List<BetmarketCouponAPI>>, List<BetmarketCoupon>> {
    /**
     * Keeps the order and size of data, so an empty list gives an empty result.
     */
    override fun apply(t: GeneralResponse<out List<BetmarketCouponAPI>>): List<BetmarketCoupon> =
        t.data.map { it.toBetmarketCouponItem() }

    companion object {
        val instance = BetmarketCouponsMapper()
    }
}
