/*
 * Defines the calls RegistrationPresenter makes on the registration screen: step navigation,
 * refilling each step's fields from stored input, server uniqueness errors, per-step validation
 * errors and the state of the previous and next buttons.
 */
package pl.lorlalio.screen.registration

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel

interface RegistrationView : BaseMVPView {

    /**
     * Receives the 1-based step number and the total, which the presenter passes as STEPS_COUNT.
     */
    fun updateCurrentStepLabel(currentStep: Int, maxSteps: Int)

    /**
     * Can receive an empty list when the options have not loaded yet.
     */
    fun provideCashSourceOptions(cashSourceOptions: List<CashSource>)

    fun showFirstStepView()
    fun showSecondStepView()
    fun showThirdStepView()

    fun showRegistrationCompleteView()

    /**
     * Called when going back from step 2 or 3; step 1 calls close instead.
     */
    fun backToPreviousView()

    fun fillFirstStepViewWithInput(input: RegistrationFirstStepInputModel)
    fun fillSecondStepViewWithInput(input: RegistrationSecondStepInputModel)
    fun fillThirdStepViewWithInput(input: RegistrationThirdStepInputModel)

    fun showEmailNotUniqueError()
    fun showUsernameNotUniqueError()
    fun showPeselNotUniqueError()

    fun setNextStepButtonEnabled(enabled: Boolean)
    fun setNextStepButtonText(text: String)
    fun setPreviousStepButtonEnabled(enabled: Boolean)

    fun showFirstStepValidationErrors(validationErrors: List<ValidationError>)

    fun showSecondStepValidationErrors(validationErrors: List<ValidationError>)

    fun showThirdStepValidationErrors(validationErrors: List<ValidationError>)

}
