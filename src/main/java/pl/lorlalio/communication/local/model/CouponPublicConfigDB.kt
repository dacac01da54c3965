/*
 * Persists the slip outcome limits and default stake as a Realm object and maps it to and from
 * CouponPublicConfig. The defaults let Realm construct it without arguments.
 */
package pl.lorlalio.communication.local.model

import io.realm.RealmObject
import pl.lorlalio.communication.model.CouponPublicConfig

open class CouponPublicConfigDB(
    var maxNumberOfOutcomesOnSlip: Int = -1,
    var maxNumberOfOutcomesOnSystemSlip: Int = -1,
    var defaultStake: Float = 0f
) : RealmObject() {
    /**
     * Both mappers pass values by position, so they rely on CouponPublicConfig declaring the same
     * three fields in this order.
     */
    fun toCouponPublicConfig(): CouponPublicConfig {
        return CouponPublicConfig(
            maxNumberOfOutcomesOnSlip,
            maxNumberOfOutcomesOnSystemSlip,
            defaultStake
        )
    }

    companion object {
        fun fromCouponPublicConfig(couponPublicConfig: CouponPublicConfig): CouponPublicConfigDB {
            return CouponPublicConfigDB(
                couponPublicConfig.maxNumberOfOutcomesOnSlip,
                couponPublicConfig.maxNumberOfOutcomesOnSystemSlip,
                couponPublicConfig.defaultStake
            )
        }
    }
}
