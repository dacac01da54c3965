/*
 * Renders one offered event as a tile showing its name, a tinted sport icon, its start date and
 * time, league text, a games count and up to three outcome slots from its first game. bind fills
 * the shared binding and hands the outcomes to bindOutcomes. A tap on the tile reports the event
 * id, while a tap or long press on an outcome reports the event, game and outcome ids through the
 * constructor callbacks. bind can run again on a recycled holder, so each call sets every view and
 * listener anew.
 */
package pl.lorlalio.screen.common.tilesitems.items.eventtiles

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.countdownWithWeekdays
import pl.lorlalio.common.extension.formatHourMinute
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.databinding.ItemPopularOfferBinding

class TileEventViewHolder(
    val parent: ViewGroup,
    private val onEventClicked: (Long) -> Unit,
    private val gameOutcomeClickListener: (Long, Long, Long) -> Unit,
    private val gameOutcomeLongClickListener: (Long, Long, Long) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_popular_offer)) {

    val binding = ItemPopularOfferBinding.bind(itemView)

    fun bind(item: TileOfferEventItem) {
        with(itemView) {
            binding.eventNameTv.text = item.event.name

            // category1Id picks the icon. The tint uses the sport's colour resource, or a material
            // colour generated from the same id when there is none.
            val sportType = SportType.withId(item.event.category1Id.toLong())
            binding.sportTypeIv.setImageResource(sportType.iconRes)
            binding.sportTypeIv.setColorFilter(
                SportType.getSportColorRes(sportType)?.let { ContextCompat.getColor(context, it) }
                    ?: ColorGenerator.MATERIAL.getColor(item.event.category1Id)
            )

            val localDate = item.event.startDate

            binding.eventDateTv.text = context.getString(R.string.double_string_formatter)
                .format(
                    localDate.toLocalDate().countdownWithWeekdays(),
                    localDate.formatHourMinute()
                )

            binding.leagueNameTv.text =
                context.getString(R.string.event_description_format)
                    .format(item.event.category2Name, item.event.category3Name)

            // The count gets a leading plus sign, so 12 is shown as "+12".
            binding.numberOfGamesTv.text="+"+item.event.gamesCount

            bindOutcomes(item)

            setOnClickListener { notifyEventClick(item, it) }
        }
    }

    private fun notifyEventClick(item: TileOfferEventItem, view: View) {
        onEventClicked.invoke(item.event.id)
    }

    private fun bindOutcomes(item: TileOfferEventItem) {
        // Only the first game's outcomes are shown. A null or empty games list leaves
        // outcomesCount at 0 and hides all three slots.
        val firstGame = item.event.games?.firstOrNull()
        val outcomes = firstGame?.outcomes
        val outcomesValues = outcomes?.map { it.odds }

        val outcomeLayouts = arrayOf(binding.outcomeLayout1, binding.outcomeLayout2, binding.outcomeLayout3)

        val outcomesCount = outcomesValues?.size ?: 0

        // A slot is shown only when an outcome exists at its index. With two outcomes, slots 0 and
        // 1 are visible and slot 2 is gone, and any outcome past the third is not shown.
        outcomeLayouts.forEachIndexed { index, outcomeLayout ->
            outcomeLayout.setVisibleGone(outcomesCount > index)
            if (outcomesCount > index) {
                // A slot is marked selected when its outcome id equals the item's
                // selectedOutcomeId.
                outcomeLayout.isSelected = (outcomes?.get(index)?.id ?: -1L) == item.selectedOutcomeId
                // The !! here is reached only when outcomesCount > index, which means both lists
                // are non-null and the same size.
                outcomeLayout.setOutcomeValue(outcomesValues!![index].toFloat())
                outcomeLayout.setOutcomeName(outcomes!![index].name)

                // The listeners capture this bind's item, game and outcomes, so each click reports
                // the values from the most recent bind.
                outcomeLayout.setOnClickListener {
                    notifyOutcomeClick(item, firstGame, outcomes, index, it)
                }

                outcomeLayout.setOnLongClickListener {
                    notifyOutcomeLongClick(item,firstGame,outcomes,index,it)
                }
            }
        }
    }

    private fun notifyOutcomeClick(
        item: TileOfferEventItem,
        firstGame: Game?,
        outcomes: List<GameOutcome>?,
        index: Int,
        it: View
    ) {

        // firstGame!! cannot fail here, because listeners are set only when outcomes exist, and
        // that requires a first game.
        gameOutcomeClickListener.invoke(
            item.event.id,
            firstGame!!.id,
            outcomes!![index].id

        )
    }

    private fun notifyOutcomeLongClick(
        item: TileOfferEventItem,
        firstGame: Game?,
        outcomes: List<GameOutcome>?,
        index: Int,
        it: View
    ): Boolean {
        gameOutcomeLongClickListener.invoke(
            item.event.id,
            firstGame!!.id,
            outcomes!![index].id

        )
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }
}
