/*
 * Renders one transfer row: its type name, time, amount, transaction id and status icon, plus two
 * callbacks. Tapping the row passes the transaction id to the details listener. The cancel button
 * passes the whole Transfer to the cancel listener.
 */
package pl.lorlalio.screen.transfershistory.items.transfer

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.Transfer
import pl.lorlalio.databinding.CellTransferBinding

class TransferViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_transfer)) {

    val binding = CellTransferBinding.bind(itemView)

    fun bind(
        transferItem: TransferItem,
        transferDetailsListener: (Long) -> Unit,
        cancelTransferListener: (Transfer) -> Unit
    ) {
        binding.run {
            transferTitleTv.setText(transferItem.transfer.type.typeNameResId)
            timeTv.setText(transferItem.transfer.regDate.formatHourMinute())
            stakeTv.setText(transferItem.transfer.amount.formatToPriceText())
            transactionIdTv.setText(transferItem.transfer.transactionId.toString())
            statusIv.setImageResource(transferItem.transfer.status.drawableRes)
            // Listeners are set again on every bind, replacing the previous ones, so a recycled
            // holder reports the transfer it currently shows.
            root.setOnClickListener { transferDetailsListener(transferItem.transfer.transactionId) }
            // Visibility is set in both branches because holders are reused; otherwise a row could
            // keep the previous row's button state.
            cancelPayoutButton.visibility = if (transferItem.isCancelable) View.VISIBLE else View.GONE
            cancelPayoutButton.setOnClickListener { cancelTransferListener(transferItem.transfer) }
        }
    }
}
