/*
 * Supplies a hard-coded application version code and version name through ApplicationInfoProvider.
 */
package pl.lorlalio.common.appinfo

class AndroidApplicationInfoProvider : ApplicationInfoProvider {

    override val applicationVersionCode: Int = 2975

    override val applicationVersionName: String = "2.9.75"
}
