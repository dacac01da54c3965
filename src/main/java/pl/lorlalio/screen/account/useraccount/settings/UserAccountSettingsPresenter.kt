/*
 * Decides which account settings options to show and maps option taps to fragment actions.
 * Attaching a view starts requestUserInfo: user login info is fetched, then whether a GIIF type is
 * added, then the view model's list is rendered. Both steps share the userInfoRequest slot, and a
 * failure in either step still renders the list.
 */
package pl.lorlalio.screen.account.useraccount.settings

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.screen.account.useraccount.items.OptionItem

class UserAccountSettingsPresenter(val communicationService: CommunicationService,
                                   val persistenceStore: PersistenceStore,
                                   val securityService: SecurityService
) : BaseMVPPresenter<UserAccountSettingsView>() {

    private val viewModel: UserAccountSettingsViewModel =
        UserAccountSettingsViewModel()

    /**
     * Other event types hit the empty branch and do nothing; every call is skipped while view is
     * null.
     */
    fun onOptionClicked(eventType: OptionItem.EventType) {
        when (eventType) {
            OptionItem.EventType.UPLOAD_DOCUMENTS -> view?.invokeFragmentAction(FragmentAction.UPLOAD_DOCUMENTS)
            OptionItem.EventType.LIMITS -> view?.invokeFragmentAction(FragmentAction.SHOW_ACCOUNT_LIMITS)
            OptionItem.EventType.GIIF_FORMULA -> view?.invokeFragmentAction(FragmentAction.UPDATE_GIIF)
            OptionItem.EventType.GAME_SUSPENSION -> view?.invokeFragmentAction(FragmentAction.SHOW_GAME_SUSPENSION)
            OptionItem.EventType.MARKETING_CONTENTS -> view?.invokeFragmentAction(FragmentAction.SHOW_MARKETING_CONTENTS)
            else -> {}
        }
    }

    fun requestUserInfo() {
        view?.showLoading()

        // Disposing first stops an earlier chain, whichever step it is in, from rendering over
        // this one.
        viewModel.userInfoRequest?.dispose()
        // On failure userInfo keeps its previous value, null on first load, so the upload
        // documents option stays out unless an earlier load found a temporary account.
        viewModel.userInfoRequest = communicationService.updateUserLoginInfo()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { onUserInfoLoaded(it) },
                    { loadAddedGiifType() })
    }

    private fun onUserInfoLoaded(userInfo: UserInfo) {
        viewModel.userInfo = userInfo

        // Saved before the GIIF check starts, so it is kept even if that check fails.
        persistenceStore.saveUserCurrencyCode(userInfo.currencyCode)
        loadAddedGiifType()
    }

    private fun loadAddedGiifType() {
        // This disposable is kept in place of the finished user info request, so a later requestUserInfo cancels it.
        viewModel.userInfoRequest = communicationService.isAddedGiifType()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { onAddedGiifTypeLoaded(it) },
                    { onUserInfoError(it) })
    }

    private fun onAddedGiifTypeLoaded(isAdded: Boolean) {
        viewModel.isAddedGiifType = isAdded

        renderOptions()
    }

    /**
     * The error is not shown; isAddedGiifType keeps its last value, false on first load, so the
     * GIIF formula option is offered.
     */
    private fun onUserInfoError(throwable: Throwable) {
        renderOptions()
    }

    /**
     * Each completed path through the two requests ends here, closing the showLoading from
     * requestUserInfo.
     */
    private fun renderOptions(shouldStartAnimation: Boolean = false) {
        view?.hideLoading()
        view?.showUserAccountOptionItems(viewModel.getPropertiesSection())

        if (shouldStartAnimation) {
            view?.showListAnimation()
        }
    }

    override fun onAttachView(view: UserAccountSettingsView) {
        super.onAttachView(view)

        requestUserInfo()
    }
}
