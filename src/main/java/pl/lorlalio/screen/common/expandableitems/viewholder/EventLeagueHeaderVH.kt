/*
 * Fills a league header row with the league name, the event count and a pin star. It also sets a
 * right-hand icon whose image and behaviour depend on the item's flags. A pin click reports the
 * league id widened to Long, together with the pinned state at bind time. The icon only reacts to
 * clicks when the league table view is available.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellLiveEventLeagueHeaderBinding
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem

class EventLeagueHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellLiveEventLeagueHeaderBinding.bind(itemView)

    /**
     * isPinned is the value read when the row was bound, not after any toggle. The caller gets the
     * state before the click.
     */
    private fun handlePinClick(
        leaguePinClicked: (Long, Boolean) -> Unit,
        item: LiveEventLeagueHeaderExpandableItem,
        view: View
    ) = leaguePinClicked(item.leagueId.toLong(), item.isPinned)

    private fun handleLeagueTableClick(
        onLeagueTableClicked: (Int) -> Unit,
        item: LiveEventLeagueHeaderExpandableItem,
        view: View
    ) {
        onLeagueTableClicked(item.leagueId)
    }

    fun bind(
        item: LiveEventLeagueHeaderExpandableItem,
        leaguePinClicked: (leagueId: Long, isLeaguePinned: Boolean) -> Unit,
        onLeagueTableClicked: (leagueId: Int) -> Unit,
    ) {

        binding.leagueNameTv.text = item.title
        binding.leagueEventsCountTv.text = item.eventsCount.toString()
        binding.pinnedIv.setImageResource(
            if (item.isPinned) {
                R.drawable.ic_star_orange
            } else {
                R.drawable.ic_star_white_outline
            }
        )
        binding.pinnedIv.setVisibleGone(item.isPinVisible)
        binding.pinnedIv.setOnClickListener { handlePinClick(leaguePinClicked, item, it) }
        // These two lines remove the table listener a recycled holder may still hold, so non-table
        // rows ignore clicks. setOnClickListener in the table branch makes the view clickable
        // again.
        binding.arrowIv.setOnClickListener(null)
        binding.arrowIv.isClickable = false
        // Branches are checked in order, so the table wins over the other flags. For example, an
        // item with both hasTableLeagueView and isExpandable shows the table icon and no expand
        // arrow.
        when {
            item.hasTableLeagueView -> {
                binding.arrowIv.setImageResource(R.drawable.ic_league_table)
                binding.arrowIv.setOnClickListener {
                    handleLeagueTableClick(onLeagueTableClicked, item, it)
                }
            }

            item.isOpeningLeagueView -> binding.arrowIv.setImageResource(R.drawable.arrow_right_white)
            item.isExpandable ->
                binding.arrowIv.setImageResource(
                    if (item.isExpanded) {
                        R.drawable.ic_up_arrow_white
                    } else {
                        R.drawable.ic_down_arrow_white
                    }
                )

            else -> binding.arrowIv.setImageDrawable(null)
        }
    }
}
