/*
 * Callbacks the update-info presenter drives: showing the item list, starting the download,
 * reporting a minimum Android version and toggling two separate loading indicators.
 */
package pl.lorlalio.screen.updateinfo

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.screen.updateinfo.infoitems.UpdateInfoItem

interface UpdateInfoView : BaseMVPView {

    fun displayUpdateInfo(updateItems: List<UpdateInfoItem>)

    fun startDownloadNewVersion()

    fun showMinimumSupportedVersion(minApiVersion: String)

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun showLoadingProgressIndicator()

    fun hideLoadingProgressIndicator()
}
