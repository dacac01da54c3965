package pl.lorlalio.screen.bonuslist.items.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.databinding.CellTaxFactorPromoBinding

/**
 * An active tax factor promotion: it has nothing to wager, so it shows only its value and end
 * date. It can be cancelled unless a cancel is already pending.
 */
class BonusTaxFactorVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: CellTaxFactorPromoBinding = CellTaxFactorPromoBinding.bind(itemView)

    fun bind(bonus: Bonus, onCancelClicked: (Bonus) -> Unit, onDetailsClicked: (url: String) -> Unit) = binding.run {
        bonusNameTv.text = bonus.name
        valueTv.text = itemView.resources.formatBonusAmount(bonus.bonusValue)
        expirationDateTv.text = bonus.validTo.formatFullZonedDateTime()
        bindOptionalText(additionalInfoLabelTv, additionalInfoTv, bonus.playerInfo)

        with(viewActiveBonusesButton) {
            activateButton.setVisibleGone(false)
            cancelButton.setVisibleGone(!bonus.isAwaitingCancel)
            cancelButtonTv.setVisibleGone(!bonus.isAwaitingCancel)
            cancelButton.setOnClickListener { onCancelClicked(bonus) }
            bindDetailsButton(bonus, onDetailsClicked)
        }
        Unit
    }
}
