/*
 * Lets the user pick a date with three drop-down fields for the day, the full month name and the
 * year, and reads them back as a LocalDate. The adapters are built at construction. The day list
 * is sized from the month and year currently chosen, and it is rebuilt when the month or year
 * field loses focus; a day that is now too large is lowered to the month's last day. showError and
 * hideError switch the three field outlines and the error label between the red and normal styles.
 */
package pl.lorlalio.common.customview.datepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import pl.lorlalio.R
import pl.lorlalio.databinding.LayoutDatePickerBinding
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class DatePickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = LayoutDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupAdapters()
        setupListeners()
    }

    private fun getDays(): List<String> {
        return (1..getMonthDaysAmount()).map {
            it.toString()
        }
    }

    private fun getMonthDaysAmount(): Int {
        // Until a valid month and year are picked, today's month is used, so the day list always
        // has 28 to 31 entries.
        val currentMonthDate = getFirstMonthDayDate() ?: LocalDate.now()
        return YearMonth.from(currentMonthDate).lengthOfMonth()
    }

    private fun getMonths(): List<String> {
        // DateFormatSymbols may give an empty thirteenth month name; dropping empty entries keeps
        // the list to real names in the default locale.
        return DateFormatSymbols().months.toList().filter { it.isNotEmpty() }
    }

    private fun getYears(): List<String> {
        // Runs from 1920 up to the current year inclusive, so the list offers no future year.
        return (1920..LocalDate.now().year).map {
            it.toString()
        }
    }

    private fun createAdapter(values: List<String>): ArrayAdapter<String> {
        return ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, values)
    }

    private fun setupListeners() {
        // Focusing the day field only opens its list; the day is clamped when the month or year
        // field loses focus.
        binding.daySpinner.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.daySpinner.showDropDown()
            }
        }
        binding.monthSpinner.setOnFocusChangeListener { view, hasFocus ->
            handleSpinnerFocus(hasFocus, view as AutoCompleteTextView)
        }
        binding.yearSpinner.setOnFocusChangeListener { view, hasFocus ->
            handleSpinnerFocus(hasFocus, view as AutoCompleteTextView)
        }
        binding.daySpinner.setOnClickListener {
            binding.daySpinner.showDropDown()
        }
        binding.monthSpinner.setOnClickListener {
            binding.monthSpinner.showDropDown()
        }
        binding.yearSpinner.setOnClickListener {
            binding.yearSpinner.showDropDown()
        }
    }

    private fun handleSpinnerFocus(hasFocus: Boolean, spinner: AutoCompleteTextView) {
        if (hasFocus) {
            spinner.showDropDown()
            // Picking a new month or year clears any shown error.
            hideError()
        } else {
            // For example, day 31 with February 2023 chosen: 31 > 28, so the day becomes 28. An
            // empty or non-numeric day counts as 1 and is left as it is.
            if ((binding.daySpinner.text.toString().toIntOrNull() ?: 1) > getMonthDaysAmount()) {
                binding.daySpinner.setText("${getMonthDaysAmount()}")
            }
            // Rebuilt on each blur so the day choices match the length of the month now chosen.
            binding.daySpinner.setAdapter(createAdapter(getDays()))
        }
    }

    private fun setupAdapters() {
        binding.daySpinner.setAdapter(createAdapter(getDays()))
        binding.monthSpinner.setAdapter(createAdapter(getMonths()))
        binding.yearSpinner.setAdapter(createAdapter(getYears()))
    }

    /**
     * The three texts are joined without separators, e.g. "5March2024". Any text that doesn't
     * parse gives null.
     */
    fun getDate(): LocalDate? {
        return try {
            LocalDate.parse(
                "${binding.daySpinner.text}" +
                "${binding.monthSpinner.text}" +
                "${binding.yearSpinner.text}",
                DateTimeFormatter.ofPattern("dMMMMyyyy")
            )
        } catch (e: DateTimeParseException) {
            null
        }
    }

    fun getFirstMonthDayDate(): LocalDate? {
        return try {
            // The day is fixed at 01, so only the month and year decide the result; the month text
            // must be a full month name, as MMMM parses it.
            LocalDate.parse(
                "01${binding.monthSpinner.text}" + "${binding.yearSpinner.text}",
                DateTimeFormatter.ofPattern("ddMMMMyyyy")
            )
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: DateTimeParseException) {
            null
        }
    }

    fun hideError() {
        // Undoes showError: the outlines go back to the normal stroke colour and the error label
        // is hidden and emptied.
        setDateStrokeColor(R.color.steel_light_box_stroke)
        binding.dateErrorTv.visibility = View.GONE
        binding.dateErrorTv.text = ""
    }

    private fun setDateStrokeColor(@ColorRes colorRes: Int) {
        binding.daySpinnerLayout.setBoxStrokeColorStateList(
            AppCompatResources.getColorStateList(
                context,
                colorRes
            )!!
        )
        binding.monthSpinnerLayout.setBoxStrokeColorStateList(
            AppCompatResources.getColorStateList(
                context,
                colorRes
            )!!
        )
        binding.yearSpinnerLayout.setBoxStrokeColorStateList(
            AppCompatResources.getColorStateList(
                context,
                colorRes
            )!!
        )

    }

    /**
     * Writes each field so that getDate parses it back.
     */
    fun setDate(date: LocalDate) {
        // "dd" writes a leading zero, e.g. "05", which the d pattern in getDate still reads as day
        // 5.
        binding.daySpinner.setText(
            date.format(
                DateTimeFormatter.ofPattern(
                    "dd"
                )
            )
        )
        binding.monthSpinner.setText(
            date.format(
                DateTimeFormatter.ofPattern(
                    "MMMM"
                )
            )
        )
        binding.yearSpinner.setText(
            date.format(
                DateTimeFormatter.ofPattern(
                    "yyyy"
                )
            )
        )
    }

    fun showError(error: String) {
        // Unlike hideError, this leaves the field texts unchanged; only the label and the outline
        // colours change.
        binding.dateErrorTv.visibility = View.VISIBLE
        binding.dateErrorTv.text = error
        setDateStrokeColor(R.color.red_box_stroke)
    }

    companion object
}
