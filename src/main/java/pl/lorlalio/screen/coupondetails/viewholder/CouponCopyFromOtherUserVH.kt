/*
 * Binds a row of coupon actions in which the send-in-chat, share and copy buttons each call a
 * callback supplied by the caller. The copy button is shown only when the item's
 * isCouponCopyPossible is true. The listeners are set again on every bind.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellCouponDetailsCopyFromOtherUserBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponCopyFromOtherUserItem

class CouponCopyFromOtherUserVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponDetailsCopyFromOtherUserBinding.bind(itemView)

    fun bind(
        viewModel: CouponCopyFromOtherUserItem,
        copyCouponFromOtherUserClickListener: () -> Unit,
        shareCouponClickListener: () -> Unit,
        copyCouponNumberClickListener: () -> Unit
    ) = with(itemView) {
        // The send-in-chat button calls copyCouponNumberClickListener, not the share callback.
        binding.sendInChatButton.setOnClickListener { onCopyCouponNumberClick(copyCouponNumberClickListener) }
        // A hidden copy button still gets its listener below, but it cannot be tapped while gone.
        binding.copyCouponButton.setVisibleGone(viewModel.isCouponCopyPossible)
        binding.shareCouponButton.setOnClickListener { onShareCouponClick(shareCouponClickListener) }
        binding.copyCouponButton.setOnClickListener { onCopyCouponClick(copyCouponFromOtherUserClickListener) }
    }

    private fun onCopyCouponNumberClick(copyCouponNumberClickListener: () -> Unit) {
        copyCouponNumberClickListener()
    }

    private fun onShareCouponClick(shareCouponClickListener: () -> Unit) {
        shareCouponClickListener()
    }

    private fun onCopyCouponClick(copyCouponFromOtherUserClickListener: () -> Unit) {
        copyCouponFromOtherUserClickListener()
    }
}
