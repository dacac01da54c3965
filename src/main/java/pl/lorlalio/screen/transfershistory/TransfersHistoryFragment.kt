/*
 * Shows a user's transfer history as a list that can be filtered by a date range, and lets the
 * user cancel a transfer from that list. In this MVP setup the fragment is the passive view:
 * clicks and list events go to TransfersHistoryPresenter, which calls back the display and show
 * methods declared by TransfersHistoryView. The injected CommunicationService is only handed to
 * the presenter. So initInjects must run before providePresenter reads it. Views are reached
 * through the binding created in initBiding, and one lazily built adapter holds the rows.
 */
package pl.lorlalio.screen.transfershistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar

import java.time.LocalDate
import java.util.Locale

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.formatServerDate
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.toLocalDate
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.databinding.FragmentTransfersHistoryBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.transfershistory.items.TransferListBaseItem

class TransfersHistoryFragment : BaseMVPFragment<TransfersHistoryPresenter, TransfersHistoryView>(), TransfersHistoryView {

    @Inject
    lateinit var communicationService: CommunicationService

    /**
     * Assigned only in initBiding; every view method reads it, so calling any of them before
     * inflation throws for an uninitialized lateinit.
     */
    lateinit var binding: FragmentTransfersHistoryBinding

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentTransfersHistoryBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Built on first access and kept for the fragment's lifetime; displayTransfers replaces its
     * whole item list rather than appending.
     */
    private val adapter by lazy { TransfersHistoryAdapter() }

    /**
     * Reads the lateinit communicationService, which throws unless initInjects has already
     * injected it.
     */
    override fun providePresenter(): TransfersHistoryPresenter {
        return TransfersHistoryPresenter(
            communicationService
        )
    }

    /**
     * Both dates go through formatServerDate and fill the two placeholders of the
     * date_from_to_chosen string.
     */
    override fun displaySelectedDates(dateFrom: LocalDate, dateTo: LocalDate) {
        binding.dateRangeTv.text = resources.getString(
            R.string.date_from_to_chosen,
            dateFrom.formatServerDate(),
            dateTo.formatServerDate()
        )
    }

    /**
     * Opening the details screen is left to communicationListener, which receives the action plus
     * a bundle holding only the transfer id.
     */
    override fun displayDetails(transferId: Long) {
        communicationListener.invoke(
            FragmentAction.SHOW_TRANSFERS_DETAILS, BundleBuilder()
                .putLong(IntentConstants.TRANSFER_ID, transferId)
                .build()
        )
    }

    /**
     * Visibility is toggled as a pair, so exactly one of the list and the empty placeholder is
     * shown.
     */
    override fun displayTransfers(transferListItems: List<TransferListBaseItem>) {
        binding.transfersRv.setVisibleGone(true)
        binding.emptyTransfersPlaceholder.setVisibleGone(false)
        adapter.transferItems = transferListItems
    }

    /**
     * The adapter keeps its previous rows here; they are only hidden.
     */
    override fun displayEmptyTransfersPlaceholder() {
        binding.transfersRv.setVisibleGone(false)
        binding.emptyTransfersPlaceholder.setVisibleGone(true)
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent
            .inject(this)
    }

    /**
     * Returns null when the fragment has no context.
     */
    override fun getToolbarName(): String? = context?.resources?.getString(R.string.transfers_history_title)

    override fun isAuthorizationRequired() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initListeners()
    }

    private fun initListeners() {

        // The date text and the filter icon both open the same range dialog through the presenter.
        binding.dateRangeTv.setOnClickListener {
            presenter.onDateFilterClicked()
        }

        binding.dateFilterIv.setOnClickListener {
            presenter.onDateFilterClicked()
        }
    }

    private fun initRecyclerView() {
        binding.transfersRv.layoutManager = LinearLayoutManager(context)
        binding.transfersRv.adapter = adapter
        // Method references route adapter events to the presenter; every row bind reports to
        // onItemVisible.
        adapter.setOnBindViewHolderListener(presenter::onItemVisible)
        adapter.transferDetailsClickListener = presenter::onShowDetailsClick
        adapter.cancelTransferListener = presenter::onCancelTransferClick
        initDecoration()
    }

    /**
     * The picker works in epoch milliseconds, so both dates are converted with getMillis and
     * passed as an androidx Pair, the type its selection expects.
     */
    override fun showRangeDialog(dateFrom: LocalDate, dateTo: LocalDate) {
        val picker = MaterialDatePicker.Builder.dateRangePicker()
            .setSelection(androidx.core.util.Pair(dateFrom.getMillis(), dateTo.getMillis()))
            .build()

        picker.addOnNegativeButtonClickListener {
            picker.dismiss()
        }

        // The chosen millis are turned back into LocalDate values; the presenter gets the new
        // range first and is then asked to clear its history.
        picker.addOnPositiveButtonClickListener {
            presenter.onDatesChanged(
                it.first.toLocalDate(),
                it.second.toLocalDate()
            )

            presenter?.clearHistory()
        }

        // Shown with no tag on the activity's fragment manager.
        picker.show(requireActivity().supportFragmentManager, null)
    }

    /**
     * The loading cell lives inside the adapter's rows, unlike the full-screen progressIndicator
     * toggled below.
     */
    override fun showLoadingCell() {
        adapter.setLoading(true)
    }

    override fun hideLoadingCell() {
        adapter.setLoading(false)
    }

    override fun showLoadingListIndicator() {
        binding.progressIndicator.setVisibleGone(true)
    }

    override fun hideLoadingListIndicator() {
        binding.progressIndicator.setVisibleGone(false)
    }

    /**
     * The amount is converted to Float and formatted with Locale.US, so any decimal separator is a
     * dot whatever the device locale.
     */
    override fun showCancelPaymentConfirmationDialog(transfer: Transfer) {
        MaterialDialog(requireContext()).show {
            title(res = R.string.transfer_cancel_dialog_title)
            message(
                text = String.format(
                    Locale.US,
                    resources.getString(R.string.transfer_cancel_dialog_message),
                    transfer.amount.toFloat()
                )
            )
            // Only the positive button starts cancelPayment; the negative button just closes the
            // dialog.
            positiveButton(R.string.transfer_cancel_dialog_ok) {
                presenter.cancelPayment(transfer)
            }
            negativeButton(R.string.transfer_cancel_dialog_cancel)
        }
    }

    /**
     * The transfer id fills the failure message, formatted with the device's default locale, and
     * the snackbar gets a red background.
     */
    override fun showCancelPaymentFailedSnackbar(transferId: Long) {
        Snackbar.make(
            requireView(),
            String.format(resources.getString(R.string.transfer_cancel_failed), transferId),
            Snackbar.LENGTH_LONG
        )
            .setTextColor(ContextCompat.getColor(this.requireContext(), R.color.white_font))
            .setBackgroundTint(ContextCompat.getColor(this.requireContext(), R.color.red))
            .show()
    }

    /**
     * Same layout as the failure snackbar, but with the success text and a green background.
     */
    override fun showCancelPaymentSuccessSnackbar(transferId: Long) {
        Snackbar.make(
            requireView(),
            String.format(resources.getString(R.string.transfer_cancel_success), transferId),
            Snackbar.LENGTH_LONG
        )
            .setTextColor(ContextCompat.getColor(this.requireContext(), R.color.white_font))
            .setBackgroundTint(ContextCompat.getColor(this.requireContext(), R.color.green))
            .show()
    }

    /**
     * Adds divider decoration for transfers list
     */
    private fun initDecoration() {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )

        // If the drawable lookup returns null, the decoration keeps its default divider.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.divider_pale_grey
        )?.let { dividerItemDecoration.setDrawable(it) }
        binding.transfersRv.addItemDecoration(dividerItemDecoration)
    }
}
