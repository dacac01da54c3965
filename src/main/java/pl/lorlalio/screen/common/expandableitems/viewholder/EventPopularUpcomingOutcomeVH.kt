/*
 * Fills a popular upcoming event row with a tinted sport icon, the league name, two team names,
 * the game count, the start time and one outcome button with its odds. bind wires the three
 * constructor callbacks. A row click reports the whole item, while a click or long click on the
 * outcome reports the game id and outcome id. selectionList decides whether the outcome layout is
 * marked selected.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellPopularEventOutcomeInLivesBinding
import pl.lorlalio.screen.common.model.EventPopularUpcomingOutcomeExpandableItem

class EventPopularUpcomingOutcomeVH(
    val itemView: View,
    private var onItemClicked: (EventPopularUpcomingOutcomeExpandableItem) -> Unit,
    private var gameOutcomeClickListener: (gameId: Long, outcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (gameId: Long, outcomeId: Long) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    val binding = CellPopularEventOutcomeInLivesBinding.bind(itemView)

    private fun handleItemClick(
        vh: EventPopularUpcomingOutcomeVH,
        item: EventPopularUpcomingOutcomeExpandableItem,
        view: View
    ) {
        vh.onItemClicked(item)
    }

    private fun bindEventDetails(item: EventPopularUpcomingOutcomeExpandableItem) {
        val sportType = SportType.withId(item.popularOutcomeEvent.category1Id.toLong())
        binding.sportTypeIv.setImageResource(sportType.iconRes)
        // The tint comes from the sport's color resource when getSportColorRes returns one.
        // Otherwise ColorGenerator.MATERIAL picks a color keyed on category1Id, so the same
        // category always gets the same color.
        binding.sportTypeIv.setColorFilter(
            SportType.getSportColorRes(sportType)
                ?.let { sportColor ->
                    ContextCompat.getColor(itemView.context, sportColor)
                }
                ?: run {
                    ColorGenerator.MATERIAL.getColor(item.popularOutcomeEvent.category1Id)
                }
        )
        binding.leagueNameTv.text = item.popularOutcomeEvent.getLiveEventCategoryName()

        // The event name is split on " - ". "A - B" gives "A" and "B". A name without the
        // separator puts the whole name in team1 and leaves team2 empty, and "A - B - C" drops
        // "C".
        binding.team1Tv.text = item.popularOutcomeEvent.name.split(" - ").getOrNull(0) ?: ""
        binding.team2Tv.text = item.popularOutcomeEvent.name.split(" - ").getOrNull(1) ?: ""

        // The games count is inserted into the localized games_count_formatter string.
        binding.eventsAmountTv.text = String.format(
            itemView.resources.getString(R.string.games_count_formatter),
            item.popularOutcomeEvent.gamesCount
        )
        binding.dateTimeTv.text = item.popularOutcomeEvent.startDate.formatHourMinute()
    }

    private fun bindOutcome(
        isSelected: Boolean,
        item: GameOutcome,
        eventId: Long,
        gameId: Long
    ) {
        // The layout and value text are made visible again because the no-outcome path in bind
        // hides them on a recycled holder.
        binding.outcomeLayout.visibility = View.VISIBLE
        binding.outcomeValueTv.visibility = View.VISIBLE

        // Each bind replaces these listeners, so they always report the game and outcome bound
        // last.
        binding.outcomeLayout.setOnClickListener {
            handleOutcomeClick(this, gameId, item, it)
        }
        binding.outcomeLayout.setOnLongClickListener {
            handleOutcomeLongClick(this, gameId, item, it)
        }
        // The outcome is marked selected only when its id appears in selectionList.
        binding.outcomeLayout.isSelected = isSelected

        binding.outcomeNameTv.text = item.name
        binding.outcomeValueTv.text = item.odds.formatToPriceText()
    }


    private fun handleOutcomeClick(
        vh: EventPopularUpcomingOutcomeVH,
        gameId: Long,
        item: GameOutcome,
        view: View
    ) {
        vh.gameOutcomeClickListener(gameId, item.id)
    }

    private fun handleOutcomeLongClick(
        vh: EventPopularUpcomingOutcomeVH,
        gameId: Long,
        item: GameOutcome,
        view: View
    ): Boolean {
        vh.gameOutcomeLongClickListener(gameId, item.id)
        // Returning true consumes the long press, so the normal click listener does not also fire.
        return true
    }

    fun bind(item: EventPopularUpcomingOutcomeExpandableItem, selectionList: List<Long>) {
        bindEventDetails(item)

        // Only the first outcome of the first game is shown. When there is none, the outcome layout
        // and value text are hidden. first() below cannot throw because the chain has already found a game.
        item.popularOutcomeEvent.games?.firstOrNull()?.outcomes?.firstOrNull()
            ?.let { bindOutcome(
                selectionList.contains(it.id),
                it,
                item.popularOutcomeEvent.id,
                item.popularOutcomeEvent.games.first().id
            )
            } ?: run {
                // Without an outcome, both views are hidden, but their old listeners stay attached
                // to the now-gone layout.
                binding.outcomeLayout.visibility = View.GONE
                binding.outcomeValueTv.visibility = View.GONE
            }

        // The row click is rebound on every bind so it reports the current item, not the one shown
        // before recycling.
        itemView.setOnClickListener { handleItemClick(this, item, it) }
    }
}
