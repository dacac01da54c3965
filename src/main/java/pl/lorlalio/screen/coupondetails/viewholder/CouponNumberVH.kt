/*
 * Binds a coupon-number row in a RecyclerView by showing the transaction id in a formatted title,
 * toggling the copy icon and forwarding row taps to a caller-supplied callback.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellCouponNumberBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponNumberItem

class CouponNumberVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and reused on every rebind.
     */
    val binding = CellCouponNumberBinding.bind(itemView)

    fun bind(item: CouponNumberItem, onCopyCouponNumberClicked: () -> Unit) {

        with(itemView) {
            // The listener is reset on each bind, so a recycled row calls the latest callback.
            setOnClickListener { onCopyClick(onCopyCouponNumberClicked, it) }
        }

        val couponNumberTv = binding.couponNumberTv
        // The transaction id is inserted into the title string resource's placeholder.
        val horseNumberTitle = with(itemView.context.resources) {
            String.format(
                getString(R.string.coupon_number_title),
                item.transactionId.toString()
            )
        }
        couponNumberTv.text = horseNumberTitle

        val copyCouponNumberIv = binding.copyCouponNumberIv
        copyCouponNumberIv.setVisibleGone(item.hasCopyButtonVisible)
    }

    /**
     * Ignores the view and only runs the callback.
     */
    private fun onCopyClick(onCopyCouponNumberClicked: () -> Unit, view: View?) {
        onCopyCouponNumberClicked.invoke()
    }

}
