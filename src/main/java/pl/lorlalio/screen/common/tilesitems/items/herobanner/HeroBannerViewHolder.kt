/*
 * Fills one hero banner row in a RecyclerView from a HeroBannerItem. bind fills, in order, the
 * outcome slots, the row click, the event texts and the check-offer prompt, the flag and the
 * banner colors. The event and the previous snapshot in oldEvent are both read, so each outcome
 * can show whether its odds went up or down. Every setter runs on every bind, in both branches, so
 * a recycled view keeps nothing from the item it showed before.
 */
package pl.lorlalio.screen.common.tilesitems.items.herobanner

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import pl.lorlalio.R
import pl.lorlalio.common.customview.cellpopularoutcomelayout.CellPopularOutcomeLayout
import pl.lorlalio.common.extension.formatMonthDayTime
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.parser.AndroidLiveEventInfoParser
import pl.lorlalio.common.utils.createBoldSpannable
import pl.lorlalio.common.utils.setBoldFont
import pl.lorlalio.common.utils.setRegularFont
import pl.lorlalio.communication.Country
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.Game
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.communication.model.banner.BannerHero
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo
import pl.lorlalio.databinding.CellPopularHeroBannerBinding

class HeroBannerViewHolder(
    val parent: ViewGroup,
    private var onEventClicked: (eventId: Long) -> Unit,
    private var gameOutcomeClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit,
    private var gameOutcomeLongClickListener: (eventId: Long, gameId: Long, outcomeId: Long) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_popular_hero_banner)) {

    /**
     * Bound once to the inflated itemView and reused for every later bind of this holder.
     */
    val binding = CellPopularHeroBannerBinding.bind(itemView)
    /**
     * Created on first use, so the parser gets the item view's context only when a bind first
     * needs it.
     */
    val eventInfoParser by lazy { AndroidLiveEventInfoParser(itemView.context) }

    /**
     * A live event counts as having a main outcome only if some game is flagged mainGame. Any
     * other event counts if it has any game at all. For example, a live event with three games and
     * none flagged gives false, which shows the check-offer prompt.
     */
    fun bind(item: HeroBannerItem) = with(itemView) {
        bindOutcomes(item)

        setOnClickListener { onEventClick(item) }
        val event = item.event
        val hasMainOutcome = if (event.isLiveEvent()) {
            event.games?.any { it.gameLiveInfo?.mainGame == true } ?: false
        } else {
            event.games?.isNotEmpty() == true
        }

        bindEventInfo(event, hasMainOutcome)
        bindFlag(item.countryFlagCode)
        setBannerHeroInfo(item.bannerHero)
    }

    fun setBannerHeroInfo(bannerHero: BannerHero) = with(binding) {
        // Each color string must be one that Color.parseColor accepts, since that call throws
        // IllegalArgumentException otherwise.
        root.setBackgroundColor(Color.parseColor(bannerHero.colorBg))

        // The same home color goes to both the image tint and the background tint, so the blob and
        // its background match.
        ImageViewCompat.setImageTintList(firstTeamBlobIv, ColorStateList.valueOf(Color.parseColor(bannerHero.colorHome)))
        firstTeamBlobIv.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bannerHero.colorHome))

        ImageViewCompat.setImageTintList(secondTeamBlobIv, ColorStateList.valueOf(Color.parseColor(bannerHero.colorAway)))
        secondTeamBlobIv.backgroundTintList = ColorStateList.valueOf(Color.parseColor(bannerHero.colorAway))

        titleTv.text = bannerHero.info
        titleTv.setVisibleGone(bannerHero.info.isNotEmpty())
    }

    private fun onEventClick(item: HeroBannerItem) {
        onEventClicked(item.event.id)
    }

    private fun buildEventTimeText(header: String, eventTime: Long?, context: Context): SpannableString {
        val string = context.getString(R.string.events_live_time_info_missing, eventTime.toString())
        return createBoldSpannable(context, string, header)
    }

    /**
     * FADE_OUT_DURATION (3000L) is the duration passed to every rise-icon animation in
     * bindOutcome.
     */
    companion object {
        private const val FADE_OUT_DURATION = 3000L
    }

    private fun bindEventTime(event: Event) = with(binding) {
        val eventTimeTextView = eventTimeTv
        // The non-live branch sets the background to null because a recycled view may still carry
        // the red live background.
        if (event.isLiveEvent()) {
            eventTimeTextView.setRegularFont()
            // The header is lowercased and then its first letter is capitalized, so "FIRST HALF"
            // becomes "First half".
            val eventHeader = eventInfoParser.getHeader(event).lowercase().capitalize()

            val eventTime = event.eventLiveInfo?.time
            eventTimeTextView.text = buildEventTimeText(eventHeader, eventTime, itemView.context)
            eventTimeTextView.setBackgroundResource(R.drawable.background_red_round_corners)
        } else {
            eventTimeTextView.background = null
            eventTimeTextView.setBoldFont()
            eventTimeTextView.text = event.startDate.formatMonthDayTime()
        }
    }

    private fun bindOutcomes(item: HeroBannerItem) {
        val gameAndOutcomes = if (item.event.isLiveEvent()) {
            item.event.games?.find { it.gameLiveInfo?.mainGame == true }
        } else {
            item.event.games?.firstOrNull()
        }

        val outcomes = gameAndOutcomes?.outcomes

        // Previous outcomes are looked up by the same rule as the current ones.
        val oldGameAndOutcomes = if (item.event.isLiveEvent()) {
            item.oldEvent.games?.find { it.gameLiveInfo?.mainGame == true }
        } else {
            item.oldEvent.games?.firstOrNull()
        }
        val oldOutcomes = oldGameAndOutcomes?.outcomes

        // There are three fixed slots, and slot i shows outcome i. With two outcomes the third
        // slot is GONE. Outcomes past the third are not shown.
        listOf(binding.outcomeLayout1, binding.outcomeLayout2, binding.outcomeLayout3)
            .forEachIndexed { index, cellOutcomeLayout ->
                if (gameAndOutcomes != null && outcomes != null && outcomes.size > index) {
                    cellOutcomeLayout.visibility = View.VISIBLE
                    val outcome = outcomes[index]
                    // When the old snapshot has no outcome at this index, the current outcome is
                    // reused, so the odds compare equal and no direction is shown.
                    val oldOutcome = oldOutcomes?.getOrNull(index) ?: outcomes[index]
                    bindOutcome(item, cellOutcomeLayout, gameAndOutcomes, outcome, oldOutcome)
                } else {
                    cellOutcomeLayout.visibility = View.GONE
                }
            }
    }

    private fun bindOutcome(
        item: HeroBannerItem,
        cellOutcomeLayout: CellPopularOutcomeLayout,
        gameAndOutcomes: Game,
        outcome: GameOutcome,
        oldOutcome: GameOutcome
    ) {
        cellOutcomeLayout.isSelected = outcome.id == item.selectedOutcomeId
        // A blocked outcome skips both the odds value and the rise animation, and only its name
        // and listeners are set.
        if (outcome.hasMinimumOdds()) {
            cellOutcomeLayout.setOutcomeBlocked()
        } else {
            cellOutcomeLayout.setOutcomeValue(outcome.odds)

            // Old odds of 1.80 and new odds of 1.95 give true, so the icon shows a rise. Equal
            // odds pass null to the animation.
            if (outcome.odds != oldOutcome.odds) {
                val oddsIncreased = outcome.odds > oldOutcome.odds
                cellOutcomeLayout.animateRiseIcon(oddsIncreased, FADE_OUT_DURATION)
            } else {
                cellOutcomeLayout.animateRiseIcon(null, FADE_OUT_DURATION)
            }
        }

        cellOutcomeLayout.setOutcomeName(outcome.name)

        // The listeners are replaced on every bind so that they capture this item's event, game
        // and outcome ids, not those of a recycled item.
        cellOutcomeLayout.setOnClickListener {
            gameOutcomeClickListener(item.event.id, gameAndOutcomes.id, outcome.id)
        }

        cellOutcomeLayout.setOnLongClickListener {
            gameOutcomeLongClickListener(item.event.id, gameAndOutcomes.id, outcome.id)
            // Returning true consumes the long press.
            true
        }
    }

    private fun bindFlag(countryFlagCode: String?) = with(binding.flagIv) {
        // A null or unrecognized code makes the flag INVISIBLE, so its space stays reserved.
        val country = Country.fromCountryCode(countryFlagCode)
        if (country != null) {
            setImageResource(country.drawableRes)
            isVisible = true
        } else {
            isInvisible = true
        }
    }

    private fun bindEventInfo(event: Event, hasMainOutcome: Boolean) = with(binding) {
        bindTeamNames(event.name, eventInfoParser.getParticipantsInfo(event))
        bindEventTime(event)
        // The event_description_format string is filled with category2Name and then category3Name.
        eventFullLeagueTv.text = itemView.context.getString(R.string.event_description_format)
            .format(event.category2Name, event.category3Name)
        mainScoreTv.text = event.eventLiveInfo?.result
        updateCheckOffer(event, hasMainOutcome)
        // For a non-live event the score is INVISIBLE, which keeps its layout space.
        mainScoreTv.setVisibleInvisible(event.isLiveEvent())
    }

    private fun bindTeamNames(
        eventName: String,
        participantInfo: List<EventStatisticsParticipantInfo>
    ) = with(binding) {
        // Names come from the parser when it returns at least two participants. Otherwise the
        // event name is split on " - ", so "A - B" gives A and B, and "A" gives A and an empty
        // second name.
        if (participantInfo.size > 1) {
            firstTeamNameTv.text = participantInfo[0].participantName
            secondTeamNameTv.text = participantInfo[1].participantName
        } else {
            val teams = eventName.split(" - ")
            firstTeamNameTv.text = teams.getOrNull(0).orEmpty()
            secondTeamNameTv.text = teams.getOrNull(1).orEmpty()
        }
    }

    private fun updateCheckOffer(event: Event, hasMainOutcome: Boolean) = with(binding) {
        // Without a main outcome the text is always shown. The icon appears only when gamesCount
        // is above zero, and the same test picks "check offer" or "no games" as the text.
        if (!hasMainOutcome) {
            checkOfferIv.setVisibleGone(event.gamesCount > 0)
            checkOfferTv.isVisible = true
            checkOfferTv.setText(
                if (event.gamesCount > 0) {
                    R.string.events_live_check_offer
                } else {
                    R.string.events_no_games
                }
            )
        } else {
            checkOfferTv.isGone = true
            checkOfferIv.isGone = true
        }
    }
}
