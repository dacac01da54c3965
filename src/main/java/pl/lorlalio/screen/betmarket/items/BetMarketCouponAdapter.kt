/*
 * Shows coupons in a RecyclerView with one inflated coupon cell per row. Each holder reports the
 * tapped coupon's id through the adapter's listener.
 */
package pl.lorlalio.screen.betmarket.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate

class BetMarketCouponAdapter : RecyclerView.Adapter<BetMarketCouponViewHolder>() {

    /**
     * Replacing the list redraws all rows. Rows are not diffed.
     */
    var items: List<BetMarketCouponItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClickedListener: ((Long) -> Unit) = {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BetMarketCouponViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BetMarketCouponViewHolder {
        // The listener is captured at creation, so assign onItemClickedListener before the list is
        // first shown.
        return BetMarketCouponViewHolder(parent.inflate(R.layout.cell_betmarket), onItemClickedListener)
    }

}
