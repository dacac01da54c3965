/*
 * Sets a section title string resource on the row's root view when that view is a TextView, and
 * does nothing otherwise.
 */
package pl.lorlalio.screen.account.useraccount.viewholders

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.account.useraccount.items.OptionTitleItem

class OptionTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.cell_user_account_options_title)) {
    fun bind(item: OptionTitleItem) {
        (itemView as? TextView)?.apply { this.setText(item.titleRes) }
    }
}
