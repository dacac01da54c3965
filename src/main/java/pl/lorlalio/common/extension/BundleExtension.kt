package pl.lorlalio.common.extension

import android.os.Bundle

/**
 * Null when the key is absent, so a missing value can be told apart from a stored 0.
 */
fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null
