/*
 * Shows a section heading by putting the item's string resource into the inflated row, whose root
 * view is expected to be the text view.
 */
package pl.lorlalio.screen.account.details.viewholders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.account.details.items.UserAccountSectionLabelItem

class UserAccountSectionLabelViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_details_section_label)) {

    /**
     * The root is cast with as?, so if the layout's root is not a TextView this bind does nothing.
     */
    fun bind(item: UserAccountSectionLabelItem) {
        (itemView as? TextView)?.setText(item.labelRes)
    }
}
