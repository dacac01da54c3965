/*
 * Holds the mutable state of a coupon screen: the current coupon, in-flight request handles,
 * place-bet results and errors, user info, promotions and bonus categories. Its methods take
 * details from place-bet errors and write them back into currentCoupon in place, marking outcomes
 * incorrect, replacing odds or setting the stake. Live outcome refreshes are merged into the same
 * coupon.
 */
package pl.lorlalio.screen.coupon.base

import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.LiveRefreshOutcome
import pl.lorlalio.communication.model.LuckyBetRequest
import pl.lorlalio.communication.model.PlaceBetError
import pl.lorlalio.communication.model.PlaceBetResponse
import pl.lorlalio.communication.model.Promotion
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.network.model.PlaceCouponStatus

class BaseCouponViewModel(
    var currentCoupon: Coupon = Coupon(),
    var currentCouponStatus: PlaceCouponStatus? = null,
    var placeBetRequest: Disposable? = null,
    var placeBetSuccess: Boolean? = null,
    var placeBetResponse: PlaceBetResponse? = null,
    var placeBetError: Throwable? = null,
    var couponStatusError: Throwable? = null,
    var approveBetError: Throwable? = null,
    var calculatePossibleWinningOrTaxRequest: Disposable? = null,
    var userInfo: UserInfo? = null,
    var userInfoRequest: Disposable? = null,
    var refreshOddsRequest: Disposable? = null,
    var promotions: List<Promotion> = emptyList(),
    var luckyBetRequest: LuckyBetRequest = LuckyBetRequest(),
    var bonusCategories: MutableMap<Int, String> = mutableMapOf()
) : BaseViewModel() {


    /**
     * Recomputed on every read, so it always reflects whatever handle placeBetRequest currently
     * holds.
     */
    val isPlaceBetRequestInProgress: Boolean get() = isRequestInProgress(placeBetRequest)

    /**
     * The expected value wins; requiredCategory is read only when expected is null. The chosen
     * string is parsed as a JSON array, so "[3,7]" gives [3, 7].
     */
    fun getExpectedCategoriesFromPlaceBetError(gson: Gson, error: PlaceBetError): Array<Int> {
        val expectedCategories = error.errorDetails?.expected ?: error.errorDetails?.requiredCategory
        return gson.fromJson(expectedCategories, Array<Int>::class.java)
    }

    /**
     * Errors without details or without an outcome id are dropped, and ids not found on the coupon
     * are ignored; repeated ids just mark the same item again.
     */
    fun selectCouponIncorrectOutcomes(errors: List<PlaceBetError>) {
        errors
            .map { it.errorDetails }
            .filter { it?.outcomeId != null }
            .map { it!!.outcomeId!! }
            .forEach { outcomeId ->
                val coupon = currentCoupon.findItemWithOutcomeId(outcomeId)
                coupon?.isCorrect = false
            }
    }

    fun updateCouponOdds(errors: List<PlaceBetError>) {
        errors
            .filter { it.errorDetails != null }
            .forEach { couponOutcomeError ->
                val couponItem = currentCoupon.findItemWithOutcomeId(couponOutcomeError.errorDetails!!.outcomeId!!)
                if (couponItem != null) {
                    couponItem.isCorrect = false
                    // The item is marked incorrect even when no new odds come back. Only
                    // databaseOdds is used to update the odds.
                    couponOutcomeError.errorDetails!!.databaseOdds?.toFloat()?.let { newOdds ->
                        couponItem.outcome.updateOdds(newOdds)
                    }
                }
            }
    }

    /**
     * Only the first error is read; if any step yields null, the rate stays as it was, otherwise a
     * minimal stake of 2 sets rate to 2.0f.
     */
    fun updateCouponStake(errors: List<PlaceBetError>) {
        errors
            .firstOrNull()
            ?.errorDetails
            ?.getCurrencyMinimalStake()
            ?.toFloat()
            ?.let { minimumStake ->
                currentCoupon.rate = minimumStake
            }
    }

    fun updateCurrentCouponWithRefreshedOutcomes(refreshedOutcomes: List<LiveRefreshOutcome>) {
        // Outcomes are applied one by one in list order; an empty list leaves the coupon
        // untouched.
        refreshedOutcomes.forEach { liveRefreshOutcome ->
            currentCoupon.updateCouponOutcomes(liveRefreshOutcome)
        }
    }

}
