/*
 * Unwraps a coupon calculation result from its general response envelope. apply forwards to
 * extractData so the object can be passed to an RxJava operator.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.communication.network.model.CouponCalculationResultAPI
import pl.lorlalio.communication.network.model.GeneralResponse

object CouponCalculationResultExtractor : Function<GeneralResponse<CouponCalculationResultAPI>, CouponCalculationResultAPI> {
    fun extractData(response: GeneralResponse<CouponCalculationResultAPI>): CouponCalculationResultAPI {
        // The payload is returned unchanged and is still the API type.
        return response.data
    }

    override fun apply(response: GeneralResponse<CouponCalculationResultAPI>): CouponCalculationResultAPI {
        return extractData(response)
    }
}
