/*
 * Renders one popular event cell. The header shows a tinted sport icon, the league, two team names
 * and the start time, and below it a single tappable outcome shows its name and odds. bind first
 * sets the whole-cell click, then fills the header, then shows the first outcome of the first
 * game, or hides the outcome area when there is none. Clicks pass the event, game and outcome ids
 * to the three callbacks given at construction.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularoutcomes

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownWithWeekdays
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellPopularEventOutcomeBinding

class PopularOutcomeItemViewHolder(
    val parent: ViewGroup,
    private var onEventClicked: (eventId: Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, gameOutcomeId: Long) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_event_outcome)) {

    val binding = CellPopularEventOutcomeBinding.bind(itemView)

    private fun bindHeader(item: PopularOutcomeItem) = with(itemView) {
        val sportType = SportType.withId(item.popularOutcomeEvent.category1Id.toLong())

        binding.sportTypeIv.setImageResource(sportType.iconRes)
        // A mapped sport colour resource wins; when there is none, the tint comes from the
        // material palette keyed by category1Id, so the same category always gets the same colour.
        binding.sportTypeIv.setColorFilter(
            SportType.getSportColorRes(sportType)?.let { ContextCompat.getColor(context, it) }
                ?: ColorGenerator.MATERIAL.getColor(item.popularOutcomeEvent.category1Id)
        )
        binding.leagueNameTv.text = item.popularOutcomeEvent.eventCategoryName
        // The name is split on " - ": "A - B" gives A and B, while a name without the separator
        // goes wholly to the first team and leaves the second empty.
        binding.firstTeamNameTv.text = item.popularOutcomeEvent.name.split(" - ").getOrNull(0) ?: ""
        binding.secondTeamNameTv.text = item.popularOutcomeEvent.name.split(" - ").getOrNull(1) ?: ""
        // Joins the weekday-aware countdown of the start date and its hour-minute time through the
        // double_string_formatter resource.
        binding.dateTimeTv.text = String.format(
            context.getString(R.string.double_string_formatter),
            item.popularOutcomeEvent.startDate.toLocalDate().countdownWithWeekdays(),
            item.popularOutcomeEvent.startDate.formatHourMinute()
        )
    }

    private fun bindOutcome(selected:Boolean, item: GameOutcome, eventId: Long, gameId: Long) {
        // Visibility is set back to visible because a recycled holder may have hidden this layout
        // for an earlier item.
        binding.outcomeLayout.visibility = View.VISIBLE
        // Listeners are replaced on every bind so a recycled holder reports the ids of the current
        // item, not the previous one.
        binding.outcomeLayout.setOnClickListener {
            gameOutcomeClickListener(eventId, gameId, item.id)
        }
        binding.outcomeLayout.setOnLongClickListener {
            gameOutcomeLongClickListener(eventId, gameId, item.id)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        binding.outcomeLayout.isSelected = selected
        binding.outcomeNameTv.text = item.name
        binding.outcomeValueTv.text = item.odds.formatToPriceText()
    }

    fun bind(item: PopularOutcomeItem) = with(itemView) {
        // The whole-cell click reports only the event id; the outcome area has its own listeners
        // with the game and outcome ids.
        itemView.setOnClickListener { onEventClicked(item.popularOutcomeEvent.id) }

        bindHeader(item)

        val game = item.popularOutcomeEvent.games?.firstOrNull()
        val outcome = game?.outcomes?.firstOrNull()
        if (game != null && outcome != null) {
            bindOutcome(item.isSelected, outcome, item.popularOutcomeEvent.id, game.id)
        } else {
            // GONE collapses the space when the event has no game or its first game has no
            // outcome.
            binding.outcomeLayout.visibility = View.GONE
        }
    }
}
