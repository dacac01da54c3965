/*
 * Displays an event's name, a description built from its second- and third-level category names,
 * and its start date formatted as month, day and time. Each constructor inflates the bound layout
 * straight into this ConstraintLayout, so the binding is ready before setEventTitle can be called.
 */
package pl.lorlalio.common.customview.eventtitleinforsportlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatMonthDayTime
import pl.lorlalio.communication.model.Event
import pl.lorlalio.databinding.ViewEventTitleInForsportBinding

class EventTitleInForsportLayout : ConstraintLayout {

    private val binding: ViewEventTitleInForsportBinding

    constructor(context: Context) : super(context) {
        binding = ViewEventTitleInForsportBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = ViewEventTitleInForsportBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        binding = ViewEventTitleInForsportBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setEventTitle(event: Event) {
        binding.eventTitleTv.text = event.name
        // The format string is loaded from resources and gets category2Name and category3Name as
        // its two arguments, in that order.
        binding.eventDescriptionTv.text = String.format(context.getString(R.string.event_description_format), event.category2Name, event.category3Name)
        binding.eventDateTv.text = event.startDate.formatMonthDayTime()
    }
}
