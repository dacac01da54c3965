package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellCalendarEventBinding
import pl.lorlalio.screen.common.model.CalendarEventExpandableItem

class CalendarEventVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CellCalendarEventBinding.bind(itemView)

    /**
     * The icon comes from the sport type. The tint uses the sport's own colour resource when one
     * exists; otherwise ColorGenerator picks one from the sport id, so the same unknown sport
     * always gets the same colour.
     */
    private fun bindSportColor(sportId: Long) {
        val sportType = SportType.withId(sportId)

        binding.sportIv.setImageResource(sportType.iconRes)

        SportType.getSportColorRes(sportType)?.let {
            binding.sportIv.setColorFilter(ContextCompat.getColor(itemView.context, it))
        } ?: run {
            binding.sportIv.setColorFilter(ColorGenerator.MATERIAL.getColor(sportId))
        }
    }

    fun bind(item: CalendarEventExpandableItem) {
        binding.timeTv.text = formatHourMinute(item.event.startDate)
        binding.eventNameTv.text = item.event.getClearName()
        binding.eventLigueTv.text = item.event.getLiveEventCategoryName()

        // Every calendar event must carry eventLiveInfo, because a null value throws here.
        binding.liveStreamIconIv.setVisibleGone(item.event.eventLiveInfo!!.isLiveStreamAvailable)
        binding.trackerIconIv.setVisibleGone(item.event.eventLiveInfo!!.isLiveTrackerAvailable)

        bindSportColor(item.event.category1Id)
    }
}
