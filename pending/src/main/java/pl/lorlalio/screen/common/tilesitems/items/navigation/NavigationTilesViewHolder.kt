package pl.lorlalio.screen.common.tilesitems.items.navigation

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellNavigationTileBinding
import pl.lorlalio.databinding.CellNavigationTillsBinding

/**
 * A horizontal row of navigation tiles; a tap reports the tile's FragmentAction.
 */
class NavigationTilesViewHolder(
    parent: ViewGroup,
    private val navigationTileClicked: (FragmentAction) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_navigation_tills)) {

    val binding = CellNavigationTillsBinding.bind(itemView)

    init {
        binding.navigationTillsRv.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun bind(item: NavigationTilesItem) {
        binding.navigationTillsRv.adapter = NavigationTilesAdapter(item.tiles, navigationTileClicked)
    }

    private class NavigationTilesAdapter(
        private val tiles: List<NavigationTile>,
        private val navigationTileClicked: (FragmentAction) -> Unit
    ) : RecyclerView.Adapter<NavigationTileViewHolder>() {

        override fun getItemCount() = tiles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NavigationTileViewHolder(parent)

        override fun onBindViewHolder(holder: NavigationTileViewHolder, position: Int) {
            holder.bind(tiles[position], navigationTileClicked)
        }
    }

    private class NavigationTileViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.cell_navigation_tile)) {

        val binding = CellNavigationTileBinding.bind(itemView)

        fun bind(tile: NavigationTile, navigationTileClicked: (FragmentAction) -> Unit) = with(binding) {
            navigationNameTv.setText(tile.nameRes)
            // A tile without an icon (the calendar) shows today's day of the month instead.
            navigationIv.setVisibleGone(tile.iconRes != null)
            tile.iconRes?.let { navigationIv.setImageResource(it) }
            dayOfMonthTv.setVisibleGone(tile.iconRes == null)
            dayOfMonthTv.text = LocalDate.now().dayOfMonth.toString()
            root.setOnClickListener { navigationTileClicked(tile.action) }
        }
    }
}
