/*
 * Implements ResourcesProvider by forwarding each call to the wrapped Android Resources. Code that
 * only sees the interface can read strings, flags, dimensions, integers, drawables, plurals and
 * currency text.
 */
package pl.lorlalio.common.provider

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.BoolRes
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import pl.lorlalio.common.extension.getCurrencyString

class AndroidResourcesProvider(
    val resources: Resources
) : ResourcesProvider {

    override fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    override fun getBoolean(@BoolRes resId: Int): Boolean {
        return resources.getBoolean(resId)
    }

    override fun getDimension(@DimenRes resId: Int): Float {
        return resources.getDimension(resId)
    }

    /**
     * Both currency overloads go through the getCurrencyString extension on Resources, so the
     * formatting rules live there.
     */
    override fun getCurrencyString(value: Float, currency: String): String {
        return resources.getCurrencyString(value, currency)
    }

    override fun getCurrencyString(value: Double, currency: String): String {
        return resources.getCurrencyString(value, currency)
    }

    /**
     * The vararg is spread so that each argument fills one placeholder of the string resource.
     */
    override fun getStringFormatted(@StringRes resId: Int, vararg args: Any): String {
        return resources.getString(resId, *args)
    }

    /**
     * With a null theme, theme attributes are not resolved.
     */
    override fun getDrawable(resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources, resId, null)
    }

    override fun getInteger(resId: Int): Int {
        return resources.getInteger(resId)
    }

    override fun getQuantityString(
        @PluralsRes resId: Int,
        count: Int,
        vararg args: Any
    ): String {
        // count chooses the plural form, and args fill that form's placeholders.
        return resources.getQuantityString(resId, count, *args)
    }
}
