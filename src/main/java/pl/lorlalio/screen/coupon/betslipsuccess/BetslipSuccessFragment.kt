/*
 * Shows the result screen after a bet is placed, inside the right drawer. getInstance stores the
 * coupon id and an optional message in the arguments, and providePresenter reads them back into a
 * BetslipSuccessPresenter. The three buttons pass their clicks to that presenter. The presenter
 * then calls the view methods here, each of which either fills in the message text or sends a
 * RightDrawerAction through rightDrawerCommunicationListener.
 */
package pl.lorlalio.screen.coupon.betslipsuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.rightdrawer.RightDrawerAction
import pl.lorlalio.base.rightdrawer.RightDrawerBaseFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.databinding.CellCouponPlaceBetSuccessBinding
import pl.lorlalio.di.ComponentsProvider

class BetslipSuccessFragment : RightDrawerBaseFragment<BetslipSuccessPresenter, BetslipSuccessView>(), BetslipSuccessView {

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    /**
     * Assigned in initBiding; onViewCreated and setBetslipSuccessMessage need it set first, or
     * reading the lateinit property throws.
     */
    lateinit var binding: CellCouponPlaceBetSuccessBinding

    companion object {
        fun getInstance(couponId: Long, message: String?): BetslipSuccessFragment {
            return BetslipSuccessFragment().apply {
                arguments = BundleBuilder().apply {
                    putLong(IntentConstants.COUPON_ID, couponId)
                    // A null message is left out of the bundle, so getString later returns null
                    // and the presenter sets no message.
                    if (message != null) {
                        putString(IntentConstants.COUPON_SUCCESS_MESSAGE, message)
                    }
                }.build()
            }
        }
    }

    override fun providePresenter(): BetslipSuccessPresenter {
        // Reads the values getInstance stored; a fragment created without arguments makes
        // requireArguments throw.
        return BetslipSuccessPresenter(
            requireArguments().getLong(IntentConstants.COUPON_ID),
            requireArguments().getString(IntentConstants.COUPON_SUCCESS_MESSAGE),
            couponProvider,
            eventsBroadcaster
        )
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = CellCouponPlaceBetSuccessBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backToCoupon.setOnClickListener { presenter.onBackToBetslipClicked() }
        binding.closeButton.setOnClickListener { presenter.onCloseButtonClicked() }
        binding.checkCouponButton.setOnClickListener { presenter.onCheckCouponDetailsClicked() }
    }

    override fun backToCoupon() {
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_BETSLIP, null)
    }

    override fun closeRightDrawer() {
        rightDrawerCommunicationListener.invoke(RightDrawerAction.CLOSE_RIGHT_DRAWER, null)
    }

    override fun openCouponDetails(couponId: Long) {
        // Only this action carries a bundle, holding the coupon id under COUPON_ID; the other
        // actions pass null.
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_COUPON_DETAILS, BundleBuilder()
            .putLong(IntentConstants.COUPON_ID, couponId)
            .build())
    }

    override fun setBetslipSuccessMessage(message: String) {
        binding.messageTv.text = message
    }
}
