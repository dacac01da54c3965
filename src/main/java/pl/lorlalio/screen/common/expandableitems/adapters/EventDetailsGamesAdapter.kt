/*
 * Shows one event's games as an expandable list in which game headers, market-type headers, an
 * info cell, a bet-builder cell and outcome rows each get their own view holder. The base adapter
 * supplies the items, and this class maps each view type to a holder and binds it. Outcome clicks,
 * long clicks and favourite toggles are passed on to the replaceable listener properties. A shared
 * countdown keeps durationForAnimation, which outcome rows read each time they are bound.
 */
package pl.lorlalio.screen.common.expandableitems.adapters

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.customview.expandablerecycler.ExpandableRecyclerViewAdapter
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.databinding.CellLiveGameHeaderBinding
import pl.lorlalio.databinding.CellLiveMarketTypeHeaderBinding
import pl.lorlalio.screen.common.expandableitems.viewholder.BetBuilderVH
import pl.lorlalio.screen.common.expandableitems.viewholder.EventDetailsGameOutcomesVH
import pl.lorlalio.screen.common.model.BetBuilderExpandableItem
import pl.lorlalio.screen.common.model.GameHeaderExpandableItem
import pl.lorlalio.screen.common.model.GameOutcomesExpandableItem
import pl.lorlalio.screen.common.model.MarketTypeHeaderExpandableItem

class EventDetailsGamesAdapter(
    var selectionList: List<Long> = emptyList(),
    var gameOutcomeClickListener: (Long) -> Unit = NoOpOutcomeClick,
    var favouriteListener: (Long, String, Boolean) -> Unit = NoOpFavouriteListener,
    var gameOutcomeLongClickListener: (Long) -> Unit = NoOpOutcomeLongClick,
    var betBuilderClickListener: () -> Unit = NoOpBetBuilderClick,
    var durationForAnimation: Long = 0

) : ExpandableRecyclerViewAdapter() {

    /**
     * Counts down 3000 ms in 10 ms ticks and keeps the remaining time in durationForAnimation, so
     * a row bound about one second after start gets roughly 2000 and a row bound after the finish
     * gets 0.
     */
    var timer: CountDownTimer = object : CountDownTimer((3 * 1000).toLong(), 10){
        override fun onTick(millisUntilFinished: Long) {
            durationForAnimation = millisUntilFinished
        }

        override fun onFinish() {
            durationForAnimation = 0
        }

    }

    class GameHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = CellLiveGameHeaderBinding.bind(itemView)

        /**
         * The arrow icon follows the expanded flag, and the star is selected when the game is a
         * favourite and shown only when isAddToFavouriteStarVisible is true.
         */
        fun bind(item: GameHeaderExpandableItem) {
            binding.gameTitleTv.setText(item.game.name)
            binding.arrowIv.setImageResource(if (item.isExpanded) R.drawable.ic_up_arrow_white else R.drawable.ic_down_arrow_white)
            binding.gameTypeFavouriteIv.isSelected = item.isFavourite
            binding.gameTypeFavouriteIv.setVisibleGone(item.isAddToFavouriteStarVisible)
        }
    }

    class MarketTypeHeaderVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = CellLiveMarketTypeHeaderBinding.bind(itemView)

        fun bind(item: MarketTypeHeaderExpandableItem) {
            binding.marketTypeTv.setText(item.marketTypeName)
            binding.marketTypeExpandIv.setImageResource(if (item.isExpanded) R.drawable.ic_minus_white else R.drawable.ic_plus_white)
            // A null gamesCount is shown as "0".
            binding.eventsCountTv.setText((item.gamesCount ?: 0).toString())
        }
    }

    class LiveInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Any view type not listed here, including unknown ones, gets an outcomes holder.
     */
    override fun onCreateViewHolderWithEmptyState(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            689724 -> GameHeaderVH(
                parent.inflate(
                    R.layout.cell_live_game_header
                )
            )
            692305 -> MarketTypeHeaderVH(
                parent.inflate(
                    R.layout.cell_live_market_type_header
                )
            )
            2324549 -> LiveInfoVH(
                parent.inflate(
                    R.layout.cell_live_information
                )
            )
            BetBuilderExpandableItem.VIEW_TYPE -> BetBuilderVH(
                parent.inflate(
                    R.layout.cell_betbuilder
                )
            )
            else -> EventDetailsGameOutcomesVH(parent.inflate(R.layout.cell_live_game_outcomes))
        }
    }

    /**
     * Each cast assumes the item matches the holder type chosen for its view type, and a mismatch
     * throws ClassCastException. LiveInfoVH matches no branch, so its cell is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: ExpandableItem) {
        when (holder) {
            is MarketTypeHeaderVH -> holder.bind(item as MarketTypeHeaderExpandableItem)
            is GameHeaderVH -> {
                holder.bind(item as GameHeaderExpandableItem)
                // Set on every bind, so a recycled header's listener always acts on the item it
                // currently shows.
                holder.binding.gameTypeFavouriteIv.setOnClickListener(onFavouriteClick(item, this))
            }
            is EventDetailsGameOutcomesVH -> (item as GameOutcomesExpandableItem).let {
                // The selection list and remaining animation time are read at bind time, so rows
                // bound later in the countdown get a shorter duration.
                holder.bind(
                    it.gameId, it.outcomes, selectionList,
                    ::onOutcomeClick,
                    ::onOutcomeLongClick,
                    durationForAnimation
                )
            }
            is BetBuilderVH -> holder.bind(betBuilderClickListener)
        }


    }

    /**
     * Flips the item's favourite flag and reports the new value with the game id and type. The
     * listener is read from the adapter at click time, so replacing favouriteListener also affects
     * headers that are already bound.
     */
    private fun onFavouriteClick(item: GameHeaderExpandableItem, adapter: EventDetailsGamesAdapter) = { view: View ->
        item.isFavourite = !item.isFavourite
        adapter.favouriteListener(item.game.id, item.game.gameType, item.isFavourite)
    }

    private fun onOutcomeClick(outcomeId: Long) {
        gameOutcomeClickListener(outcomeId)
    }

    private fun onOutcomeLongClick(outcomeId: Long) {
        gameOutcomeLongClickListener(outcomeId)
    }

    fun reloadViewsWithNewSelection(selectionList: List<Long>) {
        this.selectionList = selectionList
        // Rebinds every visible row so outcome holders get the new selection list.
        notifyDataSetChanged()
    }

    fun setItems(items: List<ExpandableItem>, shouldStartTimer: Boolean) {
        // The full 3000 ms is set before the items are passed to the base adapter.
        durationForAnimation = (3 * 1000).toLong()
        super.setItems(items)
        if (shouldStartTimer) {
            // Cancelling first makes a running countdown start over from 3000 ms.
            timer.cancel()
            timer.start()
        } else {
            // With no timer started, rows bound from now on get 0.
            durationForAnimation = 0
        }
    }

    /**
     * Each no-op object is a default listener, so the adapter can be built and used before any
     * callback is assigned.
     */
    private object NoOpOutcomeClick : (Long) -> Unit {
        override fun invoke(outcomeId: Long) {
            //no-op
        }

    }

    private object NoOpFavouriteListener : (Long, String, Boolean) -> Unit {
        override fun invoke(gameId: Long, gameType: String, isFavourite: Boolean) {
            //no-op
        }
    }

    private object NoOpOutcomeLongClick : (Long) -> Unit {
        override fun invoke(outcomeId: Long) {
            //no-op
        }
    }

    private object NoOpBetBuilderClick : () -> Unit {
        override fun invoke() {
            //no-op
        }

    }
}
