/*
 * Binds one sport header row in a RecyclerView. bind fills the name, icon and event count, then
 * shows or hides the header, market-type and category2 controls from flags on the
 * SportTypeExpandableItem. Clicks go to the three constructor callbacks, and the market-type and
 * category2 callbacks fire only when the same flags that show those controls allow it.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import pl.lorlalio.R
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellLiveSportTypeHeaderBinding
import pl.lorlalio.screen.common.model.SportTypeExpandableItem

class SportTypeVH(
    itemView: View,
    val selectMarketType: (Long) -> Unit,
    val selectCategory2: (Int) -> Unit,
    val onSportClicked: (Int, String) -> Unit
) :
    RecyclerView.ViewHolder(itemView) {

    val binding = CellLiveSportTypeHeaderBinding.bind(itemView)

    private fun handleSportClick(holder: SportTypeVH, item: SportTypeExpandableItem, it: View) {
        // A null sport name is passed on as an empty string, and sportId is narrowed to Int, while
        // selectMarketType gets the Long.
        holder.onSportClicked(item.sportId.toInt(), item.sportName ?: "")
    }

    private fun bindCategory2(item: SportTypeExpandableItem) {
        listOf(
            binding.category2View,
            binding.category2Tv,
            binding.category2Iv
        ).forEach {
            // All three category2 views share one visibility flag, so they appear and disappear
            // together.
            it.setVisibleGone(item.shouldShowCategory2Selection())
        }
        // With a selected name the label shows it on the stroked background; with none it shows
        // the select prompt on the filled one.
        item.selectedCategory2Name?.let {
            binding.category2Tv.text = it
            binding.category2View.setBackgroundResource(R.drawable.background_round_corners_stroke_bluish)
        } ?: run {
            binding.category2Tv.setText(R.string.select_category2)
            binding.category2View.setBackgroundResource(R.drawable.background_round_corners_bluish)
        }
        binding.category2View.setOnClickListener { handleCategory2Click(item, this, it) }
    }

    private fun handleCategory2Click(
        item: SportTypeExpandableItem,
        holder: SportTypeVH,
        view: View
    ) {
        if (item.shouldShowCategory2Selection()) {
            holder.selectCategory2(item.sportId.toInt())
        }
    }

    private fun bindMarketType(item: SportTypeExpandableItem) {
        // A null game type or name leaves the old text in place, but the loop below hides these
        // views in that case.
        item.gameType?.name?.let {
            binding.marketTypeTv.text = it
        }
        listOf(
            binding.expandMarketTypeIv,
            binding.marketTypeTv,
            binding.marketTypeInfo
        ).forEach {
            it.setVisibleGone(item.gameType?.name != null)
        }
        // This runs after the loop, so the expand icon follows hasMoreGameTypes even when a name
        // is present.
        binding.expandMarketTypeIv.setVisibleGone(item.hasMoreGameTypes)
        // The event count shows only when counting is on and the sport header is visible.
        binding.eventsCountTv.setVisibleGone(item.shouldShowEventsCounting && item.shouldShowSportTypeName)

        binding.marketTypeInfo.setOnClickListener { handleMarketTypeClick(item, this, it) }

        // The default game type gets the filled background; any other gets the stroked one.
        binding.marketTypeInfo.setBackgroundResource(
            if (item.isGameTypeDefault)
                R.drawable.background_round_corners_bluish
            else
                R.drawable.background_round_corners_stroke_bluish
        )
    }

    private fun handleMarketTypeClick(
        item: SportTypeExpandableItem,
        holder: SportTypeVH,
        view: View
    ) {
        if (item.hasMoreGameTypes) {
            holder.selectMarketType(item.sportId)
        }
    }

    private fun setHeaderVisible(visible: Boolean) {
        listOf(
            binding.sportTypeTv,
            binding.sportTypeIv,
            binding.headerInfoView
        ).forEach {
            it.setVisibleGone(visible)
        }
    }

    fun bind(item: SportTypeExpandableItem) {
        binding.sportTypeTv.text = item.sportName
        binding.sportTypeIv.setImageResource(
            item.imageRes ?: SportType.withId(item.sportId).iconRes
        )
        binding.eventsCountTv.text = item.eventsCount.toString()

        setHeaderVisible(item.shouldShowSportTypeName)
        bindMarketType(item)
        bindCategory2(item)

        // Listeners are reset on every bind, so a recycled holder acts on the item it currently
        // shows.
        binding.headerInfoView.setOnClickListener { handleSportClick(this, item, it) }
    }
}
