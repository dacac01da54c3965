/*
 * Binds one live-event row in a RecyclerView, with up to three odds buttons, a favourite button,
 * team names and score, an event time header, status icons, additional result columns and a swipe
 * layout. `bind` is the only entry point, and it calls the private helpers in a fixed order.
 * `bindOutcomes` runs before `bindEventInfo`, so `bindEventInfo` can still hide the outcome
 * buttons that `bindOutcomes` just made visible. The fields `eventId` and `isFavouriteEvent` are
 * rewritten on every bind, and the swipe state is kept per event id by the shared
 * `ViewBinderHelper`.
 */
package pl.lorlalio.screen.common.expandableitems.viewholder

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import pl.lorlalio.R
import pl.lorlalio.common.customview.celloutcomelayout.CellOutcomeLayout
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.parser.LiveEventInfoParser
import pl.lorlalio.common.utils.createColorSpannable
import pl.lorlalio.common.utils.setBoldFont
import pl.lorlalio.common.utils.setRegularFont
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo
import pl.lorlalio.databinding.CellSwipableGameLiveBinding
import pl.lorlalio.screen.common.model.EventLiveExpandableItem
import pl.lorlalio.screen.liveevents.model.AdditionalInfo
import pl.lorlalio.screen.liveevents.model.EventOutcome

/**
 * `weightForAdditionalInfoRow` is the horizontal weight given to each additional info column, and
 * it is multiplied by the number of infos in `bindAdditionalInfo`.
 */
class EventLiveVH constructor(
    itemView: View,
    val eventInfoParser: LiveEventInfoParser,
    val weightForAdditionalInfoRow: Float,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Set during `bind` before the click listeners and the swipe layout are bound, because both of
     * them read it.
     */
    var eventId: Long = 0L
    val binding = CellSwipableGameLiveBinding.bind(itemView)
    /**
     * Holds the favourite state of the last bound item. This class writes it but never reads it.
     */
    var isFavouriteEvent: Boolean = false

    /**
     * Clicks are passed back to the caller as ids only. `eventClickListener` gets no arguments, so
     * the caller has to capture which event was clicked.
     */
    fun bind(
        eventLiveExpandableItem: EventLiveExpandableItem,
        selectionList: List<Long>,
        durationPerAnimation: Long,
        isLast: Boolean,
        swipeableBinderHelper: ViewBinderHelper,
        gameOutcomeClickListener: (Long, Long) -> Unit = { _: Long, _: Long -> },
        gameOutcomeLongClickListener: (Long, Long) -> Unit = { _: Long, _: Long -> },
        onEventFavouritesClickListener: (Long, Boolean) -> Unit = { _: Long, _: Boolean -> },
        eventLongClickListener: (Long) -> Unit = {},
        eventClickListener: () -> Unit,
    ) {
        eventLiveExpandableItem.event.run {
            // When the item has no outcomes, `bindOutcomes` is skipped entirely. The outcome
            // buttons then stay as they were on the recycled view unless `bindEventInfo` hides
            // them.
            eventLiveExpandableItem.eventOutcomes?.let {
                with(it) {
                    bindOutcomes(
                        this,
                        selectionList,
                        durationPerAnimation,
                        { outcomeId ->
                            gameOutcomeClickListener(
                                first().gameId,
                                outcomeId
                            )
                        },
                        { outcomeId ->
                            gameOutcomeLongClickListener(
                                first().gameId,
                                outcomeId
                            )
                        }
                    )
                }
            }

            bindFavourite(
                isFavourite = eventLiveExpandableItem.isFavourite,
                {
                    // Sends the favourite state as it was when the row was bound, i.e. before any
                    // toggle.
                    onEventFavouritesClickListener(
                        eventLiveExpandableItem.event.id,
                        eventLiveExpandableItem.isFavourite
                    )
                }
            )

            this@EventLiveVH.eventId = id
            this@EventLiveVH.isFavouriteEvent = eventLiveExpandableItem.isFavourite

            setClickListeners(
                eventId = this@EventLiveVH.eventId,
                eventLongClickListener = eventLongClickListener,
                eventClickListener = eventClickListener,
            )
            bindEventInfo(
                this,
                eventLiveExpandableItem.oldMainResult,
                eventLiveExpandableItem.eventOutcomes != null
            )
            // The same weight is applied to the check-offer layout and the lock icon, so whichever
            // of them is shown takes the space the outcome buttons would use.
            applyOutcomeWeights(eventLiveExpandableItem.outcomesSumWeight.toFloat())
            bindAdditionalInfo(
                eventLiveExpandableItem.additionalInfos,
                eventLiveExpandableItem.oldAdditionalInfos
            )
            // The bottom separator is shown only on the last row of the list.
            binding.cellGameLive.bottomSeparatorView.setVisibleGone(isLast)
            bindSwipeLayout(
                swipableBinderHelper = swipeableBinderHelper,
                id = this@EventLiveVH.eventId,
                isSwipeable = eventLiveExpandableItem.isSwipeable
            )
            // Uses the same parsed participant list as `bindEventInfo` to decide which team name
            // is bold.
            bindTeamFonts(eventInfoParser.getParticipantsInfo(this), isLiveEventBeforeStart())
        }
    }

    /**
     * `ViewBinderHelper` keys the open or closed state by the id string, so a recycled view gets
     * back the swipe state of the event it now shows. Locking is also per id, so it must be set
     * again on every bind.
     */
    private fun bindSwipeLayout(
        swipableBinderHelper: ViewBinderHelper,
        id: Long,
        isSwipeable: Boolean
    ) {
        swipableBinderHelper.bind(binding.swipeLayout, id.toString())

        if (isSwipeable) {
            swipableBinderHelper.unlockSwipe(id.toString())
        } else {
            swipableBinderHelper.lockSwipe(id.toString())
        }
    }

    /**
     * The whole header is passed as the full text and the formatted time string as the part to
     * colour red. A null `eventTime` is turned into the string "null" by `toString()` before
     * formatting.
     */
    private fun buildEventTimeText(
        header: String,
        eventTime: Long?,
        context: Context
    ): SpannableString {
        return createColorSpannable(
            context = context,
            fullText = header,
            coloredText = context.getString(
                R.string.events_live_time_info_missing,
                eventTime.toString()
            ),
            colorRes = R.color.red,
        )
    }

    private fun hideOutcomeLayouts() {
        binding.cellGameLive.outcome1Layout.isVisible = false
        binding.cellGameLive.outcome2Layout.isVisible = false
        binding.cellGameLive.outcome3Layout.isVisible = false
    }

    /**
     * The listeners are replaced on every bind, so a recycled row never calls back with a previous
     * event's id.
     */
    private fun setClickListeners(
        eventId: Long,
        eventLongClickListener: (Long) -> Unit,
        eventClickListener: () -> Unit
    ) {
        binding.cellGameLive.liveGameCellLayout.setOnClickListener { onCellClick(eventClickListener) }
        binding.cellGameLive.liveGameCellLayout.setOnLongClickListener {
            onCellLongClick(
                eventLongClickListener,
                eventId
            )
        }
    }

    private fun onCellClick(eventClickListener: () -> Unit) {
        eventClickListener()
    }

    /**
     * Returning true consumes the long press, so no ordinary click is delivered after it.
     */
    private fun onCellLongClick(
        eventLongClickListener: (Long) -> Unit,
        eventId: Long
    ): Boolean {
        eventLongClickListener(eventId)
        return true
    }

    /**
     * Compares only the first two participants' results. An empty list counts as equal. A single
     * participant is compared with null, so it counts as equal only if its own result is null.
     * Example: results 2 and 2 give true, and 3 and 1 give false.
     */
    private fun areResultsEqual(participantInfo: List<EventStatisticsParticipantInfo>): Boolean {
        var isEqual = true
        if (participantInfo.isNotEmpty()) {
            isEqual =
                participantInfo.getOrNull(0)?.result == participantInfo.getOrNull(1)?.result

        }

        return isEqual
    }

    /**
     * A linear scan over `selectionList`; an empty list means nothing is selected.
     */
    private fun isOutcomeSelected(
        outcomeId: Long,
        selectionList: List<Long>
    ): Boolean {
        return selectionList.any { selectedOutcomeId ->
            selectedOutcomeId == outcomeId
        }
    }

    /**
     * Returns false when `teamIndex` is past the end of the list, before `maxOf` runs, so an empty
     * list never reaches `maxOf`. Example: with results 3 and 1, index 0 gives true and index 1
     * gives false; with 2 and 2, both give true.
     */
    private fun isMaxResult(
        participantInfo: List<EventStatisticsParticipantInfo>,
        teamIndex: Int,
    ): Boolean {
        val teamResult = participantInfo.getOrNull(teamIndex)?.result ?: return false
        val maxResult =
            participantInfo.maxOf { it.result }

        return teamResult == maxResult
    }

    /**
     * The additional results block gets a weight of the number of infos times
     * `weightForAdditionalInfoRow`. Example: 2 infos at 0.5 give 1.0, and no infos give 0. Each
     * column group is visible only if an info exists at its index.
     */
    private fun bindAdditionalInfo(
        additionalInfo: List<AdditionalInfo>,
        oldAdditionalInfo: List<AdditionalInfo>
    ) {
        val cellGameAdditionalResults = binding.cellGameLive.cellGameAdditionalResults

        val set = ConstraintSet()
        set.clone(binding.cellGameLive.liveGameCellLayout)
        set.setHorizontalWeight(
            cellGameAdditionalResults.root.id,
            additionalInfo.size * weightForAdditionalInfoRow
        )
        set.applyTo(binding.cellGameLive.liveGameCellLayout)

        cellGameAdditionalResults.firstColumnGroup.setVisibleGone(
            additionalInfo.getOrNull(0) != null
        )
        cellGameAdditionalResults.secondColumnGroup.setVisibleGone(
            additionalInfo.getOrNull(1) != null
        )

        // The old values are written first without animation, so the new values below animate from
        // the previous numbers. They only animate when the lists differ by `equals`.
        bindAdditionalInfoValues(
            oldAdditionalInfo,
            false
        )

        bindAdditionalInfoValues(
            additionalInfo,
            oldAdditionalInfo != additionalInfo
        )

        // A missing description is not cleared, but its column group has already been hidden
        // above.
        additionalInfo.getOrNull(0)?.let {
            cellGameAdditionalResults.additionalInfoDescriptionColumn1Tv.text = it.descriptionLetter
        }

        additionalInfo.getOrNull(1)?.let {
            cellGameAdditionalResults.additionalInfoDescriptionColumn2Tv.text = it.descriptionLetter
        }
    }

    /**
     * The info at index 0 fills the first column's two text views and the info at index 1 fills
     * the second column's. Any further infos are ignored.
     */
    private fun bindAdditionalInfoValues(
        oldAdditionalInfo: List<AdditionalInfo>,
        hasAnimation: Boolean,
    ) {

        val cellGameAdditionalResults = binding.cellGameLive.cellGameAdditionalResults

        oldAdditionalInfo.getOrNull(0)?.let {
            cellGameAdditionalResults.firstAdditionalInfoColumn1Tv.setText(
                it.firstValue,
                hasAnimation
            )

            cellGameAdditionalResults.secondAdditionalInfoColumn1Tv.setText(
                it.secondValue,
                hasAnimation
            )
        }

        oldAdditionalInfo.getOrNull(1)?.let {
            cellGameAdditionalResults.firstAdditionalInfoColumn2Tv.setText(
                it.firstValue,
                hasAnimation
            )

            cellGameAdditionalResults.secondAdditionalInfoColumn2Tv.setText(
                it.secondValue,
                hasAnimation
            )
        }
    }

    /**
     * `itemView.run` supplies `context` and `resources` for the strings below.
     */
    private fun bindEventInfo(event: Event, oldResult: String?, hasOutcomes: Boolean) {
        itemView.run {
            bindTeamNames(event.name, eventInfoParser.getParticipantsInfo(event))
            binding.cellGameLive.cellGameInfo.eventTimeTv.text = buildEventTimeText(
                header = eventInfoParser.getHeader(event),
                eventTime = event.eventLiveInfo?.time,
                context = context,
            )
            // When outcomes are shown, one game is already visible as buttons, so it is not
            // counted. Example: 5 games with outcomes gives 4; 1 game with outcomes gives 0, which
            // leaves the text empty.
            val gameCount = event.gamesCount.minus(if (hasOutcomes) 1 else 0)
            val eventGamesText = if (gameCount <= 0) "" else
                resources.getString(R.string.event_games_formatter, gameCount)

            binding.cellGameLive.cellGameInfo.gameCounterTv.text = eventGamesText
            // Invisible rather than gone, so the counter keeps its space in the layout.
            binding.cellGameLive.cellGameInfo.gameCounterTv.setVisibleInvisible(
                visible = (event.isLiveEventBeforeStart() || event.gamesCount > 0)
            )
            // The lock icon is shown only for a started event with no games, while check-offer is
            // shown only when games exist but no outcomes came with the item. At most one of the
            // two is visible.
            binding.cellGameLive.gameLockedIv.setVisibleGone(
                visible = !event.isLiveEventBeforeStart() && event.gamesCount == 0
            )
            binding.cellGameLive.cellGameInfo.streamIv.setVisibleGone(
                visible = event.eventLiveInfo?.isLiveStreamAvailable ?: false
            )
            binding.cellGameLive.cellGameInfo.trackerIv.setVisibleGone(
                visible = event.eventLiveInfo?.isLiveTrackerAvailable ?: false
            )
            binding.cellGameLive.cellGameInfo.betarchitektIv.setVisibleGone(
                visible = event.betBuilderModel != null
            )
            bindServingIndicators(event)
            bindMainResult(event.eventLiveInfo?.result, oldResult)
            binding.cellGameLive.checkOfferLayout.setVisibleGone(
                visible = event.gamesCount > 0 && !hasOutcomes
            )
            // Outcome buttons are hidden in exactly the two cases where the lock icon or
            // check-offer takes their place.
            if ((!event.isLiveEventBeforeStart() && event.gamesCount == 0) || (event.gamesCount > 0 && !hasOutcomes)) {
                hideOutcomeLayouts()
            }
        }
    }

    /**
     * Uses participant names when at least two are known. Otherwise the event name is split on " -
     * ", so "A - B" gives "A" and "B", and a name with no separator leaves team 2 empty.
     */
    private fun bindTeamNames(eventName: String, participantInfo: List<EventStatisticsParticipantInfo>) {
        if (participantInfo.size > 1) {
            binding.cellGameLive.cellGameInfo.team1Tv.text =
                participantInfo[0].participantName
            binding.cellGameLive.cellGameInfo.team2Tv.text =
                participantInfo[1].participantName
        } else {

            val teams = eventName.split(" - ")
            binding.cellGameLive.cellGameInfo.team1Tv.text = teams.getOrNull(0) ?: ""
            binding.cellGameLive.cellGameInfo.team2Tv.text = teams.getOrNull(1) ?: ""
        }
    }

    /**
     * Inside `itemView.run`, `this` is `itemView`, so `itemView` is the view used to post the
     * delayed callback.
     */
    private fun bindFavourite(
        isFavourite: Boolean,
        onEventFavouritesClickListener: () -> Unit,
    ) {
        itemView.run {
            binding.favouriteIv.setBackgroundResource(
                if (isFavourite) R.drawable.orange_circle_drawable else R.drawable.steel_circle_drawable
            )
            binding.favouriteIv.setOnClickListener {
                onFavouriteButtonClick(
                    this,
                    onEventFavouritesClickListener,
                )
            }
        }
    }

    /**
     * The swipe layout starts an animated close first, and the callback runs 350 ms later, so the
     * close can play before the favourite state changes.
     */
    private fun onFavouriteButtonClick(
        view: View,
        eventFavouritesClickListener: () -> Unit,
    ) {
        binding.swipeLayout.close(true)
        view.postDelayed({ runFavouriteCallback(eventFavouritesClickListener) }, 350)
    }

    private fun runFavouriteCallback(onEventFavouritesClickListener: () -> Unit) {
        onEventFavouritesClickListener()
    }

    /**
     * Both scores are cleared first, so a result that is missing or not in "x:y" form leaves them
     * empty. The old parts are then set without animation, and the new parts are assigned only
     * where they differ. Example: old "1:0" and new "2:0" show "1" and "0", then only the first
     * view changes to "2".
     */
    private fun bindMainResult(result: String?, oldResult: String?) {
        binding.cellGameLive.cellGameInfo.mainResult1Tv.setBoldFont()
        binding.cellGameLive.cellGameInfo.mainResult2Tv.setBoldFont()

        binding.cellGameLive.cellGameInfo.mainResult1Tv.setText("", false)
        binding.cellGameLive.cellGameInfo.mainResult2Tv.setText("", false)

        oldResult?.split(":")?.let {
            if (it.size == 2) {
                binding.cellGameLive.cellGameInfo.mainResult1Tv.setText(it[0], false)
                binding.cellGameLive.cellGameInfo.mainResult2Tv.setText(it[1], false)
            }
        }

        result?.split(":")?.let {
            if (it.size == 2) {
                if (binding.cellGameLive.cellGameInfo.mainResult1Tv.text.toString() != it[0]) {
                    binding.cellGameLive.cellGameInfo.mainResult1Tv.text = it[0]
                }
                if (binding.cellGameLive.cellGameInfo.mainResult2Tv.text.toString() != it[1]) {
                    binding.cellGameLive.cellGameInfo.mainResult2Tv.text = it[1]
                }
            }
        }
    }

    /**
     * Selection, outcome type and the rise animation are applied only in the value branch, so
     * blocked and loading buttons keep whatever selection state they had before.
     */
    private fun bindOutcome(
        gameOutcome: EventOutcome,
        durationPerAnimation: Long,
        isSelected: Boolean,
        outcomeLayout: CellOutcomeLayout,
        clickListener: (outcomeId: Long) -> Unit,
        longClickListener: (outcomeId: Long) -> Unit,
    ) {
        outcomeLayout.isVisible = true
        // Blocked and loading outcomes get no-op listeners, which replace any listener left on the
        // recycled view. Their long-click handlers return false, so the press is not consumed.
        when (gameOutcome.status) {
            GameOutcome.OutcomeStatus.BLOCKED -> {
                outcomeLayout.setOutcomeBlocked()
                outcomeLayout.setOnClickListener { onBlockedOutcomeClick(it) }
                outcomeLayout.setOnLongClickListener { onBlockedOutcomeLongClick(it) }
            }
            GameOutcome.OutcomeStatus.LOADING -> {
                outcomeLayout.setOutcomeLoading()
                outcomeLayout.setOnClickListener { onLoadingOutcomeClick(it) }
                outcomeLayout.setOnLongClickListener { onLoadingOutcomeLongClick(it) }
            }
            else -> {
                outcomeLayout.setOutcomeValue(gameOutcome.odds)
                outcomeLayout.setOnClickListener {
                    onOutcomeClick(
                        clickListener,
                        gameOutcome
                    )
                }
                outcomeLayout.setOnLongClickListener {
                    onOutcomeLongClick(
                        longClickListener,
                        gameOutcome
                    )
                }
                outcomeLayout.isSelected = isSelected
                outcomeLayout.setOutcomeType(gameOutcome.oddsName)
                outcomeLayout.animateRiseIcon(
                    hasRise = gameOutcome.hasRise,
                    durationForRiseAnimation = durationPerAnimation
                )
            }
        }
    }

    private fun onBlockedOutcomeClick(view: View) {}

    private fun onBlockedOutcomeLongClick(view: View): Boolean = false

    private fun onLoadingOutcomeClick(view: View) {}

    private fun onLoadingOutcomeLongClick(view: View): Boolean = false

    private fun onOutcomeClick(clickListener: (Long) -> Unit, gameOutcome: EventOutcome) =
        clickListener(gameOutcome.id)

    private fun onOutcomeLongClick(
        longClickListener: (Long) -> Unit,
        gameOutcome: EventOutcome
    ): Boolean {
        longClickListener(gameOutcome.id)
        return true
    }

    /**
     * Maps the first three outcomes onto the three fixed buttons and hides each button that has no
     * outcome. Outcomes past the third are ignored.
     */
    private fun bindOutcomes(
        eventOutcomes: List<EventOutcome>,
        selectionList: List<Long>,
        durationPerAnimation: Long,
        clickListener: (Long) -> Unit,
        longClickListener: (Long) -> Unit,
    ) {
        eventOutcomes.getOrNull(0)?.let { gameOutcome ->
            val isSelected = isOutcomeSelected(gameOutcome.id, selectionList)
            val outcomeLayout = binding.cellGameLive.outcome1Layout
            bindOutcome(
                gameOutcome,
                durationPerAnimation,
                isSelected,
                outcomeLayout,
                clickListener,
                longClickListener
            )
        } ?: run {
            binding.cellGameLive.outcome1Layout.isVisible = false
        }
        eventOutcomes.getOrNull(1)?.let { gameOutcome ->
            val isSelected = isOutcomeSelected(gameOutcome.id, selectionList)
            val outcomeLayout = binding.cellGameLive.outcome2Layout
            bindOutcome(
                gameOutcome,
                durationPerAnimation,
                isSelected,
                outcomeLayout,
                clickListener,
                longClickListener
            )
        } ?: run {
            binding.cellGameLive.outcome2Layout.isVisible = false
        }
        eventOutcomes.getOrNull(2)?.let { gameOutcome ->
            val isSelected = isOutcomeSelected(gameOutcome.id, selectionList)
            val outcomeLayout = binding.cellGameLive.outcome3Layout
            bindOutcome(
                gameOutcome,
                durationPerAnimation,
                isSelected,
                outcomeLayout,
                clickListener,
                longClickListener
            )
        } ?: run {
            binding.cellGameLive.outcome3Layout.isVisible = false
        }
    }

    /**
     * Serving markers appear only for live events, and only for a participant whose `isServing` is
     * true. A missing participant counts as not serving.
     */
    private fun bindServingIndicators(event: Event) {
        if (event.isLiveEvent()) {
            binding.cellGameLive.cellGameInfo.servingTeam1.setVisibleGone(eventInfoParser.getParticipantsInfo(event).getOrNull(0)?.isServing ?: false)
            binding.cellGameLive.cellGameInfo.servingTeam2.setVisibleGone(eventInfoParser.getParticipantsInfo(event).getOrNull(1)?.isServing ?: false)
        } else {
            binding.cellGameLive.cellGameInfo.servingTeam1.setVisibleGone(false)
            binding.cellGameLive.cellGameInfo.servingTeam2.setVisibleGone(false)
        }
    }

    private fun applyOutcomeWeights(weight: Float) {
        val set = ConstraintSet()
        set.clone(binding.cellGameLive.liveGameCellLayout)
        set.setHorizontalWeight(binding.cellGameLive.checkOfferLayout.id, weight)
        set.setHorizontalWeight(binding.cellGameLive.gameLockedIv.id, weight)
        set.applyTo(binding.cellGameLive.liveGameCellLayout)
    }

    /**
     * A team name is bold only when the results differ, this team has the highest result and the
     * event has started. Example: 2 and 1 after the start make team 1 bold and team 2 regular,
     * while 1 and 1 leave both regular.
     */
    private fun bindTeamFonts(
        participantInfo: List<EventStatisticsParticipantInfo>,
        eventBeforeStart: Boolean
    ) {
        val teamTextViews = listOf(
            binding.cellGameLive.cellGameInfo.team1Tv,
            binding.cellGameLive.cellGameInfo.team2Tv
        )

        teamTextViews.forEachIndexed { index, textView ->
            when {
                !areResultsEqual(participantInfo) && isMaxResult(participantInfo, index) && !eventBeforeStart -> {
                    textView.setBoldFont()
                }
                else -> {
                    textView.setRegularFont()
                }
            }
        }
    }

    companion object
}
