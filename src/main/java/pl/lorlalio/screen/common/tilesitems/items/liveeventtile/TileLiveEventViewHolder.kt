/*
 * Binds one live-event tile in a RecyclerView: sport icon and tint, team names, clock header, main
 * score, serving markers, up to three outcome cells from the main game, two extra result columns
 * and a bold font for the leading team. bind is the single entry point and calls the helpers in a
 * fixed order. All participant data comes from one parser that is created on first use and kept
 * for the life of the holder. Taps on the tile and on outcome cells are passed on only as ids to
 * the three callbacks given to the constructor.
 */
package pl.lorlalio.screen.common.tilesitems.items.liveeventtile

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.customview.cellpopularoutcomelayout.CellPopularOutcomeLayout
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.parser.AndroidLiveEventInfoParser
import pl.lorlalio.common.utils.createBoldColorSpannable
import pl.lorlalio.common.utils.setBoldFont
import pl.lorlalio.common.utils.setRegularFont
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo
import pl.lorlalio.databinding.ItemLiveEventTileBinding
import pl.lorlalio.screen.liveevents.model.AdditionalInfo

/**
 * The item layout is inflated into parent at construction, and binding wraps that inflated view.
 */
class TileLiveEventViewHolder(
    val parent: ViewGroup,
    private var onEventClicked: (eventId: Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_live_event_tile)) {

    val binding = ItemLiveEventTileBinding.bind(itemView)

    /**
     * Built lazily from the item view's context, so a holder creates its parser once, on first
     * bind, and reuses it for every later item.
     */
    val eventInfoParser by lazy { AndroidLiveEventInfoParser(itemView.context) }

    private fun onItemClick(item: TileLiveEventItem, view: View) {
        onEventClicked(item.event.id)
    }

    private fun createEventTimeText(
        header: String,
        eventTime: Long?,
        context: Context,
    ): SpannableString {
        // The header becomes the bold red part of the spannable, followed by the time text built
        // from the resource.
        val eventTimeInfoString =
            context.getString(R.string.events_live_time_info_missing, eventTime.toString())
        return createBoldColorSpannable(context, header, eventTimeInfoString, R.color.red)
    }

    /**
     * True for an empty list. Only the first two entries are compared: results 2 and 2 give true,
     * so neither team is shown as leading. With a single entry, its result is compared to null.
     */
    private fun areAllResultsEqual(participantInfo: List<EventStatisticsParticipantInfo>) =
        participantInfo.isEmpty() || participantInfo.getOrNull(0)?.result == participantInfo.getOrNull(
            1
        )?.result

    private fun isLeadingTeam(
        participantInfo: List<EventStatisticsParticipantInfo>,
        teamIndex: Int,
    ): Boolean {
        val teamResult = participantInfo[teamIndex].result
        // The highest result across all participants. Callers only reach this when teamIndex <
        // size, so the list is never empty here. For results [3, 1], winningResult is 3, so only
        // index 0 is leading.
        val winningResult = participantInfo.map { it.result }.maxBy { it }
        return teamResult == winningResult
    }

    private fun bindAdditionalInfo(
        additionalInfo: List<AdditionalInfo>,
        oldAdditionalInfo: List<AdditionalInfo>,
    ) {
        binding.cellGameAdditionalResults.apply {
            // A column is hidden (gone) when its entry is missing. Its value and description texts
            // are then left as they were.
            firstColumnGroup.setVisibleGone(additionalInfo.getOrNull(0) != null)
            secondColumnGroup.setVisibleGone(additionalInfo.getOrNull(1) != null)

            // The old values are written first without animation so the cell starts from the
            // previous state. The new values are then set, animating only when the list differs
            // from the old one. Equal lists end up with no animation.
            bindAdditionalInfoValues(oldAdditionalInfo, hasAnimation = false)
            bindAdditionalInfoValues(additionalInfo, hasAnimation = oldAdditionalInfo != additionalInfo)

            additionalInfo.getOrNull(0)
                ?.let { additionalInfoDescriptionColumn1Tv.text = it.descriptionLetter }
            additionalInfo.getOrNull(1)
                ?.let { additionalInfoDescriptionColumn2Tv.text = it.descriptionLetter }
        }
    }

    private fun bindAdditionalInfoValues(
        oldAdditionalInfo: List<AdditionalInfo>,
        hasAnimation: Boolean,
    ) {
        binding.cellGameAdditionalResults.apply {
            oldAdditionalInfo.getOrNull(0)?.let {
                firstAdditionalInfoColumn1Tv.setText(it.firstValue, hasAnimation)
                secondAdditionalInfoColumn1Tv.setText(it.secondValue, hasAnimation)
            }
            oldAdditionalInfo.getOrNull(1)?.let {
                firstAdditionalInfoColumn2Tv.setText(it.firstValue, hasAnimation)
                secondAdditionalInfoColumn2Tv.setText(it.secondValue, hasAnimation)
            }
        }
    }

    /**
     * Shown only when there is no main game. The text reads check offer if the event has any
     * games, otherwise no games, and the icon appears only with games.
     */
    private fun bindCheckOffer(event: Event, hasMainOutcome: Boolean) {
        if (!hasMainOutcome) {
            binding.checkOfferIv.setVisibleGone(event.gamesCount > 0)
            binding.checkOfferTv.isVisible = true
            binding.checkOfferTv.setText(if (event.gamesCount > 0) R.string.events_live_check_offer else R.string.events_no_games)
        } else {
            binding.checkOfferTv.isVisible = false
            binding.checkOfferIv.isVisible = false
        }
    }

    private fun bindEventDetails(
        event: Event,
        hasMainOutcome: Boolean,
    ) {
        val context = itemView.context
        bindTeamNames(event.name, eventInfoParser.getParticipantsInfo(event))
        binding.eventTimeTv.text =
            createEventTimeText(eventInfoParser.getHeader(event), event.eventLiveInfo?.time, context)
        // The main game is shown separately, so it is not counted here
        val gameCount = event.gamesCount - (if (hasMainOutcome) 1 else 0)
        binding.gameCounterTv.text = if (gameCount <= 0) "" else
            itemView.resources.getString(R.string.event_games_formatter, gameCount)
        // Invisible rather than gone, so the counter keeps its space. It shows when the event has
        // not started yet or has at least one game.
        binding.gameCounterTv.setVisibleInvisible(event.isLiveEventBeforeStart() || event.gamesCount > 0)
        binding.streamIv.setVisibleGone(event.eventLiveInfo?.isLiveStreamAvailable ?: false)
        binding.trackerIv.setVisibleGone(event.eventLiveInfo?.isLiveTrackerAvailable ?: false)
        bindServingIndicators(event)
        bindMainResult(event.eventLiveInfo?.result)
        bindCheckOffer(event, hasMainOutcome)
    }

    /**
     * Participant names are used only when at least two exist. Otherwise the event name is split
     * on " - ": "A - B" gives "A" and "B", and a name without the separator leaves team 2 empty.
     */
    private fun bindTeamNames(eventName: String, participantInfo: List<EventStatisticsParticipantInfo>) {
        if (participantInfo.size > 1) {
            binding.team1Tv.text = participantInfo[0].participantName
            binding.team2Tv.text = participantInfo[1].participantName
        } else {
            val splitEventName = eventName.split(" - ")
            binding.team1Tv.text = splitEventName.getOrNull(0) ?: ""
            binding.team2Tv.text = splitEventName.getOrNull(1) ?: ""
        }
    }

    /**
     * A null result, or one that does not split into exactly two parts, leaves both score texts
     * unchanged. "2:1" gives 2 and 1.
     */
    private fun bindMainResult(result: String?) {
        if(result == null) return
        val scores = result.split(":")
        if (scores.size == 2) {
            binding.mainResult1Tv.text = scores[0]
            binding.mainResult2Tv.text = scores[1]
        }
    }

    private fun bindOutcomes(tileLiveEventItem: TileLiveEventItem) {
        // The main game is the first game flagged mainGame. bind repeats the same lookup to decide
        // hasMainOutcome.
        val mainGame = tileLiveEventItem.event.games?.firstOrNull { it.gameLiveInfo?.mainGame == true }
        val mainGameOutcomes = mainGame?.outcomes
        listOf(
            binding.outcomeLayout1,
            binding.outcomeLayout2,
            binding.outcomeLayout3
        ).forEachIndexed { index: Int, cellOutcomeLayout: CellPopularOutcomeLayout ->
            if (mainGame == null || mainGameOutcomes == null || mainGameOutcomes.size <= index) {
                cellOutcomeLayout.isVisible = false
            } else {
                cellOutcomeLayout.isVisible = true
                bindOutcomeLayout(
                    tileLiveEventItem,
                    cellOutcomeLayout,
                    mainGame,
                    mainGameOutcomes[index],
                    index
                )
            }
        }
    }

    private fun bindOutcomeLayout(
        tileLiveEventItem: TileLiveEventItem,
        cellOutcomeLayout: CellPopularOutcomeLayout,
        mainGame: Game,
        outcome: GameOutcome,
        index: Int,
    ) {
        cellOutcomeLayout.isSelected = outcome.id == tileLiveEventItem.selectedOutcomeId
        // An outcome at minimum odds shows as blocked instead of showing its odds.
        if (outcome.hasMinimumOdds()) {
            cellOutcomeLayout.setOutcomeBlocked()
        } else {
            cellOutcomeLayout.setOutcomeValue(outcome.odds)
        }
        // The caption is the game type's column at the same index, falling back to the outcome's
        // own name when the game type or its columns are null.
        val oddsCaption = (tileLiveEventItem.gameType?.columns?.get(index) ?: outcome.name)
        cellOutcomeLayout.setOutcomeName(oddsCaption)
        // Listeners are replaced on every bind, so they always capture the current item, game and
        // outcome.
        cellOutcomeLayout.setOnClickListener {
            onOutcomeClick(
                tileLiveEventItem,
                mainGame,
                outcome,
                it
            )
        }
        cellOutcomeLayout.setOnLongClickListener {
            onOutcomeLongClick(
                tileLiveEventItem,
                mainGame,
                outcome,
                it
            )
        }
    }

    private fun onOutcomeClick(
        tileLiveEventItem: TileLiveEventItem,
        mainGame: Game,
        outcome: GameOutcome,
        view: View,
    ) {
        gameOutcomeClickListener(tileLiveEventItem.event.id, mainGame.id, outcome.id)
    }

    private fun onOutcomeLongClick(
        tileLiveEventItem: TileLiveEventItem,
        mainGame: Game,
        outcome: GameOutcome,
        view: View,
    ): Boolean {
        gameOutcomeLongClickListener(tileLiveEventItem.event.id, mainGame.id, outcome.id)
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }

    private fun bindServingIndicators(event: Event) {
        // Serving markers appear only for live events, and only for the participants the parser
        // flags as serving. Otherwise both are hidden.
        if (event.isLiveEvent()) {
            val participants = eventInfoParser.getParticipantsInfo(event)
            binding.servingTeam1.setVisibleGone(participants.getOrNull(0)?.isServing ?: false)
            binding.servingTeam2.setVisibleGone(participants.getOrNull(1)?.isServing ?: false)
        } else {
            binding.servingTeam1.setVisibleGone(false)
            binding.servingTeam2.setVisibleGone(false)
        }
    }

    private fun bindTeamFonts(
        participantInfo: List<EventStatisticsParticipantInfo>,
        isEventBeforeStart: Boolean,
    ) {
        listOf(binding.team1Tv, binding.team2Tv)
            .forEachIndexed { index: Int, teamNameTv: TextView ->
                if (!areAllResultsEqual(participantInfo) && index < participantInfo.size && isLeadingTeam(
                        participantInfo,
                        index
                    ) && !isEventBeforeStart
                ) {
                    teamNameTv.setBoldFont()
                } else {
                    teamNameTv.setRegularFont()
                }
            }
    }

    fun bind(item: TileLiveEventItem) {
        itemView.apply {
            // The tint comes from the sport's colour resource when one exists. Otherwise
            // ColorGenerator.MATERIAL picks a colour keyed by category1Id, so the same category
            // always gets the same fallback colour.
            val sportType = SportType.withId(item.event.category1Id.toLong())
            binding.sportTypeIv.setImageResource(sportType.iconRes)
            binding.sportTypeIv.setColorFilter(
                SportType.getSportColorRes(sportType)?.let {
                    ContextCompat.getColor(
                        context,
                        it
                    )
                }
                    ?: ColorGenerator.MATERIAL.getColor(item.event.category1Id)
            )
            bindOutcomes(item)
            // A tap anywhere on the tile outside the outcome cells reports only the event id.
            setOnClickListener { onItemClick(item, it) }
            bindEventDetails(
                item.event,
                item.event.games?.firstOrNull { it.gameLiveInfo?.mainGame == true } != null
            )
            bindAdditionalInfo(
                item.additionalInfos,
                item.oldAdditionalInfos
            )
            // Fonts are set last and depend on the same parser output used for the names and
            // serving markers.
            bindTeamFonts(
                eventInfoParser.getParticipantsInfo(item.event),
                item.event.isLiveEventBeforeStart()
            )
        }
    }
}
