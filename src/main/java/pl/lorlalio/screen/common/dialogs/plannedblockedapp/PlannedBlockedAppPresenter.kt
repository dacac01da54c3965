/*
 * On attach, if app info was given, stores its id through updateLastAppBlockedAppInfoId and fills
 * the view's title and content. With null info only the base attach runs.
 */
package pl.lorlalio.screen.common.dialogs.plannedblockedapp

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.model.BlockedAppInfo
import pl.lorlalio.communication.persistence.PersistenceStore

class PlannedBlockedAppPresenter(
    val persistenceStore: PersistenceStore,
    val blockedAppInfo: BlockedAppInfo?
) : BaseMVPPresenter<PlannedBlockedAppView>() {

    override fun onAttachView(view: PlannedBlockedAppView) {
        super.onAttachView(view)
        blockedAppInfo?.let {
            persistenceStore.updateLastAppBlockedAppInfoId(it.id)
            view.setPlanningInfo(it.planningInfoTitle, it.planningInfoContent)
        }
    }

}
