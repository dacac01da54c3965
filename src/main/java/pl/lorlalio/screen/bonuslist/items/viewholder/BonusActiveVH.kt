/*
 * Fills the active bonus cell. Amounts go through formatBonusAmount, so a missing amount shows as
 * zero. Wagering progress appears both as a bar and as a percent text, followed by the end date
 * and the optional player info. The shared button row shows only cancel and, when the bonus has a
 * rules page, details.
 */
package pl.lorlalio.screen.bonuslist.items.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.extension.formatToPercentText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.toPercentValue
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.databinding.CellActiveBonusBinding

/**
 * An active bonus with its wagering progress. It can be cancelled unless a cancel is already
 * pending.
 */
class BonusActiveVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: CellActiveBonusBinding = CellActiveBonusBinding.bind(itemView)

    fun bind(bonus: Bonus, onCancelClicked: (Bonus) -> Unit, onDetailsClicked: (url: String) -> Unit) = binding.run {
        val resources = itemView.resources
        bonusNameTv.text = bonus.name
        totalToWagerTv.text = resources.formatBonusAmount(bonus.totalToWager)
        leftToWagerTv.text = resources.formatBonusAmount(bonus.leftToWager)
        valueTv.text = resources.formatBonusAmount(bonus.maxBonusAmount)
        // The bar and the text both come from wageredPercent. When the percent is null, the text
        // is set to null and shows empty.
        wagerProgressbar.progress = bonus.wageredPercent.toPercentValue()
        wagerPercentTv.text = bonus.wageredPercent?.formatToPercentText()
        expirationDateTv.text = bonus.validTo.formatFullZonedDateTime()
        bindOptionalText(additionalInfoLabelTv, additionalInfoTv, bonus.playerInfo)

        with(viewActiveBonusesButton) {
            // The activate button belongs to the shared button row, and an active bonus never
            // shows it.
            activateButton.setVisibleGone(false)
            cancelButton.setVisibleGone(!bonus.isAwaitingCancel)
            cancelButtonTv.setVisibleGone(!bonus.isAwaitingCancel)
            // The listener is set even while the button is hidden, so a reused holder never keeps
            // the click of an earlier bonus.
            cancelButton.setOnClickListener { onCancelClicked(bonus) }
            bindDetailsButton(bonus, onDetailsClicked)
        }
        // Ends the run block with Unit, so bind returns Unit.
        Unit
    }
}
