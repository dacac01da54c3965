/*
 * Renders one coupon row. Three text views get strings built from resource templates, and spans
 * highlight the key figures in two of them. bind fills the odds line, the start date line and the
 * stake line, then attaches a click listener that reports the coupon's id. Every step is redone on
 * each bind because recycled holders are rebound to other items.
 */
package pl.lorlalio.screen.betmarket.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatDayMonthYear
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.utils.addBold
import pl.lorlalio.common.utils.addColor
import pl.lorlalio.databinding.CellBetmarketBinding
import android.text.SpannableString

class BetMarketCouponViewHolder(itemView: View, val onClickListener: (Long) -> Unit) : RecyclerView.ViewHolder(itemView) {

    /**
     * View binding over the inflated cell, giving typed access to its text views.
     */
    val binding = CellBetmarketBinding.bind(itemView)

    private fun bindOddsAndOutcomes(item: BetMarketCouponItem) {
        val couponItemTv = binding.couponItemTv
        val odds = item.odds.formatToPriceText()
        // at_formatter takes the outcome count first and the formatted odds second.
        val couponDescription = couponItemTv.resources.getString(R.string.at_formatter)
            .format(item.outcomesAmount, odds)
        val spannableString = SpannableString(couponDescription)
        // The same strings that were inserted into the template are passed here, so the spans
        // receive text that appears in the description.
        spannableString.addBold(couponItemTv.context, item.outcomesAmount.toString())
        spannableString.addBold(couponItemTv.context, odds)
        // Colours the "@" text in the description with white_blue_grey_two.
        spannableString.addColor(couponItemTv.context, "@", R.color.white_blue_grey_two)
        couponItemTv.text = spannableString
    }

    private fun bindStakeAndPossibleReturn(item: BetMarketCouponItem) {
        val stakeWithPossibleWinningTv = binding.stakeWithPossibleWinningTv
        val possibleReturn = item.possibleReturn.formatToPriceText()
        val stake = item.stake.formatToPriceText()
        // new_line_formatter takes the stake first and the possible return second. Only the
        // possible return is bolded below.
        val stakeDescription = stakeWithPossibleWinningTv.resources.getString(R.string.new_line_formatter).format(stake, possibleReturn)
        val spannableString = SpannableString(stakeDescription)
        spannableString.addBold(stakeWithPossibleWinningTv.context, possibleReturn)
        stakeWithPossibleWinningTv.text = spannableString
    }

    fun bind(item: BetMarketCouponItem) {
        bindOddsAndOutcomes(item)

        // Reuses the same two-value template to show the first outcome's start as a date and a
        // time.
        binding.expirationDateTv.text = itemView.resources
            .getString(R.string.new_line_formatter)
            .format(item.firstOutcomeStart.formatDayMonthYear(), item.firstOutcomeStart.formatHourMinute())

        bindStakeAndPossibleReturn(item)
        // The listener is replaced on every bind, so a recycled row reports its current item's id.
        itemView.setOnClickListener { onItemClick(item) }
    }

    private fun onItemClick(item: BetMarketCouponItem) {
        // Only the id is passed, not the whole item.
        onClickListener(item.id)
    }

    companion object
}
