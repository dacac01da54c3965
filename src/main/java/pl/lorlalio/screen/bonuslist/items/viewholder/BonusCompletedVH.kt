/*
 * Fills a completed-bonus cell from a Bonus. The three amounts are formatted as currency with the
 * currency_pln string resource, the wagered share drives both a progress bar and a percent label,
 * and the two timestamps become full zoned date-time text.
 */
package pl.lorlalio.screen.bonuslist.items.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.extension.formatToPercentText
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.toPercentValue
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.databinding.CellCompleteBonusBinding

class BonusCompletedVH(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding: CellCompleteBonusBinding = CellCompleteBonusBinding.bind(itemView)

    private fun formatCurrency(value: Double?): String {
        val resources = itemView.resources
        // A null amount is shown as a zero amount rather than left blank.
        val cost = value ?: 0.0
        val symbol = resources.getString(R.string.currency_pln)
        return resources.getCurrencyString(cost, symbol)
    }

    fun bind(bonus: Bonus) = binding.run {
        bonusNameTv.text = bonus.name
        totalToWagerTv.text = formatCurrency(bonus.totalToWager)
        leftToWagerTv.text = formatCurrency(bonus.leftToWager)
        valueTv.text = formatCurrency(bonus.maxBonusAmount)
        wagerProgressbar.progress = bonus.wageredPercent.toPercentValue()
        // The progress bar always gets toPercentValue's result, but a null percentage leaves this
        // label's text null.
        wagerPercentTv.text = bonus.wageredPercent?.formatToPercentText()
        expirationDateTv.text = bonus.statusUpdatedAt?.formatFullZonedDateTime()
        receiveDateTv.text = bonus.createAt?.formatFullZonedDateTime()
        Unit
    }
}
