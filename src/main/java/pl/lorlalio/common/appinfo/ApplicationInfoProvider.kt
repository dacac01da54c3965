/*
 * Declares the read-only application version code and version name that implementations must
 * supply.
 */
package pl.lorlalio.common.appinfo

interface ApplicationInfoProvider {

    val applicationVersionCode: Int

    val applicationVersionName: String
}
