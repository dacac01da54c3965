package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.formatDayMonthYearHourMinute
import pl.lorlalio.databinding.CellCouponDetailsHeaderBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponHeaderItem

class CouponHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponDetailsHeaderBinding.bind(itemView)

    fun bind(item: CouponHeaderItem) = with(itemView) {
        binding.dateTv.text = item.regDate.formatDayMonthYearHourMinute()
        // couponStatus.color is a resource id, so it is resolved to a colour value before being
        // set.
        binding.topContainer.setBackgroundColor(ContextCompat.getColor(context, item.couponStatus.getColor()))
        binding.couponTypeNameTv.text = item.headerName
    }
}
