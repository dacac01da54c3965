/*
 * Holds one release's metadata and answers two checks: whether the fixed value 2975 is listed in
 * blockedVersions, and whether the running device's SDK level meets the minimum.
 */
package pl.lorlalio.communication.model.updateinfo

import android.os.Build
import java.time.ZonedDateTime

class UpdateVersion(
    val versionName: String = "",
    val updateDate: ZonedDateTime = ZonedDateTime.now(),
    val note: String = "",
    val blockedVersions: List<Long> = listOf(),
    val minimumAndroidVersion: Long = 0,
    val minimumAndroidVersionName: String = "",
    val features: List<UpdateFeature> = listOf()
) {
    fun isBlockingApp(): Boolean {
        return blockedVersions.contains(2975L)
    }

    fun isSupportedByThisAndroidVersion(): Boolean {
        // The default minimum of 0 passes on every device, while a minimum of 26 on SDK 24 fails.
        return minimumAndroidVersion <= Build.VERSION.SDK_INT
    }
}
