/*
 * Drives the user account screen. On attach it shows either a logged-out option list or starts a
 * chain of background loads that fills the logged-in list. The chain runs user info, then
 * temporary account info when needed, the added Giif type, promotions, cancel-payment state and
 * additional documents, and each step starts the next from its callback. All results collect in
 * one UserAccountViewModel. A failure at the user info, Giif type or promotions step jumps
 * straight to the cancel-payment step, so the list still appears with whatever the view model
 * holds.
 */
package pl.lorlalio.screen.account.useraccount

import android.os.Bundle
import java.time.ZonedDateTime
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.DarkModeState
import pl.lorlalio.communication.model.Promotion
import pl.lorlalio.communication.model.UserInfo
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.system.SystemService
import pl.lorlalio.screen.account.useraccount.items.OptionItem.EventType

class UserAccountPresenter(
    val communicationService: CommunicationService,
    val eventsBroadcaster: EventsBroadcaster,
    val persistenceStore: PersistenceStore,
    val resourcesProvider: ResourcesProvider,
    val analyticsService: AnalyticsService,
    val systemService: SystemService
) : BaseMVPPresenter<UserAccountView>() {

    /**
     * Dark mode state is read from persistence once, when the presenter is created.
     */
    private val viewModel = UserAccountViewModel(darkModeState = persistenceStore.darkModeState)

    private fun showUnloggedOptions() {
        view?.hideLoading()
        view?.showUserAccountOptionItems(viewModel.getUnloggedOptionItems(systemService.isDarkModeEnabled()))
        view?.showListAnimation()
    }

    private fun showLoggedOptions(animate: Boolean) {
        view?.hideLoading()
        updateUserInfoView()
        // Falls back to 0 when the view is detached or the toolbar reports no count.
        viewModel.internalMessagesCounter = view?.getInternalMessagesCounterFromToolbar() ?: 0
        // Option items depend on the session start time; a detached view makes it the current
        // time.
        view?.showUserAccountOptionItems(viewModel.getOptionItems(view?.getSessionStartTime() ?: ZonedDateTime.now()))
        if (animate) view?.showListAnimation()
    }

    private fun handleLoadError(throwable: Throwable) {
        // Skips every step between the failed one and the cancel-payment step, so their view model
        // fields keep older values; the throwable itself is not used.
        loadCancelPaymentState()
    }

    private fun resetToUnlogged() {
        view?.hideLoading()
        // The login status change goes out through the broadcaster before the logged-out list is
        // shown.
        eventsBroadcaster.sendBroadcast(EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED)
        showUnloggedOptions()
    }

    // Broadcast actions: 2 refreshes the account state, 1 carries a place-bet result
    private fun onActionReceived(action: Int, data: Bundle?) {
        when (action) {
            EventsBroadcaster.ACTION_LOGIN_STATUS_CHANGED -> {
                // Only a logged-in user triggers a reload, while the settings button and account
                // section follow the current authorization either way.
                if (communicationService.isUserAuthorized()){
                    view?.showLoading()
                    requestUserInfo()
                }
                view?.setSettingsButtonVisible(communicationService.isUserAuthorized())
                view?.setAccountVisible(communicationService.isUserAuthorized())
            }
            EventsBroadcaster.ACTION_COUPON_CHANGED -> {
                handlePlaceBetSuccess(data)
            }
        }
    }

    private fun handlePlaceBetSuccess(data: Bundle?) {
        // A null bundle or a missing or false success flag leaves the user info as it is, since
        // Bundle.getBoolean returns false for a missing key.
        data?.let {
            if (it.getBoolean(IntentConstants.PLACE_BET_SUCCESS)) {
                requestUserInfo()
            }
        }
    }

    private fun onAddedGiifTypeChanged(giIf: Boolean) {
        viewModel.isAddedGiifType = giIf
        loadPromotions()
    }

    private fun showLogoutError(throwable: Throwable) {
        // A null message shows an empty dialog text, and the screen is still reset to logged out
        // after the failure.
        view?.showErrorDialog(throwable.message ?: "")
        resetToUnlogged()
    }

    private fun onLogoutSucceeded() {
        resetToUnlogged()
    }

    private fun onPromotionsLoaded(promotions: List<Promotion>) {
        // One less than the number of loaded promotions, for example 3 promotions give a bonuses
        // amount of 2.
        viewModel.bonusesAmount = promotions.size -1
        loadCancelPaymentState()
    }

    private fun onUserInfoLoaded(userInfo: UserInfo) {
        viewModel.userInfo = userInfo
        persistenceStore.saveUserCurrencyCode(userInfo.currencyCode)
        // Temporary accounts fetch their extra info first, and both paths continue at the Giif
        // type step.
        if (userInfo.isTemporaryAccount()) loadTemporaryAccountInfo() else loadAddedGiifType()
    }

    private fun loadPromotions() {
        communicationService.getPromotions()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ onPromotionsLoaded(it) }, { handleLoadError(it) })
    }

    /**
     * Both outcomes go on to the documents step. On failure, isCancelPaymentAvailable keeps its
     * previous value.
     */
    private fun loadCancelPaymentState() {
        communicationService.getInitializedTransfersReferenceIds()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                // Cancel payment is offered when at least one initialized transfer reference id is
                // returned.
                viewModel.isCancelPaymentAvailable = it.isNotEmpty()
                loadAdditionalDocuments()
            }, {
                loadAdditionalDocuments()
            })
    }

    private fun loadAddedGiifType() {
        communicationService.isAddedGiifType()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ onAddedGiifTypeChanged(it) }, { handleLoadError(it) })
    }

    private fun loadAdditionalDocuments() {
        communicationService.getAdditionalDocumentsRequired()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.additionalDocumentsInfo = it
                // The list animates only when documents failed to load; a successful load
                // refreshes it without animation.
                showLoggedOptions(animate = false)
            }, {
                // Clearing the info makes the upload action do nothing until a later load
                // succeeds.
                viewModel.additionalDocumentsInfo = null
                showLoggedOptions(animate = true)
            })
    }

    private fun loadTemporaryAccountInfo() {
        communicationService.getUserTemporaryAccountInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({
                viewModel.temporaryAccountInfo = it
                loadAddedGiifType()
            }, { loadAddedGiifType() })
    }

    private fun updateUserInfoView() {
        val userInfo = viewModel.userInfo
        // Missing user info shows empty strings and zero balances rather than skipping the update.
        view?.setUserInfo(
            userName = userInfo?.profileName ?: "",
            loginName = userInfo?.login ?: "",
            balance = userInfo?.balance ?: 0.0,
            bonusBalance = userInfo?.freeBetBalance ?: 0.0,
            currencyCode = userInfo?.currencyCode ?: ""
        )
    }

    fun onDarkModeClicked(state:DarkModeState){
        // The choice is saved before the system service is asked to apply it.
        persistenceStore.setDarkModeState(state)
        systemService.updateSystemDarkModeState()
    }

    override fun onDetachView() {
        // A bound reference to the same function on this presenter equals the one registered on
        // attach, so it identifies that receiver.
        eventsBroadcaster.unregisterReceiver(::onActionReceived)
        view?.setSettingsButtonVisible(false)
        super.onDetachView()
    }

    fun onLogoutButtonClick() {
        view?.showLogoutConfirmationDialog()
    }

    fun onLogoutConfirmed() {
        view?.showLoading()
        // Success and failure both end in the logged-out state, and resetToUnlogged hides the
        // loading indicator.
        communicationService.logoutUser()
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({ onLogoutSucceeded() }, { showLogoutError(it) })
    }

    fun onOptionClicked(eventType: EventType) {
        // Event types not listed fall into the empty branch and do nothing.
        when (eventType) {
            EventType.TRANSACTION_HISTORY -> view?.invokeFragmentAction(FragmentAction.SHOW_TRANSFERS_HISTORY)
            EventType.COUPONS_HISTORY -> view?.invokeFragmentAction(FragmentAction.SHOW_COUPONS_HISTORY)
            EventType.SESSION_HISTORY -> view?.invokeFragmentAction(FragmentAction.SHOW_SESSION_HISTORY)
            EventType.LOAD_COUPON_CODE -> view?.openLoadCouponUrl()
            EventType.INTERNAL_MESSAGES -> view?.invokeFragmentAction(FragmentAction.SHOW_INTERNAL_MESSAGES)
            EventType.BONUSES -> view?.invokeFragmentAction(FragmentAction.SHOW_BONUSES)
            EventType.USER_DETAILS -> view?.invokeFragmentAction(FragmentAction.SHOW_USER_ACCOUNT_DETAILS)
            EventType.SETTINGS -> view?.invokeFragmentAction(FragmentAction.SHOW_SETTINGS)
            EventType.SECURITY_SETTINGS -> view?.invokeFragmentAction(FragmentAction.SHOW_SECURITY_SETTINGS)
            EventType.EDIT_CHAT_NICK -> view?.invokeFragmentAction(FragmentAction.SHOW_EDIT_CHAT_NICK)
            EventType.CHAT_WITH_CONSULTANT -> view?.openSupportChat()
            EventType.CONTACT -> view?.invokeFragmentAction(FragmentAction.CONTACT)
            EventType.UPDATE_INFO -> view?.invokeFragmentAction(FragmentAction.SHOW_UPDATES_INFO)
            EventType.REGULATIONS -> view?.openRegulationsUrl()
            // Only asks for confirmation; the logout itself starts in onLogoutConfirmed.
            EventType.LOG_OUT -> onLogoutButtonClick()
            EventType.SUPPORT -> view?.openClientSupportUrl()
            else -> {}
        }
    }

    fun onVerifyAccountClicked() {
        view?.invokeFragmentAction(FragmentAction.ACCOUNT_VERIFICATION)
    }

    fun onUploadAdditionalDocumentsClicked() {
        // Does nothing when the documents step failed or has not finished.
        viewModel.additionalDocumentsInfo?.let { view?.uploadAdditionalDocumentsInfo(it) }
    }

    override fun onAttachView(view: UserAccountView) {
        super.onAttachView(view)
        // Registration comes before the first load, so broadcasts that arrive during it are
        // handled.
        eventsBroadcaster.registerReceiver(::onActionReceived)
        if (communicationService.isUserAuthorized().not()) {
            showUnloggedOptions()
            view.setSettingsButtonVisible(false)
            view.setAccountVisible(false)
        } else {
            view.setSettingsButtonVisible(true)
            view.setAccountVisible(true)
            view.showLoading()
            requestUserInfo()
        }
    }

    fun refreshUserInfo() {
        // Unlike attach, this shows no loading indicator before the reload.
        if (communicationService.isUserAuthorized()) requestUserInfo() else showUnloggedOptions()
    }

    fun requestUserInfo() {
        // Cancels a pending user info request so only the newest result starts the chain; later
        // steps of an earlier chain are not cancelled.
        viewModel.userInfoRequest?.dispose()
        viewModel.userInfoRequest = communicationService.updateUserLoginInfo()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ onUserInfoLoaded(it) }, { handleLoadError(it) })
    }

    companion object
}
