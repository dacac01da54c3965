/*
 * Formats and converts java.time values for display. The pattern helpers render a ZonedDateTime in
 * its own zone. Epoch-millisecond conversions go through the system default zone, and a null Long
 * stands for now. The relative and countdown helpers measure against the current clock, either
 * through Android's DateUtils or as an hours:minutes:seconds string built from a Duration.
 */
package pl.lorlalio.common.extension

import android.text.format.DateUtils
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

fun ZonedDateTime.formatFullZonedDateTime(): String {
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
}

fun ZonedDateTime.formatFullZonedDateTimeWithoutYear(): String {
    return this.format(DateTimeFormatter.ofPattern("dd.MM HH:mm"))
}

fun ZonedDateTime.formatDayMonthYear(): String {
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
}

fun ZonedDateTime.formatMonthDayTime(): String {
    return this.format(DateTimeFormatter.ofPattern("dd MMMM HH:mm"))
}

fun ZonedDateTime.formatDayMonthYearHourMinute(): String {
    return this.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm"))
}

fun ZonedDateTime.formatHourMinute(): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm"))
}

fun ZonedDateTime.formatHourMinuteSecond(): String {
    return this.format(DateTimeFormatter.ofPattern("HH:mm:ss"))
}

fun ZonedDateTime.formatMinuteSeconds(): String {
    return this.format(DateTimeFormatter.ofPattern("mm:ss"))
}

fun ZonedDateTime.isInTheSameDay(selectedDate: ZonedDateTime): Boolean {
    return this.toLocalDate() == selectedDate.toLocalDate()
}

/**
 * Both ends are reduced to epoch days, so the phrase depends only on calendar dates and never on
 * the time of day.
 */
fun ZonedDateTime.countdown(): String {
    return DateUtils.getRelativeTimeSpanString(
        this.toLocalDate().toEpochDay() * DateUtils.DAY_IN_MILLIS,
        ZonedDateTime.now().toLocalDate().toEpochDay() * DateUtils.DAY_IN_MILLIS,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.FORMAT_SHOW_DATE
    ).toString()
}

fun Long?.toZonedDateTime(): ZonedDateTime {
    return this?.let {
        Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault())
    } ?: ZonedDateTime.now()
}

fun Long?.toLocalDate(): LocalDate {
    return this.toZonedDateTime().toLocalDate()
}

/**
 * Whole seconds are multiplied by 1000, so any sub-second part is dropped.
 */
fun ZonedDateTime.getMillis(): Long {
    return this.toEpochSecond() * 1000
}

/**
 * This gives midnight UTC of the date, independent of any zone.
 */
fun LocalDate.getMillis(): Long {
    return this.toEpochDay() * DateUtils.DAY_IN_MILLIS
}

/**
 * The same value as getMillis(), for callers that read it as a property.
 */
val ZonedDateTime.millis: Long
    /**
     * The distinct JVM name keeps this getter from clashing with the getMillis function, which
     * would otherwise compile to the same signature.
     */
    @JvmName("millisOf") get() = getMillis()

val LocalDate.millis: Long
    @JvmName("millisOf") get() = getMillis()

fun ZonedDateTime.countdownTime(): String {
    return DateUtils.getRelativeTimeSpanString(
        this.getMillis(),
        ZonedDateTime.now().getMillis(),
        DateUtils.SECOND_IN_MILLIS,
        DateUtils.FORMAT_SHOW_DATE
    ).toString()
}

/**
 * The result is positive when this lies in the past, so it reads as elapsed time.
 */
fun ZonedDateTime.countdownOnlyTime(): String {
    return Duration.between(this, ZonedDateTime.now()).countdown()
}

private fun Long.padTwoDigits(): String = if (this > 9) "$this" else "0$this"

/**
 * Hours are not wrapped at 24, so 90061 seconds gives "25:01:01".
 */
fun Duration.countdown(): String {
    val hours = toHours().padTwoDigits()
    val min = (toMinutes() % 60).padTwoDigits()
    val sec = ((toMillis() / 1000) % 60).padTwoDigits()
    return "$hours:$min:$sec"
}
