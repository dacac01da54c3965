/*
 * Binds one filter row by showing its name and forwarding taps to a shared callback.
 */
package pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BetMarketCouponsFilterViewHolder(itemView: View, val onItemClicked: (() -> Unit)) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: BetMarketCouponsFilterItem) {
        // The tap reports no item. If the root view is not a TextView, the name is silently not
        // shown.
        itemView.setOnClickListener { onItemClicked() }
        (itemView as? TextView)?.text = item.name
    }
}
