package pl.lorlalio.screen.coupon.itemslist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.databinding.CellCouponOutcomeItemBinding

/**
 * Holds one coupon outcome row; bind() is called again whenever the row is reused.
 */
class CouponItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: CellCouponOutcomeItemBinding

    init {
        binding = CellCouponOutcomeItemBinding.bind(itemView)
    }

    private fun getChangeColor(hasOutcomeRaiseSinceAddedToCoupon: Boolean): Int {
        return ContextCompat.getColor(
                itemView.context,
                if (hasOutcomeRaiseSinceAddedToCoupon) R.color.green else R.color.red
        )
    }

    private fun showBlockedText(blockedTextRes: Int) {
        binding.blockedCouponTv.visibility = View.VISIBLE
        binding.blockedCouponTv.setText(blockedTextRes)
    }

    fun bind(item: CouponItem,
             position: Int,
             betType: CouponBetType,
             removeItemClickListener: (eventId: Long) -> Unit,
             checkBoxItemClickListener: (eventId: Long, isChecked: Boolean) -> Unit,
             outcomeChangeClickListener: (eventId: Long) -> Unit,
             bankerChangeClickListener: (eventId: Long) -> Unit) {
        with(itemView) {

            // Details and odds change are bound before the listeners; outcome status comes last
            // and sets blockedCouponTv visibility.
            bindDetails(item)
            bindOddsChange(item)
            // Banker controls only apply to SYSTEM bets.
            binding.bankerContainer.setVisibleInvisible(betType == CouponBetType.SYSTEM)

            // Listeners are set on every bind, so a reused row never keeps the previous item's
            // eventId.
            binding.removeItemIv.setOnClickListener { removeItemClickListener(item.eventId) }

            binding.confirmUsageOfCouponCb.setOnClickListener {
                // A CheckBox toggles before its click listener runs, so this passes the new
                // checked state.
                checkBoxItemClickListener(item.eventId, binding.confirmUsageOfCouponCb.isChecked)
            }
            binding.bankerContainer.setOnClickListener { bankerChangeClickListener(item.eventId) }

            itemView.setOnClickListener { outcomeChangeClickListener(item.eventId) }

            // Rows whose item is not correct get a red tint; correct ones stay transparent.
            itemView.setBackgroundColor(
                    resources.getColor(
                            if (item.isCorrect) android.R.color.transparent
                            else R.color.red_10
                    )
            )

            bindOutcomeStatus(item)
        }

    }

    private fun bindEventType(eventType: EventType) {
        with(binding) {
            with(eventTypeTv) {
                // The tag shows only for live or virtual events and is hidden for all others.
                setVisibleGone(eventType.isLiveEvent() || eventType.isVirtualEvent())
                when {
                    eventType.isLiveEvent() -> {
                        setText(R.string.events_live_time_header)
                        eventTypeTv.setBackgroundResource(R.drawable.background_red_round_corners)
                    }
                    eventType.isVirtualEvent() -> {
                        setText(R.string.virtuals_name_shortcut)
                        eventTypeTv.setBackgroundResource(R.drawable.background_blue_round_corners)
                    }
                }
            }
        }
    }

    private fun bindOutcomeStatus(item: CouponItem) {
        when (item.outcome.status) {
            GameOutcome.OutcomeStatus.ACTIVE -> {
                binding.blockedCouponTv.visibility = View.GONE

            }
            GameOutcome.OutcomeStatus.CLOSED -> {
                showBlockedText(R.string.coupon_bet_event_ended)

            }
            GameOutcome.OutcomeStatus.BLOCKED -> {
                showBlockedText(R.string.coupon_bet_event_blocked)

            }
            else -> {
            }
        }
    }

    private fun bindDetails(item: CouponItem) {
        with(binding) {

            eventNameTv.text = item.eventName

            gameTypeTv.text = item.gameName
            // Setting isChecked here does not fire the click listener, so binding never reports a
            // change.
            confirmUsageOfCouponCb.isChecked = item.isChecked
            outcomeNameTv.text = itemView.resources.getString(R.string.coupon_item_selected_outcome_name, item.outcome.name)
            outcomeOddsTv.text = item.outcome.odds.formatToPriceText()
            bankerTv.isSelected = item.banker
            sportIconIv.setImageResource(item.getSportTypeRes())
            bindEventType(item.eventType)

        }
    }

    private fun bindOddsChange(item: CouponItem) {
        with(binding) {

            // With no change since adding, both the arrow and the old odds are hidden.
            outcomeOddsChangeIv.setVisibleGone(item.hasOutcomeChangedSinceAddedToCoupon())
            oldOutcomeOddsTv.setVisibleGone(item.hasOutcomeChangedSinceAddedToCoupon())

            if (item.hasOutcomeChangedSinceAddedToCoupon()) {
                oldOutcomeOddsTv.text = item.getOutcomeChange()
                // Green with an up arrow for a rise, red with a down arrow otherwise.
                oldOutcomeOddsTv.setTextColor(getChangeColor(item.hasOutcomeRaiseSinceAddedToCoupon()))
                outcomeOddsChangeIv.setImageResource(if (item.hasOutcomeRaiseSinceAddedToCoupon()) R.drawable.arrow_up else R.drawable.arrow_down)
                // Only blinks the arrow when the outcome carries a rise flag.
                if (item.outcome.hasRise != null) {
                    animateOddsChange(outcomeOddsChangeIv, item)
                }
            }
        }
    }

    private fun animateOddsChange(view: View, item: CouponItem) {
        // The alpha keyframes 0, 0, 1 keep the arrow hidden for the first half of each 800 ms
        // cycle, then fade it in.
        view.clearAnimation()
        ViewAnimator.animate(view)
                .alpha(0.0f, 0.0f, 1.0f)
                .duration(800L)
                .repeatCount(3)
                .onStart { view.setVisibleGone(true) }
                .start()
    }
}
