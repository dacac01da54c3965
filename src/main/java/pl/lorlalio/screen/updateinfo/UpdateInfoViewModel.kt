/*
 * Builds the flat list of display items for the update screen from updateVersions and the
 * installed versionCode. Each version adds a header, one description per feature and an optional
 * note. Only the first version can be marked available, and only it can be followed by a download
 * item.
 */
package pl.lorlalio.screen.updateinfo

import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.communication.model.updateinfo.UpdateVersion
import pl.lorlalio.screen.updateinfo.infoitems.UpdateDescriptionItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateDownloadItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateHeaderItem
import pl.lorlalio.screen.updateinfo.infoitems.UpdateInfoItem

class UpdateInfoViewModel(
    var updateVersions: List<UpdateVersion> = emptyList(),
    var versionCode: Int = 0
) : BaseViewModel() {


    private fun addUpdateItems(
        infoItems: ArrayList<UpdateInfoItem>, updateVersion: UpdateVersion, updateIsAvailable: Boolean,
        shouldShowDownloadButton: Boolean
    ) {
        infoItems.add(
            UpdateHeaderItem(
                updateVersion.versionName,
                updateVersion.updateDate,
                updateIsAvailable
            )
        )
        updateVersion.features.forEach { feature ->
            infoItems.add(
                UpdateDescriptionItem(
                    feature.description,
                    feature.new, false
                )
            )
        }
        // The note row is left out for every version whenever the download button is shown.
        if (updateVersion.note.isNotEmpty() && !shouldShowDownloadButton)
            infoItems.add(UpdateDescriptionItem(updateVersion.note, false, true))
    }

    fun getUpdateInfoItems(shouldShowDownloadButton: Boolean): List<UpdateInfoItem> {
        return arrayListOf<UpdateInfoItem>().also { infoItems ->
            updateVersions.forEachIndexed { index, updateVersion: UpdateVersion ->
                if (index == 0) {
                    // Availability compares the version name, with its dots removed, against the
                    // installed code: "1.2.3" becomes 123, so it counts as available when
                    // versionCode is 122 or less.
                    val updateIsAvailable = updateVersion.versionName.replace(".", "").toInt() > versionCode
                    addUpdateItems(infoItems, updateVersion, updateIsAvailable, shouldShowDownloadButton)
                    if (updateIsAvailable && shouldShowDownloadButton)
                        infoItems.add(UpdateDownloadItem())
                } else
                    addUpdateItems(infoItems, updateVersion, false, shouldShowDownloadButton)
            }
        }
    }
}
