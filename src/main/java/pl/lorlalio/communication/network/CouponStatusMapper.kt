/*
 * Takes the CouponStatusResponseAPI out of a GeneralResponse and converts it with
 * toPlaceCouponStatus, so a stream of raw coupon status responses becomes PlaceCouponStatus
 * values.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CouponStatusResponseAPI
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.PlaceCouponStatus

object CouponStatusMapper : Function<GeneralResponse<CouponStatusResponseAPI>, PlaceCouponStatus> {
    override fun apply(t: GeneralResponse<CouponStatusResponseAPI>): PlaceCouponStatus {
        return t.data.toPlaceCouponStatus()
    }
}
