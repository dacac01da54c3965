/*
 * Extension functions that turn a LocalDate into display text or fixed server strings. The
 * countdown variants share one rule: dates before two days from now, including past dates, get
 * Android's relative day text. Later dates get a locale-formatted weekday or date label. Each
 * comparison reads LocalDate.now() on its own, so results depend on the device clock and default
 * locale.
 */
package pl.lorlalio.common.extension

import android.text.format.DateUtils
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDate.countdownClearlyWeekdaysWithDate(): String {
    return DateTimeFormatter.ofPattern("EEEE, dd.MM", Locale.getDefault()).format(this).capitalize()
}

fun LocalDate.countdownWithWeekdays(): String {
    return when {
        // With today the 10th, the 11th gives 9th before 10th, so it shows relative text. The 12th
        // gives 10th, which is not before the 10th, so it falls through to the branches below.
        minusDays(2).isBefore(LocalDate.now()) -> DateUtils.getRelativeTimeSpanString(
            this.millis,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_SHOW_DATE
        ).toString()

        // Only dates more than seven days ahead get day and month; with today the 10th, the 18th
        // qualifies but the 17th shows its weekday name.
        minusWeeks(1).isAfter(LocalDate.now()) -> DateTimeFormatter.ofPattern("dd MMMM", Locale.getDefault()).format(this).capitalize(Locale.getDefault())
        else -> DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()).format(this).capitalize(Locale.getDefault())
    }
}

fun LocalDate.countdownWithWeekdaysForCalendar(): String {
    return when {
        minusDays(2).isBefore(LocalDate.now()) -> DateUtils.getRelativeTimeSpanString(
            this.millis,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_SHOW_DATE
        ).toString()

        else -> DateTimeFormatter.ofPattern("EEEE (dd.MM.yyyy)", Locale.getDefault()).format(this).capitalize()
    }
}

fun LocalDate.countdownWithWeekdaysWithDate(): String {
    return when {
        minusDays(2).isBefore(LocalDate.now()) -> DateUtils.getRelativeTimeSpanString(
            this.millis,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_SHOW_DATE
        ).toString()

        else -> DateTimeFormatter.ofPattern("EEEE, dd.MM", Locale.getDefault()).format(this).capitalize(Locale.getDefault())
    }
}

fun LocalDate.formatServerDate() = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(this)

fun LocalDate.formatServerDateForUpcoming() = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.getDefault()).format(this)

fun LocalDate.formatDayMonthYearWithDots(): String = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.getDefault()).format(this)

/**
 * Uses the same year-first pattern as formatServerDate, so both give identical output.
 */
fun LocalDate.formatRegistration() = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(this)
