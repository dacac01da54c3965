/*
 * Inflates the account-details row layout and fills its label and value text views from a
 * UserAccountDetailsItem each time bind is called.
 */
package pl.lorlalio.screen.account.details.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.databinding.CellUserAccountDetailsBinding
import pl.lorlalio.screen.account.details.items.UserAccountDetailsItem

class UserAccountDetailsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    parent.inflate(R.layout.cell_user_account_details)
) {

    /**
     * The binding is created once per holder, so rebinding a recycled holder reuses the same
     * views.
     */
    val binding = CellUserAccountDetailsBinding.bind(itemView)

    fun bind(item: UserAccountDetailsItem) {
        binding.valueTv.text = item.value
        // setText with an Int treats label as a string resource id, not as the text itself.
        binding.labelTv.setText(item.label)
    }
}
