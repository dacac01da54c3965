/*
 * Float text with Locale.US dot separators: two decimals for prices and one for game arguments.
 */
package pl.lorlalio.common.extension

import java.util.Locale

fun Float.formatToPriceText(): String {
    return String.format(Locale.US,"%.2f", this)
}

fun Float.formatToGameArgumentText(): String {
    return String.format(Locale.US,"%.1f", this)
}
