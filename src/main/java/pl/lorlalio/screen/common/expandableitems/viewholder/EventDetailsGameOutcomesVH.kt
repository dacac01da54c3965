/*
 * Binds up to three outcomes of one game into fixed name and layout slots, and any outcomes beyond
 * the third are not shown. bind maps the outcomes to their odds and writes the names. For each
 * slot it then hides the slot, marks it blocked, or sets selection, the rise animation, the odds
 * value, and click and long-click handlers that report the outcome id.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.databinding.ViewEventOutcomesInForsportBinding

class EventDetailsGameOutcomesVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ViewEventOutcomesInForsportBinding.bind(itemView)

    /**
     * The id is read at click time from the list captured by the last bind, with idx being the
     * slot position.
     */
    private fun onOutcomeClick(outcomeClickListener: (Long) -> Unit, gameOutcomes: List<GameOutcome>, idx: Int, view: View) {
        outcomeClickListener(gameOutcomes[idx].id)
    }

    private fun onOutcomeLongClick(outcomeLongClickListener: (Long) -> Unit, gameOutcomes: List<GameOutcome>, idx: Int, view: View): Boolean {
        outcomeLongClickListener.invoke(gameOutcomes[idx].id)
        // Returning true consumes the long click, so a normal click does not also fire.
        return true
    }

    private fun bindOutcomeNames(gameOutcomes: List<GameOutcome>) {
        listOf(binding.outcomeName1Tv, binding.outcomeName2Tv, binding.outcomeName3Tv).forEachIndexed { index, outcomeName ->
            outcomeName.setVisibleGone(gameOutcomes.size > index)
            if (gameOutcomes.size > index) {
                outcomeName.text = gameOutcomes[index].name
            }
        }
    }

    fun bind(
        gameId: Long,
        gameOutcomes: List<GameOutcome>,
        selectedOutcomes: List<Long>,
        outcomeClickListener: (outcomeId: Long) -> Unit,
        outcomeLongClickListener: (outcomeId: Long)-> Unit,
        durationForAnimation: Long = 0L,
    ) {
        val outcomes = gameOutcomes.map { gameOutcome ->
            gameOutcome.odds
        }

        bindOutcomeNames(gameOutcomes)

        // Each shown slot is reset on every bind because holders are recycled; the blocked branch
        // clears listeners that an earlier bind may have set.
        listOf(binding.outcomeLayout1, binding.outcomeLayout2, binding.outcomeLayout3).forEachIndexed { index, outcomeLayout ->
            outcomeLayout.setVisibleGone(outcomes.size > index)

            if (outcomes.size > index) {
                // Blocked outcomes skip the selection state, rise animation and odds value, and
                // their listeners are cleared.
                if (gameOutcomes[index].status == GameOutcome.OutcomeStatus.BLOCKED) {
                    outcomeLayout.setOutcomeBlocked()
                    outcomeLayout.setOnClickListener(null)
                    outcomeLayout.setOnLongClickListener(null)
                } else {
                    // Selection is matched by outcome id, so ids in selectedOutcomes that belong
                    // to no outcome here simply match nothing.
                    val selected = selectedOutcomes.any { it == gameOutcomes[index].id }
                    outcomeLayout.setSelected(selected)
                    outcomeLayout.animateRiseIcon(gameOutcomes[index].hasRise, durationForAnimation)
                    outcomeLayout.setOutcomeValue(outcomes[index].toFloat())

                    outcomeLayout.setOnClickListener {
                        onOutcomeClick(outcomeClickListener, gameOutcomes, index, it)
                    }
                    outcomeLayout.setOnLongClickListener {
                        onOutcomeLongClick(outcomeLongClickListener, gameOutcomes, index, it)
                    }
                }
            }
        }
    }
}
