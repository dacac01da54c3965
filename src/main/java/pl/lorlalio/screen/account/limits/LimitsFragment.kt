/*
 * Shows the account's limits as an editable list and passes the user's input on to the presenter.
 * Text typed into a row goes through the adapter's onTextChanged to presenter.onLimitTextChanged,
 * and the accept button calls onAcceptClicked. The presenter then drives this fragment through the
 * LimitsView methods: it redraws the list, enables or disables the button, shows a success
 * snackbar and leaves the screen. binding must be set by initBiding before onViewCreated reads it.
 */
package pl.lorlalio.screen.account.limits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentAccountLimitsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.limits.items.AcceptLimitsAdapter
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem

class LimitsFragment : BaseMVPFragment<LimitsPresenter, LimitsView>(), LimitsView {

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var communicationService: CommunicationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentAccountLimitsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun getToolbarName(): String = getResources().getString(R.string.account_settings_limits_option_title)

    override fun isAuthorizationRequired() = true

    /**
     * Assigned in initBiding; reading it before then throws an uninitialized lateinit error.
     */
    lateinit var binding: FragmentAccountLimitsBinding

    /**
     * A field of the fragment rather than of the view, so the same adapter is reused if the view
     * is created again.
     */
    private val limitsAdapter = AcceptLimitsAdapter()

    /**
     * Reads the two lateinit services, so calling it before initInjects has filled them throws.
     */
    override fun providePresenter() = LimitsPresenter(communicationService, resourcesProvider)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            accountLimitsRv.adapter = limitsAdapter
            accountLimitsRv.layoutManager = LinearLayoutManager(context)
            // Every edit in any row is reported to the presenter with its limit type and the
            // field's current text.
            limitsAdapter.onTextChanged = presenter::onLimitTextChanged
            acceptLimitsTv.setOnClickListener { onAcceptClick(it) }
            // Returning false leaves the touch unconsumed, so the list still scrolls while the
            // keyboard is being hidden.
            accountLimitsRv.setOnTouchListener { _, _ ->
                KeyboardUtil.hideKeyboard(activity)
                false
            }
        }
    }

    private fun onAcceptClick(view: View) {
        presenter.onAcceptClicked()
    }

    override fun displayLimits(limits: List<EditLimitsBaseItem>) {
        limitsAdapter.updateItems(limits)
    }

    /**
     * Sets the adapter's items directly instead of calling updateItems, which displayLimits uses.
     */
    override fun updateLimitsWithoutListRefreshing(limits: List<EditLimitsBaseItem>) {
        limitsAdapter.items = limits
    }

    /**
     * Focusability follows the enabled state, so a disabled button can't take focus either.
     */
    override fun setSendButtonEnabled(isEnable: Boolean) {
        binding.acceptLimitsTv.apply {
            isEnabled = isEnable
            isFocusable = isEnable
        }
    }

    /**
     * requireView and requireContext throw if the view is gone, so this has to run before
     * closeFragment.
     */
    override fun showSavedLimitsInfo() {
        Snackbar.make(requireView(), R.string.edit_limit_success_message, Snackbar.LENGTH_LONG)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white_font
                )
            )
            .setBackgroundTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            ).show()
    }

    /**
     * Leaves the screen as the back button would, and does nothing if the fragment has no
     * activity.
     */
    override fun closeFragment() {
        activity?.onBackPressed()
    }

}
