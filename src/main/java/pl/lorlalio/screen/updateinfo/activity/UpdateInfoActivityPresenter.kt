/*
 * Presenter for the update activity that only hands the update service to BaseMVPActivityPresenter
 * and adds no behaviour of its own.
 */
package pl.lorlalio.screen.updateinfo.activity

import pl.lorlalio.base.BaseMVPActivityPresenter
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

class UpdateInfoActivityPresenter(updateCommunicationService: UpdateCommunicationService) : BaseMVPActivityPresenter<BaseMVPView>(
    updateCommunicationService
)
