/*
 * Shows the details of one transfer. getInstance puts a transfer id in the fragment's arguments,
 * and onCreate passes that id to the presenter, which loads the transfer. The presenter is built
 * with the injected CommunicationService and calls back either displayTransfer or
 * displayUnknownError. displayTransfer fills the header, date, status, id and info views from the
 * Transfer, then reveals the transfer layout.
 */
package pl.lorlalio.screen.transfersdetails

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.formatDayMonthYearHourMinute
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.databinding.FragmentTransferDetailsBinding
import pl.lorlalio.di.ComponentsProvider

class TransfersDetailsFragment : BaseMVPFragment<TransfersDetailsPresenter, TransfersDetailsView>(), TransfersDetailsView {

    /**
     * Assigned in initBiding; displayTransfer reads it, so it must run after inflation.
     */
    lateinit var binding: FragmentTransferDetailsBinding

    @Inject
    lateinit var communicationService: CommunicationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentTransferDetailsBinding.inflate(layoutInflater)

        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is loaded; a missing TRANSFER_ID key makes getLong return 0.
        arguments?.let {
            presenter.onTransferIdFetched(it.getLong(IntentConstants.TRANSFER_ID))
        }
    }

    /**
     * communicationService is lateinit and set only in initInjects, so this must run after
     * injection or the read throws UninitializedPropertyAccessException.
     */
    override fun providePresenter(): TransfersDetailsPresenter = TransfersDetailsPresenter(communicationService)

    companion object {
        fun getInstance(transferId: Long): TransfersDetailsFragment {
            // The id goes into the arguments bundle, which the platform restores when it recreates
            // the fragment.
            return TransfersDetailsFragment().apply {
                arguments = BundleBuilder()
                    .putLong(IntentConstants.TRANSFER_ID, transferId)
                    .build()
            }
        }
    }

    private fun buildHeaderText(transfer: Transfer): String {
        return requireContext().getString(
            R.string.transfer_header_formatter,
            requireContext().getString(transfer.type.typeNameResId),
            (transfer.amount.formatToPriceText() + " " + transfer.currencyCode)
        )
    }

    override fun displayTransfer(transfer: Transfer) {
        binding.transferTitleTv.text = buildHeaderText(transfer)
        binding.transfersDateTv.text = transfer.regDate.formatDayMonthYearHourMinute()
        binding.transfersStatusTv.text = requireContext().getString(transfer.status.typeNameResId)
        binding.transfersStatusTv.setTextColor(ContextCompat.getColor(requireContext(), transfer.status.textColorRes))
        binding.transfersIdTv.text = transfer.transactionId.toString()

        // When responseText is null the info view gets no text and is passed false through
        // setVisibleGone.
        transfer.responseText?.let {
            binding.transfersDetailsInfoTv.text = it
        } ?: run {
            binding.transfersDetailsInfoTv.setVisibleGone(false)
        }
        // The layout is revealed only after every field has been filled.
        binding.transferLayout.setVisibleInvisible(true)
    }

    override fun displayUnknownError() {
        showQuickInfo(getString(R.string.common_error_unknown))
    }
}
