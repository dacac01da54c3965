/*
 * Lets the presenter push the planning title and content into the dialog.
 */
package pl.lorlalio.screen.common.dialogs.plannedblockedapp

import pl.lorlalio.base.BaseMVPView

interface PlannedBlockedAppView : BaseMVPView {

    fun setPlanningInfo(title: String, content: String)
}
