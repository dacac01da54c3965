/*
 * Implements SystemInfoProvider. Virtual sport needs an API level above Lollipop, and Payu is
 * always supported.
 */
package pl.lorlalio.common.os

import android.os.Build

class AppConfigurationProvider : SystemInfoProvider {

    override fun areVirtualSportSupportedByOS(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP

    override fun isPayuSupport(): Boolean = true
}
