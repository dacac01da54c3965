/*
 * Groups one PlatformVersionAPI per platform, which Gson reads from the JSON keys Android and iOS.
 */
package pl.lorlalio.communication.network.model

import com.google.gson.annotations.SerializedName

class ApplicationVersionAPI(
    @SerializedName("Android")
    val android: PlatformVersionAPI,
    @SerializedName("iOS")
    val iOS: PlatformVersionAPI
)
