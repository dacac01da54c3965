/*
 * Resource helpers for the cashout button and price labels. The button colours switch on payment
 * availability, and prices are formatted through the shared price_formatter string.
 */
package pl.lorlalio.common.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import pl.lorlalio.R

fun Resources.getCashoutButtonBackground(context: Context, isPaymentAvailable: Boolean): Drawable? =
    if (isPaymentAvailable) ContextCompat.getDrawable(context, R.drawable.green_drawable_all_corners_small)
    else ContextCompat.getDrawable(context, R.drawable.cloudy_blue_drawable_all_corners_small)

fun Resources.getCashoutTextColor(context: Context, isPaymentAvailable: Boolean): Int =
    if (isPaymentAvailable) ContextCompat.getColor(context, R.color.white)
    else ContextCompat.getColor(context, R.color.steelLight)

/**
 * The value goes through formatAsPrice, so it is fixed to two decimals with a dot before the
 * currency is placed in the string.
 */
fun Resources.getCurrencyString(value: Float, currency: String): String = getString(R.string.price_formatter, String.formatAsPrice(value), currency)

/**
 * The Double is narrowed to Float first, then formatted the same way as the Float overload.
 */
fun Resources.getCurrencyString(value: Double, currency: String): String = getString(R.string.price_formatter, String.formatAsPrice(value.toFloat()), currency)
