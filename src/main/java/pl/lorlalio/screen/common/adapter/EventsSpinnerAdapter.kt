/*
 * Fills a spinner with events. The closed view shows the participants' names, and each dropdown
 * row shows a sport icon, both participants, their results, an extra score column and a time line.
 * The events property is the adapter's data source: getCount and getItem read it instead of
 * ArrayAdapter's own storage, and assigning it calls notifyDataSetChanged. A single info parser,
 * created on first use, serves every dropdown row.
 */
package pl.lorlalio.screen.common.adapter

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.util.ColorGenerator
import pl.lorlalio.R
import pl.lorlalio.common.extension.inflate
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.parser.AndroidLiveEventInfoParser
import pl.lorlalio.common.parser.LiveEventInfoParser
import pl.lorlalio.common.utils.createBoldColorSpannable
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.SportType
import pl.lorlalio.communication.model.liveinfo.EventStatisticsParticipantInfo
import pl.lorlalio.databinding.ItemMainToolbarSpinnerBinding
import pl.lorlalio.databinding.ItemSpinnerLiveEventBinding

class EventsSpinnerAdapter(context: Context) : ArrayAdapter<Event>(
    context, R.layout.item_spinner_live_event
) {

    /**
     * The parser is lazy, so it is built from the context only when a dropdown row is first bound.
     */
    private val parserLazy = lazy {
        AndroidLiveEventInfoParser(context)
    }
    private val parser: LiveEventInfoParser by parserLazy

    /**
     * Overwritten on each getView call with that view's measuredWidth at that moment.
     */
    var spinnerViewWidth = 0
    var events: List<Event> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount() = events.count()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val event = getItem(position)
        val view = convertView ?: parent.inflate(R.layout.item_spinner_live_event)
        with(ItemSpinnerLiveEventBinding.bind(view)) {
            // With a single participant, the second row's name and results stay blank.
            val participantsInfo = parser.getParticipantsInfo(event)
            sportIv.bindSportIcon(event.category1Id.toLong())
            // This needs at least one participant entry, because index 0 is read directly.
            team1Tv.text = participantsInfo[0].participantName
            team2Tv.text = participantsInfo.getOrNull(1)?.participantName.orEmpty()
            firstAdditionalInfoColumn2Tv.text = participantsInfo[0].result
            secondAdditionalInfoColumn2Tv.text = participantsInfo.getOrNull(1)?.result.orEmpty()
            // The divider is hidden only under the last row. For example, with 3 events it shows
            // under rows 0 and 1.
            bottomLine.setVisibleGone(position != count - 1)
            bindAdditionalInfo(this, participantsInfo, event)
            // spinnerLayout is visible only in the first dropdown row.
            spinnerLayout.setVisibleGone(position != 0)
            eventTimeTv.text = createMissingTimeText(
                parser.getHeader(event), event.eventLiveInfo?.time, context
            )
        }
        return view
    }

    private fun createMissingTimeText(
        header: String,
        eventTime: Long?,
        context: Context
    ): SpannableString {
        // The live time is inserted into the missing-time string, then combined with the header by
        // createBoldColorSpannable using R.color.red.
        val time = context.getString(R.string.events_live_time_info_missing, eventTime.toString())
        return createBoldColorSpannable(context, header, time, R.color.red)
    }

    override fun getItem(position: Int) = events[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val event = getItem(position)
        val view = convertView ?: parent.inflate(R.layout.item_main_toolbar_spinner)
        with(ItemMainToolbarSpinnerBinding.bind(view)) {
            titleTv.text = event.getParticipantsName()
        }
        spinnerViewWidth = view.measuredWidth
        return view
    }

    private fun bindAdditionalInfo(
        binding: ItemSpinnerLiveEventBinding,
        participantsInfo: List<EventStatisticsParticipantInfo>,
        event: Event
    ) = with(binding) {
        // Soccer events without a second half hide the first extra column. Every other case shows
        // each participant's last value, which is blank when the values are empty or the second
        // participant is missing.
        if (!parser.hasSecondHalf(event) && SportType.SOCCER.id == event.category1Id.toLong()) {
            firstAdditionalInfoColumn1Tv.visibility = View.GONE
            secondAdditionalInfoColumn1Tv.visibility = View.GONE
        } else {
            firstAdditionalInfoColumn1Tv.visibility = View.VISIBLE
            secondAdditionalInfoColumn1Tv.visibility = View.VISIBLE
            firstAdditionalInfoColumn1Tv.text = participantsInfo[0].values.lastOrNull() ?: ""
            secondAdditionalInfoColumn1Tv.text = participantsInfo.getOrNull(1)?.values?.lastOrNull() ?: ""
        }
    }

    private fun ImageView.bindSportIcon(sportId: Long?) {
        setVisibleGone(sportId != null)
        sportId?.let {
            val type = SportType.withId(it)
            setImageResource(type.iconRes)
            // Sports with a defined color are tinted with it; otherwise ColorGenerator.MATERIAL
            // derives a tint from the sport id.
            SportType.getSportColorRes(type)?.let { colorRes ->
                setColorFilter(ContextCompat.getColor(context, colorRes))
            } ?: setColorFilter(ColorGenerator.MATERIAL.getColor(it))
        }
    }
}
