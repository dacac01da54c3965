/*
 * Keeps the current coupon and promotion text. Every row is derived from these two: one row per
 * coupon item, plus a final winning info row only while hasWinningInfo is true. updateCoupon
 * redraws everything and reports that row's visibility. updateRatesInfo and
 * setPromotionTextInSpinner refresh only the last row, and only when it is shown. Listener fields
 * are read at bind time. A listener set after a row was bound reaches that row only once the row
 * is bound again. The clear-coupon listener is the exception, because its lambda reads the field
 * when clicked.
 */
package pl.lorlalio.screen.coupon.itemslist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponOddsAcceptanceType

/**
 * The bet slip list: one row per coupon item, then the stake and winning row while the coupon can
 * be placed (Coupon.shouldBeCouponVisible). Clicks go to the listeners set here; until one is set
 * its clicks do nothing.
 */
class CouponItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Item rows take positions below couponItems.size; the single position after them is the
         * winning info row.
         */
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_WINNING_INFO = 1
    }

    private var coupon: Coupon = Coupon()
    /**
     * Kept even while the winning info row is hidden, and used the next time that row is bound.
     */
    private var promotionText: String? = null

    private var checkBoxItemClickListener: (eventId: Long, isChecked: Boolean) -> Unit = { _, _ -> }
    private var removeItemClickListener: (eventId: Long) -> Unit = {}
    private var changeEventOutcomeClickListener: (eventId: Long) -> Unit = {}
    private var bankerClickListener: (eventId: Long) -> Unit = {}
    private var couponContainerVisibilityListener: (visible: Boolean) -> Unit = {}
    private var onOddsAcceptChangedListener: (CouponOddsAcceptanceType) -> Unit = {}
    private var onPlayWithBonusBalanceChangeListener: (Boolean) -> Unit = {}
    private var onClearCouponClickListener: (showConfirmationDialog: Boolean) -> Unit = {}
    private var onRateTvClicked: () -> Unit = {}
    private var onTotalRateTvClicked: () -> Unit = {}
    private var onCombinationsSpinnerClicked: () -> Unit = {}
    private var onPromotionsSpinnerClicked: () -> Unit = {}
    private var onShareCouponClicked: () -> Unit = {}
    private var onUrlClicked: (url: String) -> Unit = {}

    /**
     * Recomputed from the current coupon on every read, so getItemCount and the notify calls
     * always agree with the latest coupon.
     */
    private val hasWinningInfo: Boolean
        get() = coupon.shouldBeCouponVisible()

    fun setCheckBoxItemClickListener(listener: (eventId: Long, isChecked: Boolean) -> Unit) {
        checkBoxItemClickListener = listener
    }

    fun setRemoveItemClickListener(listener: (eventId: Long) -> Unit) {
        removeItemClickListener = listener
    }

    fun setChangeEventOutcomeClickListener(listener: (eventId: Long) -> Unit) {
        changeEventOutcomeClickListener = listener
    }

    fun setBankerClickListener(listener: (eventId: Long) -> Unit) {
        bankerClickListener = listener
    }

    fun setCouponContainerVisibilityListener(listener: (visible: Boolean) -> Unit) {
        couponContainerVisibilityListener = listener
    }

    fun setOnOddsAcceptChangedListener(listener: (CouponOddsAcceptanceType) -> Unit) {
        onOddsAcceptChangedListener = listener
    }

    fun setOnPlayWithBonusBalanceChangeListener(listener: (Boolean) -> Unit) {
        onPlayWithBonusBalanceChangeListener = listener
    }

    fun setOnClearCouponClickListener(listener: (showConfirmationDialog: Boolean) -> Unit) {
        onClearCouponClickListener = listener
    }

    fun setOnRateTvClicked(listener: () -> Unit) {
        onRateTvClicked = listener
    }

    fun setOnTotalRateTvClicked(listener: () -> Unit) {
        onTotalRateTvClicked = listener
    }

    fun setOnCombinationsSpinnerClicked(listener: () -> Unit) {
        onCombinationsSpinnerClicked = listener
    }

    fun setOnPromotionsSpinnerClicked(listener: () -> Unit) {
        onPromotionsSpinnerClicked = listener
    }

    fun setOnShareCouponClicked(listener: () -> Unit) {
        onShareCouponClicked = listener
    }

    fun setOnUrlClicked(listener: (url: String) -> Unit) {
        onUrlClicked = listener
    }

    /**
     * Shows the coupon's items and, while it can be placed, its stake row; the visibility listener
     * is told whether that row (and the place bet bar with it) is shown.
     */
    fun updateCoupon(coupon: Coupon) {
        this.coupon = coupon
        notifyDataSetChanged()
        // Called after the notify call, with the visibility that matches the new coupon.
        couponContainerVisibilityListener(hasWinningInfo)
    }

    /**
     * Rebinds only the stake and winning row, leaving the item rows as they are.
     */
    fun updateRatesInfo(coupon: Coupon) {
        this.coupon = coupon
        // Only the last row is refreshed. A change in the number of coupon items is not announced
        // to the RecyclerView here. For example, with three items shown, itemCount is 4 and
        // position 3 is rebound.
        if (hasWinningInfo) notifyItemChanged(itemCount - 1)
    }

    /**
     * A null text hides the selected promotion.
     */
    fun setPromotionTextInSpinner(promotionText: String?) {
        this.promotionText = promotionText
        // The text is stored even when the row is hidden. In that case nothing is notified.
        if (hasWinningInfo) notifyItemChanged(itemCount - 1)
    }

    /**
     * For example, two items with a coupon that can be placed give 3 rows; the same items with a
     * coupon that cannot be placed give 2.
     */
    override fun getItemCount(): Int = coupon.couponItems.size + if (hasWinningInfo) 1 else 0

    /**
     * For example, with two items, positions 0 and 1 are item rows and position 2 is the winning
     * info row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < coupon.couponItems.size) VIEW_TYPE_ITEM else VIEW_TYPE_WINNING_INFO

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_ITEM -> CouponItemVH(parent.inflate(R.layout.cell_coupon_outcome_item))
            else -> CouponWinningInfoVH(parent.inflate(R.layout.cell_coupon_winning_info))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener fields are passed with their current values, so each bound row keeps the
        // listeners that existed when it was bound.
        when (holder) {
            is CouponItemVH -> holder.bind(
                coupon.couponItems[position],
                position,
                coupon.betType,
                removeItemClickListener,
                checkBoxItemClickListener,
                changeEventOutcomeClickListener,
                bankerClickListener
            )
            is CouponWinningInfoVH -> holder.bind(
                coupon,
                promotionText,
                onOddsAcceptChangedListener,
                onPlayWithBonusBalanceChangeListener,
                onRateTvClicked,
                // Clearing from the list asks for confirmation first.
                { onClearCouponClickListener(true) },
                onTotalRateTvClicked,
                onPromotionsSpinnerClicked,
                onCombinationsSpinnerClicked,
                onShareCouponClicked,
                onUrlClicked
            )
        }
    }
}
