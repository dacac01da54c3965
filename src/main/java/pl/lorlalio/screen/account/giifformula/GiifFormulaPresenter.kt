/*
 * Keeps the screen's state in a GiifFormulaViewModel and drives the view from it. When the view
 * attaches, it loads the cash source options unless they are already loaded or still loading.
 * Picking an option or editing the custom text updates that state, and each change recomputes
 * whether sending is allowed. Sending posts a copy of the selected option; on success the screen
 * closes, and any error shows the throwable's message.
 */
package pl.lorlalio.screen.account.giifformula

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CashSource

class GiifFormulaPresenter(
    val communicationService: CommunicationService
) : BaseMVPPresenter<GiifFormulaView>() {
    val viewModel = GiifFormulaViewModel()


    private fun loadCashSourceOptions() {
        // The disposable is kept so that onAttachView can tell a request is still running and not
        // start a second one.
        viewModel.cashSourceOptionsRequest = communicationService.getCashSourceOptions()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                ::applyCashSourceOptions,
                ::showError
            )
    }

    private fun applyCashSourceOptions(cashSourceOptions: List<CashSource>) {
        viewModel.cashSourceOptions = cashSourceOptions
    }

    private fun submitCashSource() {
        // Sends nothing when the stored id matches no loaded option, for example before the
        // options have arrived.
        val cashSource = viewModel.getSelectedCashSource() ?: return
        communicationService.setCashSource(cashSource)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onSendSucceeded, ::showError)
    }

    private fun onSendSucceeded() {
        view?.showSuccessInfoAndClose()
    }

    private fun showError(throwable: Throwable) {
        // A throwable with no message shows an empty string.
        view?.showQuickInfo(throwable.message ?: "")
    }

    private fun updateSendButtonState() {
        view?.setSendButtonEnabled(viewModel.canSendCashSource())
    }

    fun onSelectGiifOptionClicked() {
        val chooseDialogItems = viewModel.cashSourceOptions.map { cashSource ->
            ChooseDialogItem(
                cashSource.id,
                cashSource.sourceName.orEmpty()
            )
        }
        view?.showSelectGameTypeDialog(chooseDialogItems, viewModel.selectedCashSourceId ?: -1)
    }

    fun onGiifOptionSelected(selectedCashSourceId: Int?) {
        viewModel.selectedCashSourceId = selectedCashSourceId
        // The id is stored even when no option matches it; the dropdown text then becomes empty.
        val selectedCashSource = viewModel.cashSourceOptions.find { it.id == selectedCashSourceId }
        val selectedCashSourceText = selectedCashSource?.sourceName.orEmpty()
        view?.updateSelectedGiifOption(selectedCashSourceText)
        view?.changeOtherCashSourceInputVisibility(viewModel.isOtherGiifSource())
        updateSendButtonState()
    }

    fun onOtherSourceTextChanged(text: String) {
        viewModel.otherCashSource = text
        updateSendButtonState()
    }

    fun onSendGiifClicked() {
        submitCashSource()
    }

    override fun onAttachView(view: GiifFormulaView) {
        super.onAttachView(view)
        // An empty list counts as not loaded, so a server that returns no options causes a new
        // request on every attach.
        if (viewModel.isCashSourceRequestInProgress().not() && viewModel.cashSourceOptions.isEmpty()) {
            loadCashSourceOptions()
        }
    }
}
