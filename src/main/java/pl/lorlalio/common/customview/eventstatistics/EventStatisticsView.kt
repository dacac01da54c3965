/*
 * Builds the event statistics table: a header, then for each row input one EventStatisticsRowView
 * in statisticsContainer, one name label in eventInfoContainer and one score item in
 * resultContainer. In all three containers the child at index 0 is left alone and row i sits at
 * index i + 1, so the indexes only line up while the containers hold equal child counts.
 * showRowInputs creates missing rows with the header's column count, resizes each to its own value
 * count, and fills names, results and serving icons. It can then animate the scroll view to its
 * end.
 */
package pl.lorlalio.common.customview.eventstatistics

import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import pl.lorlalio.R
import pl.lorlalio.common.extension.setMargins
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.ViewEventStatisticsBinding
import pl.lorlalio.databinding.ViewEventStatisticsParticipantNameItemBinding
import pl.lorlalio.databinding.ViewEventStatisticsScoreItemBinding

class EventStatisticsView : RelativeLayout {

    private val binding = ViewEventStatisticsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setupHeader(
        headerTitle: SpannableString,
        currentSportId: Long,
        columnItems: List<EventStatisticsHeaderView.StatisticsHeaderItem>
    ) {
        binding.headerTitleTv.text = headerTitle
        // The header's columnsCount after this call decides how many columns later created rows
        // start with.
        binding.statisticsHeader.setupColumns(columnItems)
        binding.sportIconIv.setImageResource(SportType.withId(currentSportId).iconRes)
    }

    fun showRowInputs(
        rowsInputs: List<EventStatisticsRowInput>,
        shouldAutomaticallyScroll: Boolean
    ) {
        // Rows are only ever added here; when fewer inputs arrive than rows exist, the extra rows
        // keep their earlier content.
        addRows(rowsInputs.size, binding.statisticsHeader.columnsCount)
        rowsInputs.forEachIndexed { index, item ->
            (binding.statisticsContainer.getChildAt(index + 1) as? EventStatisticsRowView)?.let {
                it.setValuesColumnsCount(item.values.size)
                it.setValues(item.values)
            }
            // The whole list is passed for each index because a row's icon depends on whether any
            // other row is serving.
            updateServingIcon(rowsInputs, index)
            (binding.eventInfoContainer.getChildAt(index + 1) as? TextView)?.text = item.rowTitle
        }
        if (shouldAutomaticallyScroll) {
            scheduleAutoScroll()
            if (rowsInputs.any { it.isServing }) {
                applySportIconMargin()
            }
        }
    }

    private fun addRows(rowsCount: Int, columnsCount: Int) {
        // The start comes from statisticsContainer alone: with only its first child and 3 inputs,
        // indexes 0 to 2 add three rows to each container.
        for (i in (binding.statisticsContainer.childCount - 1) until rowsCount) {
            binding.statisticsContainer.addView(createRowView(columnsCount))
            binding.eventInfoContainer.addView(createNameView())
            binding.resultContainer.addView(createScoreView())
        }
    }

    private fun createRowView(columnsCount: Int): View {
        return EventStatisticsRowView(context).apply {
            val rowHeight = context.resources.getDimension(R.dimen.event_statistics_row_height).toInt()
            // Row height and xsmall vertical margins match the name label built in createNameView,
            // so a row and its label line up across the two containers.
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, rowHeight
            ).apply {
                bottomMargin = resources.getDimension(R.dimen.margin_xsmall).toInt()
                topMargin = resources.getDimension(R.dimen.margin_xsmall).toInt()
            }
            setBackgroundColor(ContextCompat.getColor(context, R.color.cyanBlue))
            setValuesColumnsCount(columnsCount)
        }
    }

    private fun createNameView(): View {
        return ViewEventStatisticsParticipantNameItemBinding.inflate(
            LayoutInflater.from(context),
            binding.resultContainer,
            false
        ).apply {
            participantName.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.event_statistics_row_height).toInt()
            ).apply {
                bottomMargin = resources.getDimension(R.dimen.margin_xsmall).toInt()
                topMargin = resources.getDimension(R.dimen.margin_xsmall).toInt()
            }
            participantName.text = ""
        }.participantName
    }

    private fun createScoreView(): View {
        return ViewEventStatisticsScoreItemBinding.inflate(
            LayoutInflater.from(context),
            binding.resultContainer,
            false
        ).apply {
            // Score items use their own row height and no margins.
            root.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.event_statistics_score_row_height).toInt()
            )
            resultValueTv.text = DEFAULT_VALUE
        }.root
    }

    // The serving icon keeps its space when another row is serving and is gone when none is.
    private fun updateServingIcon(
        rowsInputs: List<EventStatisticsRowInput>,
        index: Int
    ) {
        // getChildAt returns null for an index with no child, which ends the update for that row.
        val child = binding.resultContainer.getChildAt(index + 1) ?: return
        try {
            // If the view cannot be bound as a score item, the exception is swallowed and that
            // row's result and icon stay as they were. With serving flags false then true, the
            // first icon is INVISIBLE and the second VISIBLE.
            ViewEventStatisticsScoreItemBinding.bind(child).apply {
                resultValueTv.text = rowsInputs[index].result
                isServingIV.visibility = when {
                    rowsInputs[index].isServing -> View.VISIBLE
                    rowsInputs.any { it.isServing } -> View.INVISIBLE
                    else -> View.GONE
                }
            }
        } catch (ignored: Exception) {
        }
    }

    private fun scheduleAutoScroll() {
        // Posting with AUTO_SCROLL_DELAY means the scroll target is computed after that delay
        // rather than right after the rows are filled.
        binding.horizontalScrollView.postDelayed({
            animateScrollToEnd(this)
        }, AUTO_SCROLL_DELAY)
    }

    private fun animateScrollToEnd(view: EventStatisticsView) {
        val scrollView = view.binding.horizontalScrollView
        // The target is content width minus viewport width: 1500 px of content in a 600 px view
        // animates scrollX from its current value to 900 over AUTO_SCROLL_DURATION.
        ObjectAnimator.ofInt(
            scrollView,
            "scrollX",
            scrollView.getChildAt(0).width - view.binding.horizontalScrollView.width
        ).apply {
            duration = AUTO_SCROLL_DURATION
        }.start()
    }

    /**
     * Called only when auto-scrolling is on and some row is serving; passes margin_large as the
     * first setMargins value and 0 for the other three.
     */
    private fun applySportIconMargin() {
        (binding.sportIconIv).setMargins(
            resources.getDimension(R.dimen.margin_large).toInt(),
            0,
            0,
            0
        )
    }

    companion object {
        private const val DEFAULT_VALUE = "0"
        private const val AUTO_SCROLL_DELAY = 100L
        private const val AUTO_SCROLL_DURATION = 1200L
    }
}
