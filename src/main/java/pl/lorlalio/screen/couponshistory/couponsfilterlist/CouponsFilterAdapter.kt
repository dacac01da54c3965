/*
 * Shows coupon filter rows in a RecyclerView, building each holder with the adapter's two
 * callbacks; the holder wires close and row clicks to them.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlist

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterOption

class CouponsFilterAdapter : RecyclerView.Adapter<CouponsFilterViewHolder>() {

    var items: List<CouponsFilterItem> = emptyList()
        set(value) {
            field = value
            // Each assignment redraws every row; there is no diffing.
            notifyDataSetChanged()
        }

    var onCloseItemClicked: (CouponFilterOption?) -> Unit = {}
    var onItemClickedListener: () -> Unit = {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CouponsFilterViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * Callbacks are captured when a holder is created, so set them before the list first lays out
     * rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CouponsFilterViewHolder(
            parent.inflate(R.layout.cell_coupon_filter_item),
            onCloseItemClicked,
            onItemClickedListener
        )
}
