/*
 * Binds one filter row: label, close icon shown only when closable, and close and row clicks
 * forwarded to the adapter's callbacks.
 */
package pl.lorlalio.screen.couponshistory.couponsfilterlist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellCouponFilterItemBinding
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponFilterOption

class CouponsFilterViewHolder(
    itemView: View,
    val onCloseClicked: (CouponFilterOption?) -> Unit,
    val onItemClicked: () -> Unit
) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponFilterItemBinding.bind(itemView)

    fun bind(item: CouponsFilterItem) {
        binding.apply {
            couponFilterItemTv.text = item.name
            closeIv.setVisibleGone(item.isClosable)
            // Set on each bind so a recycled holder reports the current item's option, which may
            // be null.
            closeIv.setOnClickListener {
                onCloseClicked.invoke(item.option)
            }
        }
        // Row clicks carry no item data.
        itemView.setOnClickListener {
            onItemClicked.invoke()
        }
    }
}
