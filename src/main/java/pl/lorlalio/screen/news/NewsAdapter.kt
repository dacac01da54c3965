/*
 * Feeds news items into a RecyclerView through LoadingRecyclerViewAdapter, using a single cell
 * layout. updateNewsList swaps in the data and ends loading, while gameTypes and
 * reloadEventsWithOutcomesSelection redraw every cell. Each bind passes the item, game types,
 * selected outcome ids and click callbacks to NewsViewHolder.
 */
package pl.lorlalio.screen.news

import android.view.ViewGroup
import pl.lorlalio.R
import pl.lorlalio.common.customview.recycler.LoadingRecyclerViewAdapter
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.communication.model.NewsItem

class NewsAdapter : LoadingRecyclerViewAdapter<NewsViewHolder>() {

    val news = mutableListOf<NewsItem>()
    /**
     * A private copy of the caller's list, refilled only by reloadEventsWithOutcomesSelection.
     */
    private val selectedOutcomes = mutableListOf<Long>()

    var onItemClickedListener: (position: Int) -> Unit = {}

    var gameOutcomeClickListener: (eventId: Long, outcomeId: Long) -> Unit = { _, _ -> }
    var gameOutcomeLongClickListener: (eventId: Long, outcomeId: Long) -> Unit = { _, _ -> }
    var eventClickListener: (position: Int) -> Unit = {}

    /**
     * Setting game types redraws every cell, because each bind reads them.
     */
    var gameTypes: List<GameType> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(parent.inflate(R.layout.cell_news))

    override val normalItemCount: Int get() = news.size

    /**
     * The layout id is used as the view type, so every normal item shares the same type.
     */
    override fun getNormalItemViewType(position: Int): Int = R.layout.cell_news

    fun reloadEventsWithOutcomesSelection(selectedOutcomes: List<Long>) {
        this.selectedOutcomes.clear()
        this.selectedOutcomes.addAll(selectedOutcomes)
        notifyDataSetChanged()
    }

    fun updateNewsList(news: List<NewsItem>) {
        this.news.clear()
        this.news.addAll(news)
        notifyDataSetChanged()
        // Turns off the loading state once data has arrived.
        setLoading(false)
    }

    override fun onBindNormalViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(
            item = news[position],
            gameTypes = gameTypes,
            selectedOutcomes = selectedOutcomes,
            itemClickListener = { onItemClickedListener(position) },
            gameOutcomeClickListener = gameOutcomeClickListener,
            gameOutcomeLongClickListener = gameOutcomeLongClickListener,
            eventClickListener = { eventClickListener(position) }
        )
    }
}
