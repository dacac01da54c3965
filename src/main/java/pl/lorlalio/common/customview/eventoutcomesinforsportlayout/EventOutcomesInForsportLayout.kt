/*
 * Shows up to three outcome columns for one game: header texts come from the game type's columns,
 * and tappable value layouts come from the game's outcomes. Each header or layout is hidden when
 * no item exists at its index. Every constructor inflates the same binding into this layout, and
 * setOutcomes refreshes the headers and then the values. Clicks report the game and outcome ids
 * through the two replaceable listener properties.
 */
package pl.lorlalio.common.customview.eventoutcomesinforsportlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameType
import pl.lorlalio.databinding.ViewEventOutcomesInForsportBinding

class EventOutcomesInForsportLayout : ConstraintLayout {

    private val binding: ViewEventOutcomesInForsportBinding

    constructor(context: Context) : super(context) {
        binding =
            ViewEventOutcomesInForsportBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding =
            ViewEventOutcomesInForsportBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        binding =
            ViewEventOutcomesInForsportBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * A null game type hides all three headers; with columns ["1","X"] the first two show those
     * texts and the third is hidden.
     */
    private fun setOutcomeColumns(gameType: GameType?) {
        val dataList = gameType?.columns ?: emptyList()
        val viewList = listOf(
            binding.outcomeName1Tv,
            binding.outcomeName2Tv,
            binding.outcomeName3Tv,
        )
        viewList.forEachIndexed { index, view ->
            view.setVisibleGone(dataList.size > index)
            if (dataList.size > index) {
                view.text = dataList[index]
            }
        }
    }

    fun setOutcomes(game: Game, selectedOutcomes: List<Long>, gameType: GameType?) {
        setOutcomeColumns(gameType)
        // Entries past the third outcome are ignored, and a null outcome list hides all three
        // layouts.
        val valueList = game.outcomes?.map { it.odds } ?: emptyList()
        val viewList = listOf(
            binding.outcomeLayout1,
            binding.outcomeLayout2,
            binding.outcomeLayout3,
        )
        viewList.forEachIndexed { index, view ->
            view.setVisibleGone(valueList.size > index)
            if (valueList.size > index) {
                view.apply {
                    // Selected when the outcome's id appears anywhere in selectedOutcomes; the
                    // non-null assertion holds because valueList is non-empty only when outcomes
                    // is non-null.
                    isSelected = selectedOutcomes.any { id ->
                        id == game.outcomes!![index].id
                    }
                    setOutcomeValue(valueList[index].toFloat())
                    // The lambdas read the listener properties at click time, so listeners
                    // assigned after setOutcomes still receive the ids; a long click also returns
                    // true to consume the event.
                    setOnClickListener { gameOutcomeClickListener(game.id, game.outcomes!![index].id) }
                    setOnLongClickListener {
                        gameOutcomeLongClickListener(game.id, game.outcomes!![index].id)
                        true
                    }
                }
            }
        }
    }

    var gameOutcomeClickListener: (Long, Long) -> Unit = NoOpClickListener
    var gameOutcomeLongClickListener: (Long, Long) -> Unit = NoOpLongClickListener


    private object NoOpClickListener : (Long, Long) -> Unit {
        override fun invoke(gameId: Long, outcomeId: Long) {
        }
    }

    private object NoOpLongClickListener : (Long, Long) -> Unit {
        override fun invoke(gameId: Long, outcomeId: Long) {
        }
    }
}
