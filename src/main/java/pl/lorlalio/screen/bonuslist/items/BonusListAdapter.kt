/*
 * Turns a list of bonus list items into rows. getItemViewType reads each item's viewType,
 * onCreateViewHolder maps that type to a layout and its holder, and onBindViewHolder gives the
 * bonus to the holder together with callbacks that forward to the four listener fields. The screen
 * sets items and listeners from outside, and it can set the listeners at any time. An item that is
 * not a BonusItem, such as the warning, is inflated but never bound.
 */
package pl.lorlalio.screen.bonuslist.items

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.BonusStatus
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.screen.bonuslist.items.viewholder.ActivateBonusWarningVH
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusActiveVH
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusCompletedVH
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusTaxFactorVH
import pl.lorlalio.screen.bonuslist.items.viewholder.BonusWaitingVH

/**
 * The bonuses of the selected tab: one row per bonus, laid out by its status, and the warning that
 * another wagering bonus is active. Button clicks go to the listeners below.
 */
class BonusListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each listener starts as a no-op, so clicks that come before the screen sets a listener are
     * ignored.
     */
    var onActivateBonusClickListener: (offerId: Long) -> Unit = {}
    var onRejectBonusClickListener: (offerId: Long) -> Unit = {}
    var onCancelBonusClickListener: (Bonus) -> Unit = {}
    var onDetailsBonusClickListener: (url: String) -> Unit = {}

    // Every assignment redraws the whole list.
    var items: List<BaseBonusListItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder compares this value with ActivateBonusWarningItem.VIEW_TYPE and with the
     * ids of the ACTIVE, WAITING and TAX_FACTOR statuses.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Any view type that matches none of the listed ids falls to the else branch and gets the
     * completed layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ActivateBonusWarningItem.VIEW_TYPE -> ActivateBonusWarningVH(parent.inflate(R.layout.cell_activate_bonus_warning))
            BonusStatus.ACTIVE.id -> BonusActiveVH(parent.inflate(R.layout.cell_active_bonus))
            BonusStatus.WAITING.id -> BonusWaitingVH(parent.inflate(R.layout.cell_waiting_bonus))
            BonusStatus.TAX_FACTOR.id -> BonusTaxFactorVH(parent.inflate(R.layout.cell_tax_factor_promo))
            else -> BonusCompletedVH(parent.inflate(R.layout.cell_complete_bonus))
        }

    /**
     * The waiting holder takes the whole item rather than only the bonus, because it also reads
     * canActivateBonus. The completed holder gets no callbacks at all.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe cast lets the warning row, which is not a BonusItem, keep its inflated layout
        // unbound.
        val item = items[position] as? BonusItem ?: return
        // The lambdas read the listener fields when clicked, so listeners set later still apply.
        when (holder) {
            is BonusActiveVH -> holder.bind(item.bonus, { onCancelBonusClickListener(it) }, { onDetailsBonusClickListener(it) })
            is BonusWaitingVH -> holder.bind(
                item,
                { onActivateBonusClickListener(it) },
                { onRejectBonusClickListener(it) },
                { onDetailsBonusClickListener(it) }
            )
            is BonusTaxFactorVH -> holder.bind(item.bonus, { onCancelBonusClickListener(it) }, { onDetailsBonusClickListener(it) })
            is BonusCompletedVH -> holder.bind(item.bonus)
        }
    }
}
