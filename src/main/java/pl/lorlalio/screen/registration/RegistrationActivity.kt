/*
 * Runs a three-step registration flow in one activity by swapping step fragments into a single
 * container and leaving decisions to RegistrationPresenter. Button clicks and back presses read
 * the input from whichever fragment is current and pass it to the presenter. The presenter answers
 * through the RegistrationView methods, which show a step, refill it, show errors or restyle the
 * three step indicators. A fragment lifecycle callback reports each step's view creation and wires
 * input listeners. Steps two and three go on the back stack while step one does not, and the
 * finished screen clears the stack.
 */
package pl.lorlalio.screen.registration

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.extension.setVisibleGoneWithAnimation
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.common.validator.ValidationError
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.CashSource
import pl.lorlalio.databinding.ActivityRegistrationBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.registration.complete.RegistrationFinishedFragment
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepFragment
import pl.lorlalio.screen.registration.stepone.RegistrationFirstStepInputModel
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepFragment
import pl.lorlalio.screen.registration.stepthree.RegistrationThirdStepInputModel
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepFragment
import pl.lorlalio.screen.registration.steptwo.RegistrationSecondStepInputModel

class RegistrationActivity : BaseMVPActivity<RegistrationPresenter, RegistrationView>(), RegistrationView {

    companion object {}

    lateinit var binding: ActivityRegistrationBinding

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Runs for every fragment view created directly in supportFragmentManager, including fragments
     * the system restores after recreation, where showFirstStepView is not called; that is why
     * listeners are wired here rather than only at construction.
     */
    private val fragmentLifecycleCallback = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            f: Fragment,
            v: View,
            savedInstanceState: Bundle?
        ) {
            when (f) {
                is RegistrationFirstStepFragment -> {
                    presenter.onFirstStepViewVisible()
                    // Replaces the lambda set in showFirstStepView with a method reference that
                    // makes the same presenter call, so a restored first-step fragment still
                    // reports changes.
                    f.onInputChangedListener = ::onFirstStepInputChanged
                }

                is RegistrationSecondStepFragment -> {
                    // The second step gets no change listener, so its input reaches the presenter
                    // only through saveCurrentInput and onSecondStepNextClick.
                    presenter.onSecondStepViewVisible()
                }

                is RegistrationThirdStepFragment -> {
                    presenter.onThirdStepViewVisible()
                    f.onInputChangedListener = ::onThirdStepInputChanged
                }
            }
        }
    }

    /**
     * Uses the immediate pop so backStackEntryCount drops on each pass; with the asynchronous
     * popBackStack the count would not change inside the loop and it would never end.
     */
    private fun clearBackStack() {
        val fragmentManager = supportFragmentManager
        while (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Returns whatever fragment occupies the container, or null before the first transaction has
     * run.
     */
    private fun currentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    private fun startRegistration() {
        // Step 1 here must match the fragment shown on the next line, so the presenter and the
        // visible step start in agreement.
        presenter.initWithStep(step = 1)
        showFirstStepView()
    }

    private fun setupListeners() {
        binding.toolbar.setLeftAction {
            close()
        }
        binding.toolbar.hideAccountIcon()

        binding.nextStepButton.setOnClickListener {
            submitCurrentStep()
        }

        binding.prevStepButton.setOnClickListener {
            goToPreviousStep()
        }
    }

    private fun onFirstStepInputChanged(input: RegistrationFirstStepInputModel) {
        presenter.onFirstStepInputChanged(input = input)
    }

    private fun submitCurrentStep() {
        // Errors are cleared before the presenter call, so only errors the presenter reports for
        // this attempt stay visible. A finished fragment or an empty container matches no branch
        // and does nothing.
        KeyboardUtil.hideKeyboard(this)
        val currentFragment = currentFragment()
        when (currentFragment) {
            is RegistrationFirstStepFragment -> {
                currentFragment.clearAllErrors()
                presenter.onFirstStepNextClick(input = currentFragment.getCurrentInput())
            }

            is RegistrationSecondStepFragment -> {
                currentFragment.clearAllErrors()
                presenter.onSecondStepNextClick(input = currentFragment.getCurrentInput())
            }

            is RegistrationThirdStepFragment -> {
                currentFragment.clearAllErrors()
                presenter.onThirdStepNextClick(input = currentFragment.getCurrentInput())
            }
        }
    }

    private fun goToPreviousStep() {
        // Input is saved before the presenter acts, because popping the step destroys its view and
        // the typed values would be lost.
        saveCurrentInput()
        presenter.onPreviousStepButtonClick()
    }

    private fun onThirdStepInputChanged(input: RegistrationThirdStepInputModel) {
        presenter.onThirdStepInputChanged(input = input)
    }

    private fun saveCurrentInput() {
        val currentFragment = currentFragment()
        when (currentFragment) {
            is RegistrationFirstStepFragment -> {
                presenter.onFirstStepInputChanged(input = currentFragment.getCurrentInput())
            }

            is RegistrationSecondStepFragment -> {
                presenter.onSecondStepInputChanged(input = currentFragment.getCurrentInput())
            }

            is RegistrationThirdStepFragment -> {
                presenter.onThirdStepInputChanged(input = currentFragment.getCurrentInput())
            }
        }
    }

    /**
     * Active look: number visible at full scale, icon hidden, green tint and full alpha, each
     * animated over 100 ms.
     */
    private fun setStepActive(stepIv: ImageView, stepTitleTv: TextView, stepTv: TextView, stepIndex: Int) {
        stepTv.text = stepIndex.toString()
        stepTv.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        stepIv.setVisibleGoneWithAnimation(visible = false, duration = 100)
        stepTv.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green))
        stepTitleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.green
            )
        )
        listOf(
            stepTitleTv,
            stepTv
        ).forEach { it.animate().alpha(1f).setDuration(100).start() }
    }

    private fun setStepCompleted(stepIv: ImageView, stepTitleTv: TextView, stepTv: TextView) {
        // Completed look: number cleared and circle shrunk to 0.8, icon shown, green tint, alpha
        // 0.66.
        stepTv.text = ""
        stepTv.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100).start()
        stepIv.setVisibleGoneWithAnimation(visible = true, duration = 100)
        stepTv.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.green))
        stepTitleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.green
            )
        )
        listOf(
            stepTitleTv,
            stepTv
        ).forEach { it.animate().alpha(0.66f).setDuration(100).start() }
    }

    private fun setStepInactive(stepIv: ImageView, stepTitleTv: TextView, stepTv: TextView, stepIndex: Int) {
        stepTv.text = stepIndex.toString()
        stepTv.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        stepIv.setVisibleGoneWithAnimation(visible = false, duration = 100)
        // Inactive look differs from active only in the steelLight tint and 0.66 alpha.
        stepTv.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.steelLight))
        stepTitleTv.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.steelLight
            )
        )
        listOf(
            stepTitleTv,
            stepTv
        ).forEach { it.animate().alpha(0.66f).setDuration(100).start() }
    }

    private fun updateStepIndicator(
        stepIv: ImageView,
        stepTitleTv: TextView,
        stepTv: TextView,
        stepIndex: Int,
        currentStep: Int
    ) {
        // The three branches cover every pair of integers, so exactly one runs; with currentStep =
        // 2, step 1 is completed, step 2 active and step 3 inactive.
        when {
            stepIndex == currentStep -> {
                setStepActive(stepIv, stepTitleTv, stepTv, stepIndex)
            }

            stepIndex < currentStep -> {
                setStepCompleted(stepIv, stepTitleTv, stepTv)
            }

            stepIndex > currentStep -> {
                setStepInactive(stepIv, stepTitleTv, stepTv, stepIndex)
            }
        }
    }

    /**
     * The expression returns the Int from commit(), which only schedules the transaction to run
     * later on the main thread.
     */
    private fun replaceFragment(fragment: Fragment, addToBackstack: Boolean, animated: Boolean) = with(supportFragmentManager.beginTransaction()) {
        if (addToBackstack) {
            // An unnamed entry, so backToPreviousView pops just the latest step.
            addToBackStack(null)
        }
        if (animated) {
            // Set before replace because custom animations apply only to operations added after
            // them; enter, exit, pop-enter and pop-exit all fade, so going back fades too.
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out
            )
        }
        replace(R.id.fragmentContainer, fragment)
        commit()
    }

    override fun backToPreviousView() {
        // With an empty stack the user is on step one or the finished screen, so the activity
        // closes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun fillFirstStepViewWithInput(input: RegistrationFirstStepInputModel) {
        val fragment = currentFragment()
        if (fragment is RegistrationFirstStepFragment) {
            fragment.setupWithInputModel(input)
        }
    }

    override fun fillSecondStepViewWithInput(input: RegistrationSecondStepInputModel) {
        val fragment = currentFragment()
        if (fragment is RegistrationSecondStepFragment) {
            fragment.setupWithInputModel(input)
        }
    }

    override fun fillThirdStepViewWithInput(input: RegistrationThirdStepInputModel) {
        val fragment = currentFragment()
        if (fragment is RegistrationThirdStepFragment) {
            fragment.setupWithInputModel(input)
        }
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        // binding is lateinit, so any use of it before the base class calls this throws
        // UninitializedPropertyAccessException.
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onBackPressed() {
        // Only steps two and three are on the back stack, so only there is back routed through the
        // presenter, after saving the current input; otherwise the default behaviour closes the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            saveCurrentInput()
            presenter.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before startRegistration so the callback also sees the first step's view
        // creation; non-recursive means fragments nested inside a step are ignored.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            /* cb = */ fragmentLifecycleCallback,
            /* recursive = */ false
        )
        setupListeners()
        // After recreation the fragment manager restores the fragments and back stack itself, and
        // starting again would reset the flow to step one.
        if (savedInstanceState == null) {
            startRegistration()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the callback stops receiving events once the
        // activity goes away.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
        super.onDestroy()
    }

    override fun provideCashSourceOptions(cashSourceOptions: List<CashSource>) {
        val fragment = currentFragment()
        if (fragment is RegistrationThirdStepFragment) {
            fragment.showCashSourceOptions(cashSourceOptions)
        }
    }

    override fun setNextStepButtonEnabled(enabled: Boolean) {
        binding.nextStepButton.isEnabled = enabled
    }

    override fun setNextStepButtonText(text: String) {
        binding.nextStepButton.text = text
    }

    override fun setPreviousStepButtonEnabled(enabled: Boolean) {
        // The flag controls the button's visibility through the helper rather than isEnabled.
        binding.prevStepButton.setVisibleInvisible(enabled)
    }

    override fun showEmailNotUniqueError() {
        val fragment = currentFragment()
        if (fragment is RegistrationFirstStepFragment) {
            fragment.showEmailTakenError()
        }
    }

    override fun showFirstStepValidationErrors(validationErrors: List<ValidationError>) {
        val fragment = currentFragment()
        if (fragment is RegistrationFirstStepFragment) {
            fragment.showValidationErrors(validationErrors)
        }
    }

    override fun showFirstStepView() {
        val fragment = RegistrationFirstStepFragment()
        // The listener forwards changes to the presenter; the lifecycle callback swaps it for the
        // equivalent method reference once the view exists.
        fragment.onInputChangedListener = { input ->
            presenter.onFirstStepInputChanged(input = input)
        }

        // Kept off the back stack and unanimated, so it is the root step and back from it leaves
        // the activity.
        replaceFragment(fragment = fragment, addToBackstack = false, animated = false)
    }

    override fun showPeselNotUniqueError() {
        val fragment = currentFragment()
        if (fragment is RegistrationSecondStepFragment) {
            fragment.showPeselTakenError()
        }
    }

    override fun showRegistrationCompleteView() {
        // The stack is cleared first so the finished fragment becomes the root and no earlier step
        // can be popped back into view.
        clearBackStack()

        val fragment = RegistrationFinishedFragment()
        replaceFragment(fragment = fragment, addToBackstack = false, animated = true)
        val root = binding.root
        // hide everything except the toolbar and the fragment container
        root.children.forEach {
            with(it) {
                if (id == R.id.toolbar || id == R.id.fragmentContainer) {
                    // Returns only from this lambda, skipping this child while the loop goes on.
                    return@with
                } else {
                    visibility = View.GONE
                }
            }
        }
    }

    override fun showSecondStepValidationErrors(validationErrors: List<ValidationError>) {
        val fragment = currentFragment()
        if (fragment is RegistrationSecondStepFragment) {
            fragment.showValidationErrors(validationErrors)
        }
    }

    override fun showSecondStepView() {
        val fragment = RegistrationSecondStepFragment()
        replaceFragment(fragment = fragment, addToBackstack = true, animated = true)
    }

    override fun showThirdStepValidationErrors(validationErrors: List<ValidationError>) {
        val fragment = currentFragment()
        if (fragment is RegistrationThirdStepFragment) {
            fragment.showValidationErrors(validationErrors)
        }
    }

    override fun showThirdStepView() {
        val fragment = RegistrationThirdStepFragment()
        replaceFragment(fragment = fragment, addToBackstack = true, animated = true)
    }

    override fun showUsernameNotUniqueError() {
        val fragment = currentFragment()
        if (fragment is RegistrationFirstStepFragment) {
            fragment.showUsernameTakenError()
        }
    }

    /**
     * Indicators are fixed at indexes 1 to 3, so a currentStep of 4 marks all three completed and
     * 0 marks all inactive.
     */
    override fun updateCurrentStepLabel(currentStep: Int, maxSteps: Int) {
        with(binding) {
            // update one indicator
            updateStepIndicator(
                stepIv = stepOneIv,
                stepTitleTv = stepOneTitleTv,
                stepTv = stepOneTv,
                stepIndex = 1,
                currentStep = currentStep,
            )

            // update two indicator
            updateStepIndicator(
                stepIv = stepTwoIv,
                stepTitleTv = stepTwoTitleTv,
                stepTv = stepTwoTv,
                stepIndex = 2,
                currentStep = currentStep,
            )

            // update three indicator
            updateStepIndicator(
                stepIv = stepThreeIv,
                stepTitleTv = stepThreeTitleTv,
                stepTv = stepThreeTv,
                stepIndex = 3,
                currentStep = currentStep,
            )
        }
    }

    /**
     * Builds the presenter from injected fields, so initInjects must have run before this is
     * called.
     */
    override fun providePresenter(): RegistrationPresenter {
        return RegistrationPresenter(
            resourcesProvider = resourcesProvider,
            communicationService = communicationService,
        )
    }
}
