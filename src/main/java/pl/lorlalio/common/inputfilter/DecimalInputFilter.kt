/*
 * Checks each edit by applying it to a copy of the current text and matching the result against a
 * regex.
 */
package pl.lorlalio.common.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects edits that would leave more digits before or after the decimal point than allowed.
 */
class DecimalInputFilter(val maxDigitsBeforeDecimalPoint: Int, val maxDigitsAfterDecimalPoint: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source.subSequence(start, end).toString())
        // With limits 3 and 2, "123.45", ".5" and "" match, but "1234" does not.
        val pattern = "(([0-9]{0,$maxDigitsBeforeDecimalPoint})?)?(\\.[0-9]{0,$maxDigitsAfterDecimalPoint})?".toRegex()

        return when {
            builder.toString().matches(pattern) -> null
            // A rejected deletion returns the text it would remove, so that text stays in place; a
            // rejected insertion is dropped.
            source.isEmpty() -> dest.subSequence(dstart, dend)
            else -> ""
        }
    }
}
