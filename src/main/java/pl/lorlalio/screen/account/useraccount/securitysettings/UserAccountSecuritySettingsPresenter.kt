/*
 * Keeps a small view model of biometric and PIN state, filled from the security service, and turns
 * it into the option list shown by the view. Attaching the view reads the service and renders the
 * list. Item taps become view navigation, and the fingerprint switch writes straight to the
 * service.
 */
package pl.lorlalio.screen.account.useraccount.securitysettings

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.security.SecurityService
import pl.lorlalio.screen.account.useraccount.items.OptionItem
import pl.lorlalio.screen.account.useraccount.items.OptionSwitchItem

class UserAccountSecuritySettingsPresenter(
    val communicationService: CommunicationService,
    val persistenceStore: PersistenceStore,
    val securityService: SecurityService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<UserAccountSecuritySettingsView>() {

    private val viewModel: UserAccountSecuritySettingsViewModel =
        UserAccountSecuritySettingsViewModel()

    /**
     * Hides any loading indicator and replaces the whole list; the animation runs only when the
     * caller asks for it.
     */
    private fun refreshView(shouldStartAnimation: Boolean = false) {
        view?.hideLoading()
        view?.showUserAccountOptionItems(viewModel.getPropertiesSection())
        if (shouldStartAnimation) {
            view?.showListAnimation()
        }
    }

    private fun checkBiometricAvailability() {
        // Availability is set before refreshSecurityState builds the list, so the list knows
        // whether to include the fingerprint switch.
        viewModel.isBiometricAuthenticationPossible = securityService.canAuthorizeByFingerPrint()
        refreshSecurityState()
    }

    private fun applyFingerprintAuthentication(enable: Boolean) {
        // Only the service is updated here; the view model picks up the new value the next time
        // refreshSecurityState runs, on the next attach.
        securityService.setAuthenticateByFingerprint(enable)
    }

    private fun refreshSecurityState() {
        viewModel.isBiometricAuthenticationEnable = securityService.isAuthenticateByFingerprintEnabled()
        viewModel.isUserPinCodeDefined = securityService.containsUserPinCode()
        refreshView()
    }

    override fun onAttachView(view: UserAccountSecuritySettingsView) {
        super.onAttachView(view)
        checkBiometricAvailability()
    }

    /**
     * Event types other than the two below are ignored.
     */
    fun onOptionClicked(eventType: OptionItem.EventType) {
        when (eventType) {
            OptionItem.EventType.CHANGE_PASSWORD -> view?.showChangePasswordActivity()
            OptionItem.EventType.CHANGE_PIN -> onSetEditPinCodeClick()
            else -> {}
        }
    }

    fun onOptionSwitchClicked(eventType: OptionSwitchItem.EventType, isEnabled: Boolean) {
        // Only the fingerprint switch has an effect; other switch types are ignored.
        when (eventType) {
            OptionSwitchItem.EventType.FINGER_PRINT_AUTHORIZATION -> applyFingerprintAuthentication(
                isEnabled
            )
            else -> {}
        }
    }

    /**
     * Called by the fragment when the PIN editor reports success.
     */
    fun onPinCodeChanged() {
        view?.showPinCodeChangedAlert()
    }

    fun onSetEditPinCodeClick() {
        view?.showChangePinCodeView()
    }
}
