/*
 * Shows coupon history in a bottom-aligned dialog and lets the user share coupons into chat. As a
 * CouponsHistoryView it only renders what the presenter asks for, switching between the list, an
 * empty placeholder and a progress indicator. The binding must be inflated in initBiding before
 * onViewCreated sets up the list, the divider and the click handlers. The injected services are
 * handed to the presenter in providePresenter. Chosen coupons leave through onCouponsSelected just
 * before the dialog closes.
 */
package pl.lorlalio.screen.couponshistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.github.florent37.viewanimator.ViewAnimator
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPDialogFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.alignToBottom
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.DialogShareCouponsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.chat.inititems.CouponToSendItem
import pl.lorlalio.screen.couponshistory.couponsfilterlist.CouponsFilterItem
import pl.lorlalio.screen.couponshistory.items.BaseCouponsHistoryItem
import pl.lorlalio.screen.couponshistory.items.CouponHistoryAdapter

class ShareCouponsFragment : BaseMVPDialogFragment<CouponsHistoryPresenter, CouponsHistoryView>(), CouponsHistoryView {

    companion object {}

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * The adapter is created on the first getHistoryAdapter call, so later calls reuse that same
     * instance.
     */
    private val historyAdapterLazy = lazy { CouponHistoryAdapter() }

    lateinit var binding: DialogShareCouponsBinding

    /**
     * Defaults to a no-op, so if the caller never assigns it, coupons passed to
     * finishWithSelectedCoupons are dropped.
     */
    var onCouponsSelected: (List<CouponToSendItem>) -> Unit = {}

    /**
     * This assigns the lateinit binding, and any use of binding before this call throws
     * UninitializedPropertyAccessException.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = DialogShareCouponsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        alignToBottom()
        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {
        binding.shareCouponsInChatButton.root.setOnClickListener { onShareInChatClicked(it) }
        binding.closeButtonIv.setOnClickListener { onCloseClicked(it) }
    }

    private fun initRecyclerView() {
        binding.couponsRv.layoutManager = LinearLayoutManager(context)
        binding.couponsRv.adapter = getHistoryAdapter()
        // Each row the adapter binds is reported to the presenter's onItemVisible.
        getHistoryAdapter().setOnBindViewHolderListener(presenter::onItemVisible)
        getHistoryAdapter().transactionsDetailsClickListener = ::onTransactionDetailsClick
        addDivider()
    }

    private fun animateCouponsIn() {
        ViewAnimator.animate(binding.couponsRv)
            .fadeIn()
            .onStart { showCouponsList() }
            .duration(200)
            .start()
    }

    private fun showCouponsList() {
        binding.couponsRv.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        binding.couponsRv.startLayoutAnimation()
    }

    private fun showEmptyPlaceholder() {
        binding.couponsRv.setVisibleGone(false)
        binding.emptyHistoryPlaceholder.setVisibleGone(true)
    }

    private fun getHistoryAdapter() = historyAdapterLazy.value

    private fun onShareInChatClicked(view: View) {
        presenter.onShareCouponsInChatButtonClicked()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    internal fun onTransactionDetailsClick(transactionId: Long) {
        presenter.onCouponClicked(transactionId)
    }

    private fun addDivider() {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable comes back null, the decoration keeps its default divider.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_pale_grey)
        drawable?.let { decoration.setDrawable(it) }
        binding.couponsRv.addItemDecoration(decoration)
    }

    private fun showProgressIndicator() {
        binding.progressIndicator.setVisibleGone(true)
        binding.emptyHistoryPlaceholder.setVisibleGone(false)
        binding.couponsRv.setVisibleGone(false)
    }

    override fun setFilterList(couponFilterItems: List<CouponsFilterItem>) {
        // filters are not shown in this dialog
    }

    /**
     * Opening details is left to the host: it receives the SHOW_COUPON_DETAILS action and the
     * coupon id under COUPON_ID.
     */
    override fun displayDetailsWithCashout(couponId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_COUPON_DETAILS,
            BundleBuilder().putLong(IntentConstants.COUPON_ID, couponId).build()
        )
    }

    override fun displayEmptyHistoryPlaceholder(titleRes: Int, subtitleRes: Int) {
        // onStart swaps the visibility when the fade begins, while the title and subtitle below
        // are set right away.
        ViewAnimator.animate(binding.emptyHistoryPlaceholder)
            .fadeIn()
            .onStart { showEmptyPlaceholder() }
            .duration(200)
            .start()
        binding.emptyHistoryPlaceholder.setTitle(getString(titleRes))
        binding.emptyHistoryPlaceholder.setSubtitle(getString(subtitleRes))
    }

    override fun displayTransactions(items: List<BaseCouponsHistoryItem>, shouldShowAnimation: Boolean) {
        if (shouldShowAnimation) {
            animateCouponsIn()
        } else {
            binding.couponsRv.setVisibleGone(true)
            binding.emptyHistoryPlaceholder.setVisibleGone(false)
        }

        // This must be read before the items are replaced. For example, if the adapter was empty
        // and now gets 20 items, the list scrolls to the top. A later call with 40 items finds it
        // non-empty and keeps the user's scroll position.
        val firstPage = getHistoryAdapter().historyItems.isEmpty()
        getHistoryAdapter().historyItems = items
        if (firstPage) {
            binding.couponsRv.scrollToPosition(0)
        }
    }

    /**
     * The callback runs before dismiss, so the host gets the coupons while the dialog still
     * exists.
     */
    override fun finishWithSelectedCoupons(couponItems: List<CouponToSendItem>) {
        onCouponsSelected.invoke(couponItems)
        dismiss()
    }

    override fun hideLoadingListIndicator() {
        getHistoryAdapter().setLoading(false)
        binding.progressIndicator.setVisibleGone(false)
    }

    override fun hideShareCouponOnChatButton() {
        binding.shareCouponsInChatButton.root.visibility = View.GONE
    }

    override fun showLoadingListIndicator() {
        // If the presenter already has data, a loading state is shown inside the adapter, below
        // the current rows. Otherwise the full-screen indicator fades in, but only when it is
        // gone, so repeated calls don't restart the animation.
        if (presenter.hasData()) {
            getHistoryAdapter().setLoading(true)
        } else if (binding.progressIndicator.visibility == View.GONE) {
            ViewAnimator.animate(binding.progressIndicator)
                .fadeIn()
                .onStart { showProgressIndicator() }
                .duration(200)
                .start()
        }
    }

    override fun showShareCouponOnChatButton(shareCouponItemCount: Int, isButtonClickable: Boolean) {
        binding.shareCouponsInChatButton.root.visibility = View.VISIBLE
        // The label, root and count view are enabled together so the whole button looks and acts
        // the same, e.g. 3 items with isButtonClickable false shows "3" greyed out.
        listOf(
            binding.shareCouponsInChatButton.shareOnChatTv,
            binding.shareCouponsInChatButton.root,
            binding.shareCouponsInChatButton.eventsCountTv
        ).forEach { it.isEnabled = isButtonClickable }
        binding.shareCouponsInChatButton.root.isClickable = isButtonClickable
        binding.shareCouponsInChatButton.eventsCountTv.text = shareCouponItemCount.toString()
    }

    /**
     * Reads the injected fields, so it needs initInjects to have run first, or the lateinit access
     * throws.
     */
    override fun providePresenter(): CouponsHistoryPresenter {
        return CouponsHistoryPresenter(
            communicationService,
            resourcesProvider,
            true
        )
    }
}
