/*
 * Declares two yes/no checks of OS and feature support, implemented by AppConfigurationProvider.
 */
package pl.lorlalio.common.os

interface SystemInfoProvider {

    fun areVirtualSportSupportedByOS():Boolean

    fun isPayuSupport():Boolean
}
