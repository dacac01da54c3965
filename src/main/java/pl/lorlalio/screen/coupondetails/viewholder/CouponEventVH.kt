/*
 * Binds one event row of a coupon. The row shows the category path, event and game names, start
 * time, chosen outcome with its score and odds, banker flag, live or virtual tag, sport icon,
 * status icon and odds change. A click on the row reports the event id, and whether the event is
 * live, through the supplied callback. The outcome and odds colours follow the strike-through flag
 * already set on the outcome text.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatAsPrice
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.TransactionStatusType
import pl.lorlalio.databinding.CellCouponDetailsGameBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponEventItem

class CouponEventVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponDetailsGameBinding.bind(itemView)

    fun bind(
        item: CouponEventItem,
        shouldShowSeparator: Boolean,
        onEventClicked: (eventId: Long, isLive: Boolean) -> Unit
    ) {
        with(itemView) {
            // Null category names are dropped before joining. For example, names A, null, C give
            // A, the separator, then C, and three nulls give an empty text.
            binding.categoryTv.text = listOfNotNull(
                item.categoryName1,
                item.categoryName2,
                item.categoryName3
            ).joinToString(resources.getString(R.string.event_categories_separator))
            binding.eventNameTv.text = item.eventName
            binding.gameNameTV.text = item.gameName
            binding.eventDateTv.text = item.eventStart.formatHourMinute()
            binding.outcomeNameTv.text = item.outcomeName
            binding.outcomeResultTV.text = item.outcomeScore
            binding.bankerTv.setVisibleGone(item.isBanker)
            showEventType(item.eventType)
            binding.sportTypeIv.setImageResource(item.sportRes)
            binding.oddTV.text = String.formatAsPrice(item.odds.toFloat())
            // bind sets no paint flags, so the colour follows whatever strike-through state the
            // outcome text view already carries.
            applyOutcomeColors()
            binding.separator.setVisibleInvisible(shouldShowSeparator)
            // The whole row is the click target. The listener is replaced on each bind, so it
            // always carries the current item.
            setOnClickListener { onEventClick(onEventClicked, item) }
            showTransactionStatus(item.status)
            binding.oddsChangesView.setValueChange(item.oddsChanges)
        }
    }

    private fun onEventClick(onEventClicked: (eventId: Long, isLive: Boolean) -> Unit, item: CouponEventItem) {
        onEventClicked(
            item.eventId,
            item.eventType.isLiveEvent()
        )
    }

    private fun showEventType(eventType: EventType) {
        with(binding) {
            // The tag and the space after it appear only for live or virtual events. For any other
            // type both are gone, and the when below changes nothing.
            eventTypeTv.setVisibleGone(eventType.isLiveEvent() || eventType.isVirtualEvent())
            spaceAfterEventType.setVisibleGone(eventType.isLiveEvent() || eventType.isVirtualEvent())
            when {
                // Live is checked first, so a type that reports both live and virtual gets the
                // live text and the red background.
                eventType.isLiveEvent() -> {
                    eventTypeTv.setText(R.string.events_live_time_header)
                    eventTypeTv.setBackgroundResource(R.drawable.background_red_round_corners)
                }
                eventType.isVirtualEvent() -> {
                    eventTypeTv.setText(R.string.virtuals_name_shortcut)
                    eventTypeTv.setBackgroundResource(R.drawable.background_blue_round_corners)
                }
            }
        }
    }

    private fun showTransactionStatus(status: TransactionStatusType) {
        binding.statusIv.setImageResource(status.getIconRes())
    }

    private fun applyOutcomeColors() {
        with(binding) {
            // Only the strike-through bit of the paint flags is tested, so other paint flags do
            // not affect the chosen colour.
            if ((outcomeNameTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) != 0) {
                oddTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.steelLight))
                outcomeNameTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.steelLight))
            } else {
                oddTV.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_blue_grey))
                outcomeNameTv.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_blue_grey))
            }
        }
    }
}
