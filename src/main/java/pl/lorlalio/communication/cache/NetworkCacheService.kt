/*
 * Implements the cache by holding a single entry of each kind. Every update replaces the previous
 * entry, and lookups leave freshness and key matching to the entry itself.
 */
package pl.lorlalio.communication.cache

import pl.lorlalio.communication.cache.model.CalculateCouponCache
import pl.lorlalio.communication.cache.model.UserInfoCache
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponCalculationResult
import pl.lorlalio.communication.model.UserInfo

class NetworkCacheService: CacheService {

    var calculateCouponCache: CalculateCouponCache? = null
    var userInfoCache: UserInfoCache? = null

    override fun getCalculateCouponResult(coupon: Coupon): CouponCalculationResult? {
        return calculateCouponCache?.getResult(coupon)
    }

    override fun updateCalculateCouponResult(coupon: Coupon, result: CouponCalculationResult) {
        calculateCouponCache = CalculateCouponCache(coupon, result)
    }

    override fun updateUserInfoCache(token: String?, result: UserInfo?) {
        userInfoCache = UserInfoCache(token, result)
    }

    override fun getUserInfoCache(token: String?): UserInfo? {
        // A null token is never looked up, so an entry stored with a null token cannot be returned
        // here.
        return if (token != null) userInfoCache?.getResult(token) else null
    }
}
