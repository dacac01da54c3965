/*
 * Renders a VerticalPopularLeagueItem as a vertical stack of rows inside the root LinearLayout,
 * one row per list entry, in list order. Loading entries become placeholder rows. League entries
 * are built by createLeagueView with name, parent name, event count and a tinted sport icon, and
 * clicking a league row sends that league's categoryId to onLeagueClicked.
 */
package pl.lorlalio.screen.common.tilesitems.items.popularleagues.items

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.communication.model.PopularLeague
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.ItemVerticalPopularLeaguesBinding
import pl.lorlalio.databinding.ViewPopularLeagueLayoutBinding
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.LoadingPopularLeagueItem
import pl.lorlalio.screen.common.tilesitems.items.popularleagues.items.models.PopularLeagueItem

/**
 * The root inflated from item_vertical_popular_leagues must be a LinearLayout, because bind casts
 * itemView to one.
 */
class VerticalPopularLeaguesViewHolder(parent: ViewGroup, private var onLeagueClicked: (Long) -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_vertical_popular_leagues)) {

    val binding = ItemVerticalPopularLeaguesBinding.bind(itemView)

    private fun createLeagueView(itemView: LinearLayout, popularLeague: PopularLeague): View {
        val view = itemView.inflate(R.layout.view_popular_league_layout)
        val binding = ViewPopularLeagueLayoutBinding.bind(view)
        binding.leagueNameTv.text = popularLeague.categoryName
        // Inside run the resolved SportType is the receiver, so iconRes and this refer to that
        // sport.
        SportType.withId(popularLeague.sportId).run {
            binding.sportTypeIv.setImageResource(iconRes)
            // Sports without a defined color get a generated one based on their id
            SportType.getSportColorRes(this)?.let {
                binding.sportTypeIv.setColorFilter(ContextCompat.getColor(view.context, it))
            } ?: binding.sportTypeIv.setColorFilter(ColorGenerator.MATERIAL.getColor(popularLeague.sportId))
        }
        binding.countryNameTv.text = popularLeague.parentName
        binding.eventsCountTv.text = popularLeague.eventsCount.toString()
        view.setOnClickListener { onLeagueClick(popularLeague, it) }
        return view
    }

    private fun onLeagueClick(popularLeague: PopularLeague, view: View) {
        onLeagueClicked(popularLeague.categoryId)
    }

    fun bind(item: VerticalPopularLeagueItem) = with(itemView as LinearLayout) {
        // Clearing first is needed because holders are recycled; without it, rows from an earlier
        // item would remain.
        removeAllViews()
        item.items.forEach {
            // Entries of any other PopularLeagueBaseItem type match no branch and add no row.
            when (it) {
                is LoadingPopularLeagueItem -> {
                    addView(inflate(R.layout.view_popular_league_loading_layout))

                }
                is PopularLeagueItem -> addView(createLeagueView(this, it.popularLeague))
            }
        }
    }
}
