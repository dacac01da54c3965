/*
 * Binds one news cell: title, a Glide-loaded thumbnail, description, formatted date and click
 * handlers, then an optional linked event showing only its first game's outcomes. bind fills the
 * news part and returns the result of bindEventAndOutcomes. That result is null when the event or
 * its first game is missing, and Unit once outcomes and their listeners are set.
 */
package pl.lorlalio.screen.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.lorlalio.common.extension.formatDayMonthYearHourMinute
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.GameType.Companion.getGameTypeFromId
import pl.lorlalio.communication.model.NewsItem
import pl.lorlalio.databinding.CellNewsBinding

class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CellNewsBinding.bind(itemView)

    private fun bindEventAndOutcomes(event: Event?, selectedOutcomes: List<Long>, gameTypes: List<GameType>, gameOutcomeClickListener: ((Long, Long) -> Unit), gameOutcomeLongClickListener: ((Long, Long) -> Unit)): Unit? {
        // Visibility is set before the early returns, so a recycled holder hides event sections
        // left over from a previous item.
        binding.eventTitleLayout.setVisibleGone(event != null)
        binding.outcomesLayout.setVisibleGone(event?.games?.firstOrNull() != null)
        event ?: return null

        binding.eventTitleLayout.setEventTitle(event)
        val game = event.games?.firstOrNull() ?: return null

        // The game type is looked up by the game's id in the loaded list, so its details depend on
        // what the presenter supplied.
        binding.outcomesLayout.setOutcomes(game, selectedOutcomes, gameTypes.getGameTypeFromId(game.gameType))
        binding.outcomesLayout.gameOutcomeClickListener = gameOutcomeClickListener
        binding.outcomesLayout.gameOutcomeLongClickListener = gameOutcomeLongClickListener
        return Unit
    }

    fun bind(
        item: NewsItem,
        gameTypes: List<GameType>,
        selectedOutcomes: List<Long>,
        itemClickListener: () -> Unit,
        gameOutcomeClickListener: (Long, Long) -> Unit = {_, _ -> },
        gameOutcomeLongClickListener: (Long, Long) -> Unit = {_, _ -> },
        eventClickListener: () -> Unit): Unit? {
        binding.newsTitleTv.text = item.title
        Glide
            .with(itemView.context.applicationContext)
            .load(item.thumbnailUrl)
            .into(binding.newsIv)
        binding.descriptionTv.text = item.description
        binding.newsDateTv.text = item.publishDate.formatDayMonthYearHourMinute()
        itemView.setOnClickListener { itemClickListener() }

        // Taps on the event title or outcome area open the event. Outcome selection goes through
        // the layout's own listeners set in bindEventAndOutcomes.
        listOf(binding.outcomesLayout, binding.eventTitleLayout).forEach {
            it.setOnClickListener { eventClickListener() }
        }

        return bindEventAndOutcomes(item.event, selectedOutcomes, gameTypes, gameOutcomeClickListener, gameOutcomeLongClickListener)
    }
}
