/*
 * Declares caching of coupon calculation results keyed by coupon and of user info keyed by a
 * nullable token; getters return null when nothing matches.
 */
package pl.lorlalio.communication.cache

import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponCalculationResult
import pl.lorlalio.communication.model.UserInfo

interface CacheService {
    fun getCalculateCouponResult(coupon: Coupon): CouponCalculationResult?
    fun updateCalculateCouponResult(coupon: Coupon, result: CouponCalculationResult)

    fun updateUserInfoCache(token: String?, result: UserInfo?)
    fun getUserInfoCache(token: String?): UserInfo?
}
