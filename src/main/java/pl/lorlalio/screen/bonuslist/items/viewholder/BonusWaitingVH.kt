package pl.lorlalio.screen.bonuslist.items.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellWaitingBonusBinding
import pl.lorlalio.screen.bonuslist.items.BonusItem

/**
 * A bonus waiting for the user: it can be activated (unless a wagering bonus is already active)
 * or rejected. Both report the bonus's offer id.
 */
class BonusWaitingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: CellWaitingBonusBinding = CellWaitingBonusBinding.bind(itemView)

    fun bind(
        item: BonusItem,
        onActivateClicked: (offerId: Long) -> Unit,
        onRejectClicked: (offerId: Long) -> Unit,
        onDetailsClicked: (url: String) -> Unit
    ) = binding.run {
        val bonus = item.bonus
        val resources = itemView.resources
        bonusNameTv.text = bonus.name
        totalToWagerTv.text = resources.formatBonusAmount(bonus.totalToWager)
        valueTv.text = resources.formatBonusAmount(bonus.maxBonusAmount)
        // The offer must be taken up before activationExpiresOn when the bonus has one.
        expirationDateTv.text = (bonus.activationExpiresOn ?: bonus.validTo).formatFullZonedDateTime()
        bindOptionalText(additionalInfoLabelTv, additionalInfoTv, bonus.playerInfo)

        with(viewActiveBonusesButton) {
            activateButton.setVisibleGone(true)
            activateButton.isEnabled = item.canActivateBonus
            activateButton.alpha = if (item.canActivateBonus) 1f else .5f
            activateButton.setOnClickListener {
                if (item.canActivateBonus) onActivateClicked(bonus.offerId)
            }
            cancelButton.setVisibleGone(true)
            cancelButtonTv.setVisibleGone(true)
            cancelButton.setOnClickListener { onRejectClicked(bonus.offerId) }
            bindDetailsButton(bonus, onDetailsClicked)
        }
        Unit
    }
}
