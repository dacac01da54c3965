/*
 * Unwraps StatScore replies whose payload sits under an api object, and data reads container.data
 * directly.
 */
package pl.lorlalio.communication.network.model.statscore

import com.google.gson.annotations.SerializedName

class StatScoreGeneralResponseAPI<T>(
    @SerializedName("api") val container: Container<T>
) {

    val data
        get() = container.data

    class Container<out T>(
        val data: T
    )
}
