/*
 * Null fallbacks and whole-number text for BigDecimal values. Both formatters round to scale 0
 * half-down, so 2.5 gives "2" and 2.51 gives "3"; the grouped one also spaces thousands, so
 * 1234567.5 gives "1 234 567".
 */
package pl.lorlalio.common.extension

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun BigDecimal?.orMax(): BigDecimal = this ?: BigDecimal(Long.MAX_VALUE)
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

fun BigDecimal.toGroupedFormatNumbers(): String {
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = ' '
    val fmt = DecimalFormat("###,###,###", symbols)
    return fmt.format(this.setScale(0, BigDecimal.ROUND_HALF_DOWN).toDouble())
}

fun BigDecimal.toRoundHalfString() = this.setScale(0, BigDecimal.ROUND_HALF_DOWN).toPlainString()
