/*
 * Extension functions and builders that style or make clickable the first occurrence of a
 * substring inside a SpannableString. Each one finds the substring with contains and indexOf and
 * leaves the text unchanged when it is absent. The extension forms change their receiver in place,
 * while the top-level create functions build a new SpannableString from the full text and either
 * style it directly or delegate to the matching extension. The URL helpers work differently: one
 * scans the text for web addresses, and the other swaps existing URLSpans for custom
 * ClickableSpans.
 */
package pl.lorlalio.common.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.regex.Matcher
import pl.lorlalio.R
import pl.lorlalio.common.span.CustomTypefaceSpan
import pl.lorlalio.screen.onlinepdfviewer.OnlinePdfReaderActivity

/**
 * Only the first match is styled, because indexOf returns the earliest index; for "Pay now" and
 * "now" the span covers 4 until 7. The !! throws if the font resource cannot be loaded.
 */
fun SpannableString.addBold(context: Context, boldText: String) {
    if (this.contains(boldText)) {
        val typeface = ResourcesCompat.getFont(context, R.font.lato_bold)!!

        this.setSpan(
            CustomTypefaceSpan(typeface),
            this.indexOf(boldText),
            this.indexOf(boldText) + boldText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * Same lookup as addBold, but it starts from a fresh SpannableString of fullText and uses the
 * semibold font.
 */
fun createBoldSpannable(context: Context, boldText: String, fullText: String): SpannableString {
    val spannable = SpannableString(fullText)

    if (fullText.contains(boldText)) {
        val typeface = ResourcesCompat.getFont(context, R.font.titillium_web_semibold)!!

        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            spannable.indexOf(boldText),
            spannable.indexOf(boldText) + boldText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    return spannable
}

/**
 * Attaches two separate spans over the same range, one for color and one for typeface, so removing
 * one of them leaves the other in place.
 */
fun SpannableString.addBoldColor(context: Context, coloredText: String, @ColorRes colorRes: Int) {
    if (this.contains(coloredText)) {
        val color = ContextCompat.getColor(context, colorRes)

        this.setSpan(
            ForegroundColorSpan(color),
            this.indexOf(coloredText),
            this.indexOf(coloredText) + coloredText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val typeface = ResourcesCompat.getFont(context, R.font.titillium_web_semibold)!!

        this.setSpan(
            CustomTypefaceSpan(typeface),
            this.indexOf(coloredText),
            this.indexOf(coloredText) + coloredText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun createBoldColorSpannable(
    context: Context,
    fullText: String,
    coloredText: String,
    @ColorRes colorRes: Int
): SpannableString {
    return SpannableString(fullText).apply {
        addBoldColor(context, coloredText, colorRes)
    }
}

fun SpannableString.addColor(context: Context, coloredText: String, @ColorRes colorRes: Int) {
    if (this.contains(coloredText)) {
        this.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
            this.indexOf(coloredText),
            this.indexOf(coloredText) + coloredText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun createColorSpannable(
    context: Context,
    fullText: String,
    coloredText: String,
    @ColorRes colorRes: Int
): SpannableString {
    return SpannableString(fullText).apply {
        addColor(context, coloredText, colorRes)
    }
}

/**
 * Returning early when the text is missing keeps indexOf from yielding -1, which setSpan would
 * reject as an invalid range.
 */
fun SpannableString.createBoldClickableColorSpannable(text: String, clickListener: () -> Unit) {
    if (!this.contains(text)) {
        return
    }

    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.invoke()
            }

            // Because super is not called, ClickableSpan's default link color is skipped, so the
            // text keeps its current color and only turns bold and underlined.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isFakeBoldText = true
                textPaint.isUnderlineText = true
            }
        },
        this.indexOf(text),
        this.indexOf(text) + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.createClickableColorSpannable(
    context: Context,
    text: String,
    @ColorRes colorRes: Int,
    clickListener: () -> Unit
) {
    if (!this.contains(text)) {
        return
    }

    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.invoke()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // The color resource is resolved on each redraw rather than once when the span is
                // created.
                textPaint.color = ContextCompat.getColor(context, colorRes)
                textPaint.isUnderlineText = true
            }
        },
        this.indexOf(text),
        this.indexOf(text) + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

fun SpannableString.createPdfClickableSpannable(
    context: Context,
    text: String,
    url: String
): SpannableString {
    if (!this.contains(text)) {
        return this
    }

    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(OnlinePdfReaderActivity.getStartingIntent(context, url))
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(context, R.color.green)
            }
        },
        indexOf(text),
        indexOf(text) + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}

fun SpannableString.createUrlClickableSpannable(
    context: Context,
    text: String,
    url: String
): SpannableString {
    if (!this.contains(text)) {
        return this
    }

    this.setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                CustomTabsUtils.openUrlInCustomTabs(context, url)
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
                textPaint.color = ContextCompat.getColor(context, R.color.green)
            }
        },
        indexOf(text),
        indexOf(text) + text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}

/**
 * The choice rests only on ".pdf" appearing anywhere in the url, including a query string.
 * "files/report.pdf" opens the in-app PDF reader, and any other url opens in custom tabs.
 */
fun SpannableString.createPdfUrlClickableSpannable(
    context: Context,
    text: String,
    url: String
): SpannableString {

    return if (url.contains(".pdf")) {
        createPdfClickableSpannable(context, text, url)
    } else {
        createUrlClickableSpannable(context, text, url)
    }
}

fun SpannableString.createUrlSpannable(
    context: Context,
    @ColorRes colorRes: Int,
    clickListener: (url: String) -> Unit
) {
    val matcher: Matcher = Patterns.WEB_URL.matcher(this)

    while (matcher.find()) {
        val url = matcher.group()

        if (URLUtil.isValidUrl(url)) {
            // The span is placed through a text search rather than at the matcher's start and end
            // positions, so it lands on the first place that url string appears.
            createClickableColorSpannable(context, url, colorRes) { clickListener.invoke(url) }
        }
    }
}

fun SpannableString.updateUrlSpannable(
    context: Context,
    @ColorRes colorRes: Int,
    clickListener: (url: String) -> Unit
) {
    // getSpans returns an array snapshot, so adding and removing spans inside the loop does not
    // disturb the iteration.
    getSpans(0, this.length, URLSpan::class.java).forEach { urlSpan ->
        setSpan(object : ClickableSpan() {
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
                tp.color = ContextCompat.getColor(context, colorRes)
                tp.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
                clickListener.invoke(urlSpan.url.toString())
            }

        }, getSpanStart(urlSpan), getSpanEnd(urlSpan), 0)
        // The removal must come after setSpan, because getSpanStart and getSpanEnd return -1 once
        // urlSpan is detached.
        removeSpan(urlSpan)
    }
}
