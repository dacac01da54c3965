/*
 * Number helpers for Double: percent values truncate toward zero (45.9 gives 45, null gives 0),
 * zero counts as positive, and text output uses Locale.US for a dot separator.
 */
package pl.lorlalio.common.extension

import java.util.Locale

fun Double?.toPercentValue(): Int {
    val value = this ?: 0.0
    return value.toInt()
}

fun Double.isPositive() = this >= 0

fun Double.formatToPriceText(): String {
    return String.format(Locale.US,"%.2f", this)
}

fun Double.formatToPercentText(): String {
    return String.format(Locale.US,"%.2f %%", this)
}

fun Double.formatToCourseText(): String {
    return String.format(Locale.US,"%.3f", this)
}
