/*
 * Binds the temporary account cell. A warning frame is configured from the account type, and a
 * verify row is shown unless verification is already in progress. The frame and the verify row
 * share the single verify callback given to the constructor, so every bind of this holder reports
 * to the same callback.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.databinding.CellUserAccountTemporaryAccountBinding
import pl.lorlalio.screen.account.useraccount.items.TemporaryAccountItem

/**
 * The callback is fixed at construction and is not passed per bind.
 */
class TemporaryAccountViewHolder(parent: ViewGroup, val onVerifyAccountClicked: () -> (Unit)): RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_temporary_account)) {
    val binding = CellUserAccountTemporaryAccountBinding.bind(itemView)
    fun bind(item: TemporaryAccountItem) {
        // AccountDuringVerificationItem hides the verify row. Any other account type shows it.
        binding.verifyAccountLayout.visibility = if (item.temporaryAccountType is TemporaryAccountType.AccountDuringVerificationItem) View.GONE else View.VISIBLE
        binding.warningFrame.apply {
            // Hands the frame the same callback so that its own action leads to the same place as
            // the row.
            this.onVerifyAccountClicked = this@TemporaryAccountViewHolder.onVerifyAccountClicked
            this.showTemporaryAccountFrame(item.temporaryAccountType, false)
        }
        binding.verifyAccountLayout.setOnClickListener { onVerifyAccountLayoutClick(this, it) }
    }

    private fun onVerifyAccountLayoutClick(holder: TemporaryAccountViewHolder, view: View) {
        holder.onVerifyAccountClicked()
    }
}
