/*
 * Contract the presenter uses to drive the cash source screen: show the picker, toggle the custom
 * input, enable sending, set the selection text and close.
 */
package pl.lorlalio.screen.account.giifformula

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem

interface GiifFormulaView: BaseMVPView {
    fun showSelectGameTypeDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int)
    fun changeOtherCashSourceInputVisibility(isVisible: Boolean)
    fun setSendButtonEnabled(isEnabled: Boolean)
    fun showSuccessInfoAndClose()
    fun updateSelectedGiifOption(giifOptionText: String)
}
