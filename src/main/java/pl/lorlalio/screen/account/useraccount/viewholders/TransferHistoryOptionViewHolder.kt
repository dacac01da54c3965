/*
 * Binds the transaction history entry. One flag toggles the cancel-payment info text, and a tap on
 * the row always reports TRANSACTION_HISTORY.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellUserAccountTransferHistoryBinding
import pl.lorlalio.screen.account.useraccount.items.OptionItem

class TransferHistoryOptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_transfer_history)) {
    val binding = CellUserAccountTransferHistoryBinding.bind(itemView)

    /**
     * Takes a bare flag instead of an item, so the row's title and event are fixed by the layout
     * and by this class.
     */
    fun bind(isCancelPaymentAvailable: Boolean, onClickListener: ((OptionItem.EventType) -> Unit)) {
        binding.cancelPaymentInfoTv.visibility = if (isCancelPaymentAvailable) View.VISIBLE else View.GONE
        // The listener is on the whole row, not only on the info text.
        itemView.setOnClickListener { onTransactionHistoryClick(onClickListener, it) }
    }

    private fun onTransactionHistoryClick(onClickListener: (OptionItem.EventType) -> Unit, view: View) {
        onClickListener.invoke(OptionItem.EventType.TRANSACTION_HISTORY)
    }
}
