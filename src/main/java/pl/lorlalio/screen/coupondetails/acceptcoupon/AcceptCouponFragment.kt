/*
 * Shows a coupon whose odds and amounts were changed and lets the user accept or reject it before
 * a countdown runs out. The fragment is the passive side: it hands the optional PlaceCouponStatus
 * from its arguments to AcceptCouponPresenter, forwards the two button clicks to it, and renders
 * what the presenter pushes back, which is the item list, the countdown bar and a success
 * snackbar. Every way out goes through rightDrawerCommunicationListener, either back to the bet
 * slip or on to its success screen carrying the coupon id.
 */
package pl.lorlalio.screen.coupondetails.acceptcoupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.rightdrawer.RightDrawerAction
import pl.lorlalio.base.rightdrawer.RightDrawerBaseFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.databinding.FragmentAcceptCouponsDetailsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.coupondetails.CouponsAdapter
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem

class AcceptCouponFragment : RightDrawerBaseFragment<AcceptCouponPresenter, AcceptCouponView>(),
    AcceptCouponView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    lateinit var binding: FragmentAcceptCouponsDetailsBinding

    /**
     * Built lazily so resourcesProvider is first read on use in setupCouponList. At construction
     * time the injected lateinit field is not yet set, and reading it then would throw.
     */
    private val couponsAdapter by lazy {
        CouponsAdapter(resourcesProvider = resourcesProvider)
    }

    companion object {

        private const val KEY_COUPON_STATUS = "coupon_changes"

        /**
         * The status is stored only when non-null, so a null status leaves an empty bundle.
         * providePresenter then reads back null, and the presenter keeps every item's current
         * odds.
         */
        fun getInstance(couponStatus: PlaceCouponStatus?): AcceptCouponFragment {
            return AcceptCouponFragment().apply {
                arguments = BundleBuilder()
                    .apply {
                        couponStatus?.let {
                            putSerializable(KEY_COUPON_STATUS, it)
                        }
                    }
                    .build()
            }
        }
    }

    /**
     * The safe cast yields null both when the key is absent and when the stored value is of
     * another type.
     */
    override fun providePresenter(): AcceptCouponPresenter {
        return AcceptCouponPresenter(
            couponStatus = (arguments?.getSerializable(KEY_COUPON_STATUS) as? PlaceCouponStatus),
            communicationService = communicationService,
            resourcesProvider = resourcesProvider,
            couponProvider = couponProvider,
            eventsBroadcaster = eventsBroadcaster
        )
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // The binding is kept in the lateinit field because setupCouponList, the click listeners
        // and the progress bar all reach the views through it.
        binding = FragmentAcceptCouponsDetailsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCouponList()
        initListeners()
    }

    private fun setupCouponList() {
        binding.couponRv.apply {
            this.layoutManager = LinearLayoutManager(this@AcceptCouponFragment.context)
            this.adapter = couponsAdapter
        }
    }

    private fun initListeners() {
        // The clicks only delegate. The presenter stops the countdown itself before it acts on
        // either choice.
        binding.acceptCouponTv.setOnClickListener {
            presenter.onTraderChangesAccepted()
        }
        binding.rejectCouponTv.setOnClickListener {
            presenter.onTraderChangesRejected()
        }
    }

    override fun displayCouponDetails(couponDetailsItemList: List<CouponSectionItem>) {
        couponsAdapter.setItems(couponDetailsItemList)
    }

    /**
     * The presenter passes 0 as couponId when the status has no slip id.
     */
    override fun displayPlaceBetSuccess(couponId: Long) {
        rightDrawerCommunicationListener.invoke(
            RightDrawerAction.SHOW_BETSLIP_SUCCESS,
            BundleBuilder()
                .putLong(IntentConstants.COUPON_ID, couponId)
                .build()
        )
    }

    override fun upZonedDateTimer(progress: Float) {
        // A max of 100000 gives the float fine steps, and toInt truncates. For example, 0.5
        // becomes 50000, and the last tick's 50/60000 becomes 83.
        binding.loadingProgressMPB.max = 100000
        binding.loadingProgressMPB.progress = (progress * 100000).toInt()
    }

    override fun goBackToCoupon() {
        rightDrawerCommunicationListener.invoke(RightDrawerAction.SHOW_BETSLIP, null)
    }

    /**
     * requireView and requireContext throw IllegalStateException if this runs while the fragment
     * has no view or context.
     */
    override fun showPlaceBetSuccessSnackbar() {
        Snackbar
            .make(
                requireView(),
                R.string.bookmaker_coupon_changes_accepted,
                Snackbar.LENGTH_LONG
            )
            .setBackgroundTint(ContextCompat.getColor(requireContext(), R.color.green))
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.white_font))
            .show()
    }

    /**
     * Closing takes the same route as rejecting: back to the bet slip with no bundle.
     */
    override fun close() {
        goBackToCoupon()
    }
}
