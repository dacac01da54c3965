package pl.lorlalio.screen.couponshistory.items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.customview.recycler.LoadingRecyclerViewAdapter
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItem
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItemViewHolder
import pl.lorlalio.screen.couponshistory.items.dateheader.CouponsHeaderItem
import pl.lorlalio.screen.couponshistory.items.dateheader.CouponsHeaderViewHolder
import pl.lorlalio.screen.couponshistory.items.sharecouponinfo.ShareCouponsInfoViewHolder

class CouponHistoryAdapter(
    var transactionsDetailsClickListener: (Long) -> Unit = {}
) : LoadingRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    var historyItems: List<BaseCouponsHistoryItem> = listOf()
        set(value) {
            // The diff runs synchronously on the calling thread, comparing the current list
            // against the new one with move detection off.
            val diffUtilsCallback = CouponsHistoryDiffUtilsCallback(field, value)
            DiffUtil.calculateDiff(diffUtilsCallback, false).run {
                // The list is swapped before dispatching, so the adapter callbacks fired by
                // dispatchUpdatesTo read sizes and items from the new list.
                field = value
                this.dispatchUpdatesTo(this@CouponHistoryAdapter)
            }
        }

    override val normalItemCount: Int get() {
        return historyItems.size
    }

    override fun getNormalItemViewType(position: Int): Int {
        return historyItems[position].viewType
    }

    override fun onBindNormalViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while each viewType maps to one holder class; the share-info holder
        // gets no bind.
        when (holder) {
            is CouponHistoryItemViewHolder -> holder.bind(historyItems[position] as CouponHistoryItem, transactionsDetailsClickListener)
            is CouponsHeaderViewHolder -> holder.bind(historyItems[position] as CouponsHeaderItem)
        }
    }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType without a case here throws, so every new item kind needs a matching branch.
        return when (viewType) {
            CouponHistoryItem.VIEW_TYPE -> CouponHistoryItemViewHolder(parent)
            CouponsHeaderItem.VIEW_TYPE -> CouponsHeaderViewHolder(parent)
            // view type of the share-coupons info item
            51236 -> ShareCouponsInfoViewHolder(parent)
            else -> error("Invalid view type")
        }
    }
}
