/*
 * Declares resource lookups keyed by resource id that return plain values.
 * AndroidResourcesProvider implements it by delegating to Android Resources.
 */
package pl.lorlalio.common.provider

import android.graphics.drawable.Drawable
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface ResourcesProvider{

    fun getString(@StringRes resId: Int): String

    fun getBoolean(@BoolRes resId: Int): Boolean

    fun getDimension(@DimenRes resId: Int): Float

    /**
     * There are Float and Double overloads so callers can pass either type without converting it.
     */
    fun getCurrencyString(value: Float, currency: String): String

    fun getCurrencyString(value: Double, currency: String): String

    /**
     * Each element of args fills one format placeholder of the string resource.
     */
    fun getStringFormatted(@StringRes resId: Int, vararg args: Any): String

    fun getDrawable(@DrawableRes resId: Int): Drawable?

    fun getInteger(@IntegerRes resId: Int): Int

    /**
     * count selects the plural form, and args supply its format arguments.
     */
    fun getQuantityString(@PluralsRes resId: Int, count: Int, vararg args: Any): String
}
