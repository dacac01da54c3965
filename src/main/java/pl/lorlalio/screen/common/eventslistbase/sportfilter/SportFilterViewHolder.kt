/*
 * Binds one sport filter row: its title, icon, event count and selected look. The adapter passes
 * in the item, a click callback and whether the row is selected. The count badge switches its
 * background and text color with the selection. When the item asks for it, the badge also plays a
 * short grow-and-shrink animation.
 */
package pl.lorlalio.screen.common.eventslistbase.sportfilter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.viewanimator.ViewAnimator
import pl.lorlalio.R
import pl.lorlalio.databinding.ItemSportFilterBinding

class SportFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemSportFilterBinding.bind(itemView)

    fun bind(
        itemEvents: SportFilterItem,
        onFilterClickListener: (itemId: Int) -> Unit,
        isSelected: Boolean
    ) {
        // The listener is set again on each bind, so a recycled row reports the id of the item it
        // now shows.
        itemView.setOnClickListener { onFilterClickListener(itemEvents.itemId) }
        binding.run {
            sportTitleTv.text = itemEvents.itemTitle
            sportIconIv.setImageResource(itemEvents.itemImageRes)
            eventCountsTv.text = itemEvents.eventsCount.formatEventsCount(itemView.context)
            itemView.isSelected = isSelected
            eventCountsTv.setBackgroundResource(if (isSelected) R.drawable.bg_yellow_circle else R.drawable.bg_steel_light_circle)
            eventCountsTv.setTextColor(
                ContextCompat.getColor(itemView.context, if (isSelected) R.color.dark_blue_gray_always_dark else R.color.peacock_blue_font)
            )
            if (itemEvents.scaleAnimation) {
                playScaleAnimation()
            }
        }
    }

    private fun playScaleAnimation() {
        // Scales the count badge from 1 to 1.3 and back to 1 over 500 ms.
        ViewAnimator
            .animate(binding.eventCountsTv)
            .scale(scaleFrom, scaleTo, scaleFrom)
            .duration(scaleDurationMs)
            .start()
    }

    // Counts above the limit are shown as a fixed badge text instead of the number
    private fun Int.formatEventsCount(context: Context): String {
        // With the limit of 99, a count of 99 shows as "99" and a count of 100 shows the badge
        // string.
        return if (this > maxEventsCount) {
            context.getString(R.string.badge_sport_limit)
        } else {
            this.toString()
        }
    }

    companion object {
        private const val maxEventsCount = 99
        private const val scaleFrom = 1f
        private const val scaleTo = 1.3f
        private const val scaleDurationMs = 500L
    }
}
