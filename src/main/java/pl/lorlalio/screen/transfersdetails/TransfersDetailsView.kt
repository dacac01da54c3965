/*
 * Callbacks the transfer details presenter uses to show a loaded transfer or an error.
 */
package pl.lorlalio.screen.transfersdetails

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.Transfer

interface TransfersDetailsView : BaseMVPView {

    fun displayTransfer(transfer: Transfer)

    fun displayUnknownError()
}
