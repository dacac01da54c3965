/*
 * Shows an event's statistics table: a header of column labels above a list of row inputs, drawn
 * into the bound statistics view. Callers push data through showStatistics, which stores it in
 * fields, appends each row's score for tennis, and draws at once only if the fragment is visible.
 * Otherwise onViewCreated draws from the stored fields once the view exists. renderStatistics
 * chooses soccer icon columns or numbered columns, adds a points column for tennis, and records
 * the first row's value count for the next draw.
 */
package pl.lorlalio.screen.common.fragment

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pl.lorlalio.R
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsHeaderView
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsHeaderView.StatisticsHeaderItem
import pl.lorlalio.common.customview.eventstatistics.EventStatisticsRowInput
import pl.lorlalio.communication.model.SportType.SOCCER
import pl.lorlalio.communication.model.SportType.TENNIS
import pl.lorlalio.databinding.ViewStatisticsPageBinding
import pl.lorlalio.screen.liveevents.model.AdditionalInfo

class EventStatisticsFragment : Fragment() {

    private var infoColumnsCount = 0
    /**
     * Value count of the first row at the previous draw, 0 before any draw or when there were no
     * rows.
     */
    private var lastColumnCount = 0
    private var hasSecondHalf = false
    private var header = SpannableString("")
    private var scoreHeader = ""
    private var sportId = -1L
    private var rowInputs = emptyList<EventStatisticsRowInput>()

    lateinit var binding: ViewStatisticsPageBinding

    private fun appendScoresIfTennis() {
        if (sportId == TENNIS.id) {
            appendScoreValues()
        }
    }

    private fun addPointsHeaderIfTennis(headerItems: MutableList<StatisticsHeaderItem>) {
        if (sportId == TENNIS.id) {
            addPointsHeader(headerItems)
        }
    }

    private fun addPointsHeader(headerItems: MutableList<StatisticsHeaderItem>) {
        headerItems.add(EventStatisticsHeaderView.StatisticsHeaderTextItem(
                AdditionalInfo.ColumnNames.POINTS.descriptionLetter))
    }

    /**
     * Called only from showStatistics right after rowInputs is replaced, so each score is appended
     * once and later redraws do not append again.
     */
    private fun appendScoreValues() {
        // Replaces each row with one whose values end with the score.
        rowInputs = rowInputs.map { EventStatisticsRowInput(it.rowTitle, it.isServing, it.result, it.score, it.values + it.score.toString()) }
    }

    /**
     * Three icon columns (yellow card, red card, corner), plus a first-half text column when
     * hasSecondHalf is true.
     */
    private fun buildSoccerHeaderItems(hasSecondHalf: Boolean): List<StatisticsHeaderItem> {
        val headerItems = mutableListOf<StatisticsHeaderItem>()
        headerItems.add(EventStatisticsHeaderView.StatisticsHeaderImageItem(R.drawable.ic_yellow_card))
        headerItems.add(EventStatisticsHeaderView.StatisticsHeaderImageItem(R.drawable.ic_red_card))
        headerItems.add(EventStatisticsHeaderView.StatisticsHeaderImageItem(R.drawable.ic_corner))
        if (hasSecondHalf) {
            headerItems.add(EventStatisticsHeaderView.StatisticsHeaderTextItem(
                    AdditionalInfo.ColumnNames.FIRST_HALF.descriptionLetter))
        }
        return headerItems
    }

    /**
     * The parameter is a column count; for example 3 gives the labels I, II, III.
     */
    private fun buildNumberedHeaderItems(headerItems: Int): List<StatisticsHeaderItem> {
        val items = mutableListOf<StatisticsHeaderItem>()
        for (columnIndex in 0 until headerItems) {
            items.add(EventStatisticsHeaderView.StatisticsHeaderTextItem(romanNumeral(columnIndex)))
        }
        return items
    }

    @Suppress("MagicNumber")
    private fun romanNumeral(columnIndex: Int) = when (columnIndex + 1) {
        1 -> "I"
        2 -> "II"
        3 -> "III"
        4 -> "IV"
        5 -> "V"
        6 -> "VI"
        7 -> "VII"
        8 -> "VIII"
        9 -> "IX"
        10 -> "X"
        else -> ""
    }

    private fun renderStatistics() {
        // Every sport other than soccer, tennis included, gets numbered columns from
        // infoColumnsCount.
        val headerItems = when (sportId) {
            SOCCER.id -> buildSoccerHeaderItems(hasSecondHalf)
            else -> buildNumberedHeaderItems(infoColumnsCount)
        }.toMutableList()
        // For tennis this extra label lines up with the score that appendScoreValues adds to the
        // end of each row's values.
        addPointsHeaderIfTennis(headerItems)

        with(binding.eventLiveStatisticsView) {
            setupHeader(
                    headerTitle = header,
                    currentSportId = sportId,
                    columnItems = headerItems
            )
            // The flag is true only when the first row has as many values as at the previous draw;
            // with no rows it is false, because null never equals an Int.
            showRowInputs(rowInputs, rowInputs.getOrNull(0)?.values?.size == lastColumnCount)
        }
        // Updated after drawing so the next comparison sees this draw's count.
        lastColumnCount = rowInputs.getOrNull(0)?.values?.size ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewStatisticsPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderStatistics()
    }

    fun showStatistics(
            header: SpannableString,
            scoreHeader: String,
            infoColumnsCount: Int,
            sportId: Long,
            inputs: List<EventStatisticsRowInput>,
            hasSecondHalf: Boolean
    ) {
        this.header = header
        this.scoreHeader = scoreHeader
        this.infoColumnsCount = infoColumnsCount
        this.rowInputs = inputs
        this.sportId = sportId
        this.hasSecondHalf = hasSecondHalf

        appendScoresIfTennis()
        // isVisible stays false until the view is attached, so earlier calls only store the data,
        // and renderStatistics never reads binding before onCreateView sets it.
        if (isVisible) {
            renderStatistics()
        }
    }
}
