/*
 * Builds an Android Bundle through chained put calls. Each call writes one key into the same
 * private Bundle and returns the builder. Putting the same key twice keeps the last value.
 */
package pl.lorlalio.common.helper

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Fills a Bundle with chained put calls; build() hands out the filled Bundle.
 */
class BundleBuilder {

    /**
     * Created once per builder, so every build() call returns this same object. A put made after
     * build() still changes a Bundle already handed out.
     */
    private val bundle = Bundle()

    fun putString(key: String, value: String?): BundleBuilder {
        bundle.putString(key, value)
        return this
    }

    fun putInt(key: String, value: Int): BundleBuilder {
        bundle.putInt(key, value)
        return this
    }

    fun putLong(key: String, value: Long): BundleBuilder {
        bundle.putLong(key, value)
        return this
    }

    fun putBoolean(key: String, value: Boolean): BundleBuilder {
        bundle.putBoolean(key, value)
        return this
    }

    fun putSerializable(key: String, value: Serializable?): BundleBuilder {
        bundle.putSerializable(key, value)
        return this
    }

    fun putParcelable(key: String, value: Parcelable?): BundleBuilder {
        bundle.putParcelable(key, value)
        return this
    }

    fun putParcelableArray(key: String, value: Array<out Parcelable>?): BundleBuilder {
        bundle.putParcelableArray(key, value)
        return this
    }

    /**
     * Returns the live Bundle itself rather than a copy.
     */
    fun build(): Bundle = bundle
}
