package pl.lorlalio.screen.couponshistory.items.coupon

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatAsPrice
import pl.lorlalio.common.extension.formatHourMinuteSecond
import pl.lorlalio.common.extension.getCashoutButtonBackground
import pl.lorlalio.common.extension.getCashoutTextColor
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.SlipType
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.databinding.ItemCouponInListBinding

class CouponHistoryItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_coupon_in_list)) {

    val binding = ItemCouponInListBinding.bind(itemView)

    fun bind(couponHistoryItem: CouponHistoryItem, transactionsDetailsClickListener: (Long) -> Unit) {
        with(itemView) {
            bindTransaction(couponHistoryItem.transaction)
            setOnClickListener { onDetailsClick(transactionsDetailsClickListener, couponHistoryItem, it) }
            // With a null cashout the amount falls back to 0, but the next line then hides the
            // button; it shows only for outstanding transactions that have a cashout.
            binding.cashoutTv.text = resources.getString(R.string.payout_cashout_button_name, String.formatAsPrice(couponHistoryItem.cashout?.toFloat()
                    ?: 0f), context.getString(R.string.currency_pln))
            binding.cashoutTv.setVisibleGone(couponHistoryItem.cashout != null && couponHistoryItem.transaction.isOutstanding())
            binding.cashoutTv.background = resources.getCashoutButtonBackground(context, couponHistoryItem.isPaymetAvailable)
            binding.cashoutTv.setTextColor(resources.getCashoutTextColor(context, couponHistoryItem.isPaymetAvailable))
            bindEventsCount(couponHistoryItem.transaction)
            // A null isCouponSelected hides the marker entirely; false shows it in the unselected
            // state.
            binding.selectedCouponIv.setVisibleGone(couponHistoryItem.isCouponSelected != null)
            binding.selectedCouponIv.isSelected = couponHistoryItem.isCouponSelected ?: false
        }
    }

    private fun onDetailsClick(transactionsDetailsClickListener: (Long) -> Unit, couponHistoryItem: CouponHistoryItem, view: View) {
        transactionsDetailsClickListener.invoke(couponHistoryItem.transaction.transactionId)
    }

    private fun bindTransaction(transaction: Transaction) {
        with(itemView) {
            binding.timeTv.text = transaction.regDate.formatHourMinuteSecond()
            binding.couponTypeTv.text = resources.getString(transaction.slipType.typeNameResId).capitalize()
            binding.stakeTv.text = String.formatAsPrice(transaction.stake.toFloat())
            bindWinning(transaction)
            binding.statusIv.setImageResource(CouponStatus.fromTransaction(transaction).getCouponIconRes())
        }
    }

    private fun buildCombinationLabel(transaction: Transaction) =
        with(itemView) {
            val hasBankers = transaction.transactionDetails.any { it.banker }
            if (!hasBankers) resources.getString(R.string.coupon_combination).format(transaction.slipType.id, transaction.transactionDetails.size)
            else {
                // Bankers are counted apart from the other events: 5 details with 2 bankers format
                // as (slip type id, 3, 2).
                val bankers = transaction.transactionDetails.count { it.banker }
                resources.getString(R.string.coupon_combination_with_bankers).format(transaction.slipType.id, transaction.transactionDetails.size - bankers, bankers)
            }
        }

    private fun bindEventsCount(transaction: Transaction) {
        // SINGLE slips hide the count and also clear its text, so a recycled row keeps no old
        // value.
        binding.eventsCountTv.setVisibleGone(transaction.slipType != SlipType.SINGLE)
        binding.eventsCountTv.text =
                when (transaction.slipType) {
                    SlipType.SINGLE -> ""
                    SlipType.ACCUMULATOR -> transaction.transactionDetails.size.toString()
                    else -> buildCombinationLabel(transaction)
                }
    }

    private fun bindWinning(transaction: Transaction) {
        with(itemView) {
            binding.winningTv.text = when {
                // Status code 1 with no confirmed return shows the possible return; a nonzero
                // confirmed return is shown unless the status code is 4; anything else shows a
                // dash.
                transaction.statusCode == 1 && transaction.confirmedReturn == 0.0 -> String.formatAsPrice(transaction.possibleReturn.toFloat())
                transaction.confirmedReturn != 0.0 && transaction.statusCode != 4 -> String.formatAsPrice(transaction.confirmedReturn.toFloat())
                else -> "-"
            }
            // Style and color are set on both branches so a recycled row never keeps a previous
            // row's winning look; color comes after the appearance so the style cannot override
            // it.
            TextViewCompat.setTextAppearance(binding.winningTv, if (isWinning(transaction)) R.style.TextBold else R.style.TextRegular)
            binding.winningTv.setTextColor(ContextCompat.getColor(context, if (isWinning(transaction)) R.color.green else R.color.dark_blue_grey))
        }
    }

    private fun isWinning(transaction: Transaction): Boolean {
        val status = CouponStatus.fromTransaction(transaction)
        // Any positive confirmed return counts as winning, whatever the coupon status.
        return status == CouponStatus.WON || status == CouponStatus.CASHOUT || transaction.confirmedReturn > 0
    }
}
