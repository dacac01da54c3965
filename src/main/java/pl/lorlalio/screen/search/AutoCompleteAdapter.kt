/*
 * Binds quick-search results into the rows of an autocomplete dropdown. The rows come from
 * quickSearchResults rather than from the ArrayAdapter's own storage, so results must be supplied
 * by assigning that property, which also refreshes the list. getView reuses or inflates a row,
 * fills in the sport icon, name, date or live badge and category, and passes taps to
 * onItemClicked.
 */
package pl.lorlalio.screen.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.amulyakhare.textdrawable.util.ColorGenerator

import pl.lorlalio.R
import pl.lorlalio.common.extension.formatFullZonedDateTimeWithoutYear
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.ItemQuickSearchBinding

class AutoCompleteAdapter(context: Context) :
    ArrayAdapter<QuickSearchResponse>(context, R.layout.item_quick_search) {

    var onItemClicked: (QuickSearchResponse) -> Unit = {}

    var quickSearchResults: List<QuickSearchResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = quickSearchResults.size

    /**
     * Indexes the list directly, so the position must be below getCount.
     */
    override fun getItem(position: Int): QuickSearchResponse? = quickSearchResults[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val result = getItem(position)!!
        val rootView = convertView ?: parent.inflate(R.layout.item_quick_search)
        val binding = ItemQuickSearchBinding.bind(rootView)
        binding.sportIv.applySportIcon(result.sportId)
        binding.nameTv.text = result.name
        // A date shows only for results that have a start time and are not live; live results show
        // the live badge instead.
        binding.dateTv.setVisibleGone(result.eventStart != null
                && result.area != QuickSearchResponse.QuickSearchArea.LIVE_EVENT)
        // The text is set whenever a start time exists, even while the date view is hidden.
        result.eventStart?.let { binding.dateTv.text = it.formatFullZonedDateTimeWithoutYear() }
        binding.liveTv.setVisibleGone(result.area == QuickSearchResponse.QuickSearchArea.LIVE_EVENT)
        // Without a category the row is hidden, but keeps its space when a start date is shown
        binding.categoryNameTv.visibility = when {
            result.category2Name == null && result.eventStart == null -> View.GONE
            result.category2Name == null -> View.INVISIBLE
            else -> {
                binding.categoryNameTv.text = context.getString(R.string.event_description_format)
                    .format(result.category2Name, result.category3Name)
                View.VISIBLE
            }
        }
        // Each bind replaces the previous listener on a recycled row, so a tap reports the row's
        // current result.
        rootView.setOnClickListener {
            onItemClicked(result)
        }
        return rootView
    }

    private fun ImageView.applySportIcon(sportId: Long?) {
        // Hidden when there is no sport id, and shown again when a recycled row gets one.
        setVisibleGone(sportId != null)
        sportId?.let {
            SportType.withId(it).apply {
                setImageResource(iconRes)
                // Uses the sport's color resource if it has one; otherwise ColorGenerator.MATERIAL
                // derives a color from the sport id, so the same id always gets the same color.
                SportType.getSportColorRes(this)
                    ?.let { colorRes ->
                        setColorFilter(ContextCompat.getColor(context, colorRes))
                    }
                    ?: setColorFilter(ColorGenerator.MATERIAL.getColor(it))
            }
        }
    }
}
