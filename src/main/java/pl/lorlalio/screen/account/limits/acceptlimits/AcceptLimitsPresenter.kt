/*
 * Drives the accept step on top of the shared limits logic. The accept button is enabled only
 * while the view model reports valid input. After the base presenter has sent the new limits, this
 * presenter calls acceptLimits on the communication service and closes the screen when that call
 * finishes.
 */
package pl.lorlalio.screen.account.limits.acceptlimits

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsPresenter

class AcceptLimitsPresenter(
    communicationService: CommunicationService,
    resourcesProvider: ResourcesProvider
) : BaseLimitsPresenter<AcceptLimitsView>(
    communicationService = communicationService,
    resourcesProvider = resourcesProvider
) {

    override val viewModel = AcceptLimitsViewModel(resourcesProvider)

    override fun onLimitRequestSuccess(limitList: List<AccountLimit>) {
        super.onLimitRequestSuccess(limitList)
        // Runs after every load and every edit, so the button follows the latest amounts.
        view?.setAcceptButtonEnabled(viewModel.isValid())
        displayLimits()
    }

    override fun onLimitTextChanged(limitType: AccountLimit.LimitType, value: String) {
        super.onLimitTextChanged(limitType, value)
        view?.setAcceptButtonEnabled(viewModel.isValid())
        displayLimits()
    }

    /**
     * Called by the base presenter only after setupNewLimits has completed.
     */
    override fun onSetupLimitsComplete() {
        view?.showLoading()
        communicationService.acceptLimits()
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onAcceptSuccess, ::onAcceptError)
    }

    private fun onAcceptSuccess() {
        view?.hideLoading()
        view?.close()
    }

    /**
     * The error text is shown as quick info, and the screen closes in this branch as well.
     */
    private fun onAcceptError(throwable: Throwable) {
        view?.hideLoading()
        view?.showQuickInfo(throwable.message ?: "")
        view?.close()
    }
}
