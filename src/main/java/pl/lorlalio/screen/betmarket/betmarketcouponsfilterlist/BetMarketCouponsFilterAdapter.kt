/*
 * Shows a list of coupon filter names in a RecyclerView, one inflated filter cell per row. Every
 * holder is given the same click callback, which takes no arguments.
 */
package pl.lorlalio.screen.betmarket.betmarketcouponsfilterlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class BetMarketCouponsFilterAdapter : RecyclerView.Adapter<BetMarketCouponsFilterViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, with no diffing between
     * the old and new lists.
     */
    var items: List<BetMarketCouponsFilterItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClickedListener: (() -> Unit) = {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BetMarketCouponsFilterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetMarketCouponsFilterViewHolder {
        // The listener is read when a holder is created. Set it before rows first appear, or early
        // holders keep the old callback.
        return BetMarketCouponsFilterViewHolder(parent.inflate(R.layout.cell_betmarket_coupon_filter_item), onItemClickedListener)
    }

}
