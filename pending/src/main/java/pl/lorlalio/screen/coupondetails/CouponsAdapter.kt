package pl.lorlalio.screen.coupondetails

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponBetDetailsItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponCopyFromOtherUserItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponDateSeparatorItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponEventItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponHeaderItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponNumberItem
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponSectionItem
import pl.lorlalio.screen.coupondetails.viewholder.CouponAcceptBookmakerChangesVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponBetDetailsVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponCopyFromOtherUserVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponDateSeparatorVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponEventVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponHeaderVH
import pl.lorlalio.screen.coupondetails.viewholder.CouponNumberVH

/**
 * Renders coupon sections in list order, with one row per CouponSectionItem. The click callbacks
 * default to no-ops until they are assigned.
 */
class CouponsAdapter(
    var couponSectionsList: List<CouponSectionItem> = listOf(),
    val resourcesProvider: ResourcesProvider,
    var cashoutPayoutItemClickListener: () -> Unit = {},
    var shareCouponClickListener: () -> Unit = {},
    var copyCouponNumberToChatClickListener: () -> Unit = {},
    var copyCouponFromOtherUserClickListener: () -> Unit = {},
    var onEventClicked: (Long, Boolean) -> Unit = { _, _ -> },
    var onCopyCouponNumberListener: () -> Unit = {},
    var onRefreshCashoutListener: () -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Returns null for the last position, so the final row never sees a following section.
    private fun getNextCouponSection(position: Int): CouponSectionItem? = (position + 1).takeIf { it < couponSectionsList.size }?.let { couponSectionsList[it] }
    // With a list [event, event, header], position 0 gives true and position 1 gives false.
    private fun isNextItemEventOrBetDetails(position: Int): Boolean = getNextCouponSection(position) is CouponEventItem || getNextCouponSection(position) is CouponBetDetailsItem

    override fun getItemCount(): Int {
        return couponSectionsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return couponSectionsList[position].couponSectionViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder from the same item's view
        // type; a mismatch throws ClassCastException. Holders without a branch, such as
        // CouponAcceptBookmakerChangesVH, get no bind call.
        when (holder) {
            is CouponHeaderVH -> holder.bind(couponSectionsList[position] as CouponHeaderItem)
            is CouponEventVH -> holder.bind(couponSectionsList[position] as CouponEventItem, isNextItemEventOrBetDetails(position),onEventClicked)
            is CouponBetDetailsVH -> holder.bind(couponSectionsList[position] as CouponBetDetailsItem, cashoutPayoutItemClickListener, onRefreshCashoutListener)
            is CouponCopyFromOtherUserVH -> holder.bind(
                couponSectionsList[position] as CouponCopyFromOtherUserItem,
                copyCouponFromOtherUserClickListener,
                shareCouponClickListener,
                copyCouponNumberToChatClickListener
            )
            is CouponDateSeparatorVH -> holder.bind(couponSectionsList[position] as CouponDateSeparatorItem)
            is CouponNumberVH -> holder.bind(couponSectionsList[position] as CouponNumberItem, onCopyCouponNumberListener)
        }
    }

    // Any view type not matched below falls through to CouponBetDetailsVH, so the numeric cases
    // must equal what each item's getCouponSectionViewType returns, or that row is inflated with
    // the bet-details layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4432114 -> CouponHeaderVH(parent.inflate(R.layout.cell_coupon_details_header))
            3024904 -> CouponEventVH(parent.inflate(R.layout.cell_coupon_details_game))
            CouponCopyFromOtherUserItem.VIEW_TYPE -> CouponCopyFromOtherUserVH(parent.inflate(R.layout.cell_coupon_details_copy_from_other_user))
            91862 -> CouponDateSeparatorVH(parent.inflate(R.layout.cell_coupon_date_separator))
            CouponNumberItem.VIEW_TYPE -> CouponNumberVH(parent.inflate(R.layout.cell_coupon_number))
            512362 -> CouponAcceptBookmakerChangesVH(parent.inflate(R.layout.cell_accept_coupon_bookmaker_changes))
            else -> CouponBetDetailsVH(parent.inflate(R.layout.cell_coupon_details_bottom))
        }
    }

    // Swaps the whole list reference and redraws every row, since no per-item change is computed.
    fun setItems(couponSections: List<CouponSectionItem>) {
        this.couponSectionsList = couponSections
        notifyDataSetChanged()
    }

}
