/*
 * String helpers for price input and display, random strings and prefix comparison. Price
 * formatting always uses Locale.US, giving a dot separator whatever the device locale.
 */
package pl.lorlalio.common.extension

import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

/**
 * Allows one to five digits with no leading zero, or a single digit, each optionally followed by a
 * dot and up to two decimals.
 */
val editablePricePattern = Pattern.compile("[1-9][0-9]{0,4}+((\\.[0-9]{0,2})?)|[0-9]((\\.[0-9]{0,2})?)")

/**
 * Given input "05", the string fails the pattern, so the leading zero is stripped and "5" is
 * returned. A lone dot becomes "0.", and any other mismatch falls back to oldPrice, rejecting the
 * edit.
 */
fun String.formatAsEditablePrice(oldPrice: String): String {
    return when {
        editablePricePattern.matcher(this).matches() || isEmpty() -> this
        startsWith("0") -> substring(1).formatAsEditablePrice(oldPrice)
        this == "." -> "0."
        else -> oldPrice
    }
}

fun String.Companion.formatAsPrice(value: Float) = String.format(Locale.US, "%.2f", value)

fun String.Companion.formatAsRate(value: Float) = String.format(Locale.US, "%.3f", value)


val CHARS: String = "abcdefghijklmnoprstuvwxyzABCDEFGHIJKLMNOPRSTUVWXYZ0123456789"

fun String.Companion.generateRandom(length: Int): String {
    val text = CharArray(length)
    for (i in 0 until length) {
        text[i] = 'a'
    }
    val random = Random()
    for (i in 0 until length) {
        text[i] = CHARS[random.nextInt(CHARS.length)]
    }
    return String(text)
}

/**
 * For "abc" and "abd" the loop stops at i = 3 and returns "ab".
 */
fun String.getCommonSubstring(comparedString: String): String {
    var i = 1
    while (i < comparedString.length && i < this.length && comparedString.substring(0, i) == this.substring(0, i)) {
        i++
    }
    return this.substring(0, i - 1)
}

fun String.Companion.getRandomString(length: Int): String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..length).map { allowedChars.random() }.joinToString("")
}

fun String.removeAllWhitespaces() = this.replace("\\s".toRegex(), "")
