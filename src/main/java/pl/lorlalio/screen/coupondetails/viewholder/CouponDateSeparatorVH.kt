/*
 * Shows a date separator row whose text comes from countdownClearlyWeekdaysWithDate applied to the
 * item's date.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.countdownClearlyWeekdaysWithDate
import pl.lorlalio.databinding.CellCouponDateSeparatorBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponDateSeparatorItem

class CouponDateSeparatorVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponDateSeparatorBinding.bind(itemView)

    fun bind(item: CouponDateSeparatorItem) = with(itemView) {
        // bind sets only this text, so a reused holder needs no other reset.
        binding.dateTv.text = item.date.countdownClearlyWeekdaysWithDate()
    }
}
