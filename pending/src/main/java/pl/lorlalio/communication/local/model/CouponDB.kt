package pl.lorlalio.communication.local.model

import io.realm.RealmList
import io.realm.RealmObject
import pl.lorlalio.R
import pl.lorlalio.common.extension.addAllAndReturn
import pl.lorlalio.common.extension.generateRandom
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponOddsAcceptanceType

/**
 * Each instance built without a betSlipHash gets a fresh random 16-character one; fromCoupon
 * always passes the coupon's own hash.
 */
open class CouponDB(
    var couponItems: RealmList<CouponItemDB> = RealmList(),
    var rate: Float = 50F,
    var taxFactor: Float = 0.88F,
    var stakeRate: Double = 1.0,
    var possibleWinning: Double = 0.0,
    var betSlipHash: String = String.generateRandom(16),
    var betType: Int = R.string.coupon_bet_type_simple_title,
    var combinationItems: Int = 1,
    var acceptOnlyHigherOddsChanges: Boolean = false,
    var acceptAllOddsChanges: Boolean = false,
    var playWithBonusBalance: Boolean = false,
    var couponPublicConfig: CouponPublicConfigDB? = null
) : RealmObject() {

    private fun resolveOddsAcceptanceType(): CouponOddsAcceptanceType {
        // ACCEPT_ALL is checked first, so it wins if both flags are set; both false means
        // ACCEPT_NOTHING.
        return when {
            acceptAllOddsChanges -> CouponOddsAcceptanceType.ACCEPT_ALL
            acceptOnlyHigherOddsChanges -> CouponOddsAcceptanceType.ACCEPT_HIGHER
            else -> CouponOddsAcceptanceType.ACCEPT_NOTHING
        }
    }

    fun toCoupon(): Coupon {
        return Coupon(
            couponItems.map { it.toCouponItem() }.toMutableList(),
            rate = rate,
            taxFactor = taxFactor,
            stakeRate = stakeRate,
            possibleWinning = possibleWinning,
            betSlipHash = betSlipHash,
            betType = when (betType) {
                // betType holds the enum's title string resource id; an id matching neither title,
                // such as one from a different build, falls back to SIMPLE.
                CouponBetType.SIMPLE.title -> CouponBetType.SIMPLE
                CouponBetType.SYSTEM.title -> CouponBetType.SYSTEM
                else -> CouponBetType.SIMPLE
            },
            combinationItems = combinationItems,
            oddsAcceptanceType = resolveOddsAcceptanceType(),
            playWithBonusBalance = playWithBonusBalance,
            couponPublicConfig = couponPublicConfig?.toCouponPublicConfig()
        )
    }

    companion object {

        /**
         * Each odds acceptance value sets at most one flag, and ACCEPT_NOTHING leaves both false,
         * matching what resolveOddsAcceptanceType reads back.
         */
        fun fromCoupon(coupon: Coupon) = CouponDB(
            couponItems = RealmList<CouponItemDB>().addAllAndReturn(coupon.allItems.map { CouponItemDB.fromCouponItem(it) }),
            rate = coupon.rate,
            taxFactor = coupon.taxFactor,
            stakeRate = coupon.stakeRate,
            possibleWinning = coupon.getPossibleWinning(),
            betSlipHash = coupon.getBetSlipHash(),
            betType = coupon.betType.title,
            combinationItems = coupon.combinationItems,
            acceptOnlyHigherOddsChanges = coupon.oddsAcceptanceType == CouponOddsAcceptanceType.ACCEPT_HIGHER,
            acceptAllOddsChanges = coupon.oddsAcceptanceType == CouponOddsAcceptanceType.ACCEPT_ALL,
            playWithBonusBalance = coupon.playWithBonusBalance,
            couponPublicConfig = coupon.couponPublicConfig?.let { CouponPublicConfigDB.fromCouponPublicConfig(it) }
        )
    }
}
