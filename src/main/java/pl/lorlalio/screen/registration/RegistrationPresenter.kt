/*
 * Drives a three-step registration wizard: each step's input is stored in a RegistrationViewModel
 * that the presenter owns, checked locally, and for steps one and three also checked against the
 * server before going on. Step one chains an email uniqueness check into a username check before
 * showing step two. Step two goes on after local validation only. Step three checks the PESEL
 * number and then submits all three inputs together. Subscriptions are kept in the view model so
 * onAttachView can restore the loading indicator, and the step counter there drives navigation,
 * the step label and both buttons.
 */
package pl.lorlalio.screen.registration

import android.os.Handler
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel

class RegistrationPresenter(val resourcesProvider: ResourcesProvider,
                            val communicationService: CommunicationService) :
        BaseMVPPresenter<RegistrationView>() {

    companion object {
        /**
         * The next button shows the complete label when currentStep equals this.
         */
        const val STEPS_COUNT = 3
        /**
         * Milliseconds that onUsernameUniqueResult waits before hiding loading and acting on the
         * result.
         */
        const val LOADING_DELAY = 200L
    }

    /**
     * Created once per presenter; holds the step, all three inputs, request subscriptions and the
     * registration result or error, which handleViewModelState reads back on every attach.
     */
    private val viewModel = RegistrationViewModel(resourcesProvider)

    private fun showUnknownError(view: RegistrationView) {
        view.showQuickInfo(resourcesProvider.getString(R.string.common_error_unknown))
    }

    private fun goToSecondStep() {
        // Incremented before the view switch so updateStepLabel shows the new step.
        viewModel.currentStep++
        view?.showSecondStepView()
        updateStepLabel()
    }

    private fun goToThirdStep() {
        viewModel.currentStep++
        view?.showThirdStepView()
        updateStepLabel()
    }

    private fun updateStepLabel() {
        view?.updateCurrentStepLabel(viewModel.currentStep, STEPS_COUNT)
    }

    private fun updateNextStepButton() {
        // Because && binds tighter than ||, the checkbox and cash source conditions apply only to
        // step 3; steps 1 and 2 are always enabled and validate on click. Example: step 3 with no
        // cash source selected gives false.
        view?.setNextStepButtonEnabled(
                viewModel.currentStep == 1 ||
                viewModel.currentStep == 2 ||
                        viewModel.currentStep == 3 &&
                        viewModel.thirdStepInput.adultConfirmed &&
                        viewModel.thirdStepInput.legalConfirmed &&
                        viewModel.thirdStepInput.selectedCashSource != null &&
                        viewModel.thirdStepInput.adultConfirmed &&
                        viewModel.thirdStepInput.privacyPolicyConfirmed
        )
        view?.setNextStepButtonText(if (viewModel.currentStep == STEPS_COUNT) {
            resourcesProvider.getString(R.string.registration_complete_button)
        } else {
            resourcesProvider.getString(R.string.registration_next_step_button)
        })
    }

    private fun updatePreviousStepButton() {
        view?.setPreviousStepButtonEnabled(viewModel.currentStep > 1)
    }

    /**
     * First of two chained server checks; the loading shown here stays up until the username
     * result or an error hides it.
     */
    private fun validateEmailUnique() {
        view?.showLoading()
        viewModel.checkEmailUniqueRequest = communicationService.checkEmailUnique(viewModel.firstStepInput.email)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onEmailUniqueResult(it) },
                        { sendToView { view ->
                            view.hideLoading()
                            showUnknownError(view)
                        } })
    }

    /**
     * Runs only after a positive email result, so loading is already shown.
     */
    private fun validateUsernameUnique() {
        viewModel.checkUsernameUniqueRequest = communicationService.checkUsernameUnique(viewModel.firstStepInput.username)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onUsernameUniqueResult(it) },
                        { sendToView { view ->
                            view.hideLoading()
                            showUnknownError(view)
                        } })
    }

    private fun validatePeselUnique() {
        view?.showLoading()
        // On success loading stays up, since onPeselUniqueResult goes straight on to
        // submitRegistration.
        viewModel.checkUsernameUniqueRequest = communicationService.checkPeselUnique(viewModel.secondStepInput.peselNumber)
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onPeselUniqueResult(it) },
                        { sendToView { view ->
                            view.hideLoading()
                            showUnknownError(view)
                        } })
    }

    private fun loadCashSourceOptions() {
        // The result is only stored; onThirdStepViewVisible passes it to the view later.
        viewModel.cashSourceOptionsRequest = communicationService.getCashSourceOptions()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onCashSourceOptionsLoaded(it) },
                        { onCashSourceOptionsError(it) })
    }


    fun initWithStep(step: Int) {
        // Only sets the step; the label and buttons are pushed on the next attach by
        // handleViewModelState.
        viewModel.currentStep = step
    }

    fun onBackPressed() {
        // Example: on step 3, back gives step 2 and the label 2 of 3; on step 1 the screen closes.
        if (viewModel.currentStep > 1) {
            viewModel.currentStep--
            view?.backToPreviousView()
            updateStepLabel()
        } else {
            view?.close()
        }
    }

    fun onFirstStepNextClick(input: RegistrationFirstStepInputModel) {
        // Stored before validation so failed input is kept and refilled when the step becomes
        // visible again.
        viewModel.firstStepInput = input
        val validationResult = viewModel.validateFirstStepInput()
        if (validationResult.isSuccess()) {
            validateEmailUnique()
        } else {
            view?.showFirstStepValidationErrors(validationResult.validationErrors)
        }
    }

    fun onSecondStepNextClick(input: RegistrationSecondStepInputModel) {
        viewModel.secondStepInput = input
        val validationResult = viewModel.validateSecondStepInput()
        if (validationResult.isSuccess()) {
            // Step two has no server check, so valid input advances at once.
            goToThirdStep()
        } else {
            view?.showSecondStepValidationErrors(validationResult.validationErrors)
        }
    }

    fun onThirdStepNextClick(input: RegistrationThirdStepInputModel) {
        viewModel.thirdStepInput = input
        val validationResult = viewModel.validateThirdStepInput()
        if (validationResult.isSuccess()) {
            validatePeselUnique()
        } else {
            view?.showThirdStepValidationErrors(validationResult.validationErrors)
        }
    }

    private fun onEmailUniqueResult(result: Boolean) {
        // On true, loading stays up and the username check runs; on false the chain stops here.
        if (result) {
            validateUsernameUnique()
        } else {
            sendToView { view ->
                view.hideLoading()
                view.showEmailNotUniqueError()
            }
        }
    }

    private fun onUsernameUniqueResult(result: Boolean) {
        // Hiding loading and changing step both wait LOADING_DELAY ms, and use whatever view is
        // attached when the delayed block runs.
        Handler().postDelayed({
            view?.hideLoading()
            if (result) {
                goToSecondStep()
            } else {
                view?.showUsernameNotUniqueError()
            }
        }, LOADING_DELAY)
    }

    private fun onPeselUniqueResult(result: Boolean) {
        sendToView { view ->
            if (result) {
                // Loading is not hidden here; submitRegistration shows it again.
                submitRegistration()
            } else {
                view.hideLoading()
                view.showPeselNotUniqueError()
            }
        }
    }

    private fun onCashSourceOptionsError(error: Throwable) {
        // The error itself is not used; a generic message is shown.
        sendToView { view -> showUnknownError(view) }
    }

    private fun onCashSourceOptionsLoaded(sources: List<CashSource>) {
        viewModel.cashSourceOptions = sources
    }

    private fun submitRegistration() {
        view?.showLoading()
        // All three step inputs go in one request; success yields a String.
        viewModel.registrationRequest = communicationService.registerUser(
                viewModel.firstStepInput,
                viewModel.secondStepInput,
                viewModel.thirdStepInput
        )
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe({ onRegistrationSuccess(it) },
                        { onRegistrationError(it) })
    }

    private fun onRegistrationSuccess(result: String) {
        // The first block updates the view and the second stores the result in the view model.
        runWithViewAttached({
            view?.hideLoading()
            view?.showRegistrationCompleteView()
        }, {
            viewModel.registrationSuccessResult = result
        })
    }

    private fun onRegistrationError(error: Throwable) {
        runWithViewAttached({
            view?.hideLoading()
            // Server messages from ForbetCommunicationException are shown as is; any other error
            // gets the generic text.
            if (error is ForbetCommunicationException) {
                view?.showErrorDialog(error.message!!)
            } else {
                view?.showErrorDialog(resourcesProvider.getString(R.string.common_error_unknown))
            }
        }, {
            viewModel.registrationError = error
        })
    }

    fun onFirstStepViewVisible() {
        sendToView { view ->
            view.fillFirstStepViewWithInput(viewModel.firstStepInput)
            updateNextStepButton()
            updatePreviousStepButton()
        }
    }

    fun onSecondStepViewVisible() {
        sendToView { view ->
            view.fillSecondStepViewWithInput(viewModel.secondStepInput)
            updateNextStepButton()
            updatePreviousStepButton()
        }
    }

    fun onThirdStepViewVisible() {
        sendToView { view ->
            view.provideCashSourceOptions(viewModel.cashSourceOptions)
            view.fillThirdStepViewWithInput(viewModel.thirdStepInput)
            updateNextStepButton()
            updatePreviousStepButton()
        }
    }

    fun onFirstStepInputChanged(input: RegistrationFirstStepInputModel) {
        viewModel.firstStepInput = input
        // The next button on step 1 is always enabled, so this call only refreshes its text.
        updateNextStepButton()
    }

    fun onSecondStepInputChanged(input: RegistrationSecondStepInputModel) {
        // No button refresh, as step-two input does not affect either button.
        viewModel.secondStepInput = input
    }

    fun onThirdStepInputChanged(input: RegistrationThirdStepInputModel) {
        viewModel.thirdStepInput = input
        // Re-evaluates the step-3 conditions so the next button follows the checkboxes and the
        // cash source selection.
        updateNextStepButton()
    }

    fun onPreviousStepButtonClick() {
        // Same path as the system back key.
        onBackPressed()
    }

    override fun onAttachView(view: RegistrationView) {
        super.onAttachView(view)
        // Pushes the step label, buttons and loading state to the view just attached.
        handleViewModelState()
    }

    private fun handleViewModelState() {
        updateStepLabel()
        updateNextStepButton()
        updatePreviousStepButton()
        // Restores the loading indicator for any request still running from before the view was
        // attached.
        if (viewModel.isAnyRequestInProgress()) {
            view?.showLoading()
        }
        // Skipped while a request runs so repeated attaches start no duplicates; after a failed
        // load the list stays empty, so the next attach retries.
        if (!viewModel.isCashSourceRequestInProgress() &&
                viewModel.cashSourceOptions.isEmpty()) {
            //Make sure we have cash source options loaded.
            loadCashSourceOptions()
        }
    }

}
