/*
 * Builds the share screen's rows from the coupon held by CouponProvider and pushes them to each
 * view that attaches. It also logs an analytics event when sharing is confirmed.
 */
package pl.lorlalio.screen.coupondetails.betslipshare

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.analytics.events.coupon.CouponShareConfirmAnalyticsEvent
import pl.lorlalio.communication.persistence.PersistenceStore

class BetslipSharePresenter(

    var couponProvider: CouponProvider,
    var persistenceStore: PersistenceStore,
    var analyticsService: AnalyticsService,
    var resourcesProvider: ResourcesProvider

) : BaseMVPPresenter<BetslipShareView>() {

    /**
     * currentCoupon is read once, at construction, so replacing the provider's coupon later does
     * not change the rows this presenter shows.
     */
    private val betslipShareViewModel = BetslipShareViewModel(
        resourcesProvider = resourcesProvider,
        coupon = couponProvider.currentCoupon
    )

    fun onShareContentIconClick() {
        analyticsService.logEvent(CouponShareConfirmAnalyticsEvent())
    }

    override fun onAttachView(view: BetslipShareView) {
        super.onAttachView(view)
        view.displayCouponDetails(
            couponDetailsItemList = betslipShareViewModel.createCouponDetailsItemList()
        )
    }
}
