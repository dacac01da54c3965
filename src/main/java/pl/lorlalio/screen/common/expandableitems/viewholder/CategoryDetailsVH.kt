/*
 * Binds a category details row with its name, sport icon and two visibility groups. Taps on the
 * league table label send the category id to onLeagueTableClicked, and taps on the name send the
 * id and name to onCategoryClicked. Each bind replaces both listeners, so a recycled holder
 * reports the category it shows now.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.CellCategoryDetailsBinding
import pl.lorlalio.screen.common.model.CategoryDetailsExpandableItem

class CategoryDetailsVH(
    itemView: View,
    val onLeagueTableClicked: (Int) -> Unit,
    val onCategoryClicked: (Int, String) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCategoryDetailsBinding.bind(itemView)

    private fun onLeagueTableClick(
        categoryDetailsVH: CategoryDetailsVH,
        item: CategoryDetailsExpandableItem,
        view: View
    ) {
        categoryDetailsVH.onLeagueTableClicked(item.categoryId)
    }

    private fun onCategoryClick(
        categoryDetailsVH: CategoryDetailsVH,
        item: CategoryDetailsExpandableItem,
        view: View
    ) {
        categoryDetailsVH.onCategoryClicked(item.categoryId, item.categoryName)
    }

    fun bind(item: CategoryDetailsExpandableItem) {
        binding.categoryNameTv.text = item.categoryName
        binding.categoryIv.setImageResource(SportType.withId(item.sportId.toLong()).iconRes)

        // The two groups are switched independently, the league group by hasLeagueTable and the
        // category group by shouldShowLeagueName.
        binding.leagueGroup.setVisibleGone(item.hasLeagueTable)
        binding.categoryGroup.setVisibleGone(item.shouldShowLeagueName)

        binding.leagueTableTv.setOnClickListener {
            onLeagueTableClick(this@CategoryDetailsVH, item, it)
        }
        binding.categoryNameTv.setOnClickListener {
            onCategoryClick(this@CategoryDetailsVH, item, it)
        }
    }
}
