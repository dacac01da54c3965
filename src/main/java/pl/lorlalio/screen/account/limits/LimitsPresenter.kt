/*
 * Adapts the shared limits presenter for editing. Limits loaded from the server become the view
 * model's baseline, each edit rechecks whether the user may send, and a finished save hides
 * loading, shows a success message and closes the screen.
 */
package pl.lorlalio.screen.account.limits

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.screen.account.limits.baselimits.BaseLimitsPresenter

class LimitsPresenter(
    communicationService: CommunicationService,
    resourcesProvider: ResourcesProvider
) : BaseLimitsPresenter<LimitsView>(
    communicationService,
    resourcesProvider
) {

    private val limitsViewModel = LimitsViewModel(resourcesProvider)

    override val viewModel get() = limitsViewModel

    override fun onLimitRequestSuccess(limitList: List<AccountLimit>) {
        super.onLimitRequestSuccess(limitList)
        // Runs after super, so the baseline snapshot is taken from whatever state the base call
        // left in the view model.
        viewModel.updateInitLimits()
    }

    override fun onLimitTextChanged(limitType: AccountLimit.LimitType, value: String) {
        super.onLimitTextChanged(limitType, value)
        // Enabled only when the values differ from the baseline and are valid; changing 100 to 200
        // and then back to 100 disables the button again.
        view?.setSendButtonEnabled(viewModel.hasUserChangedLimits() && viewModel.isValid())
        displayLimits()
    }

    override fun onSetupLimitsComplete() {
        view?.hideLoading()
        view?.showSavedLimitsInfo()
        view?.closeFragment()
    }
}
