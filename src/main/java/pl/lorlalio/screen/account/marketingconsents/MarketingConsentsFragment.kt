/*
 * Shows the email and SMS marketing consent checkboxes and passes each tap to the presenter. The
 * presenter loads and saves the consents and sets the checked states back through
 * setEmailCheckboxChecked and setSmsCheckboxChecked. The base fragment supplies the injection,
 * binding and presenter hooks. communicationService must be injected before providePresenter runs,
 * and binding must be inflated before onViewCreated attaches the listeners.
 */
package pl.lorlalio.screen.account.marketingconsents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import javax.inject.Inject

import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentMarketingConsentsBinding
import pl.lorlalio.di.ComponentsProvider

class MarketingConsentsFragment : BaseMVPFragment<MarketingConsentsPresenter, MarketingConsentsView>(), MarketingConsentsView {

    @Inject
    lateinit var communicationService: CommunicationService

    lateinit var binding: FragmentMarketingConsentsBinding

    /**
     * Stores the inflated binding in the field before returning it, so the later setters and
     * listeners can reach the checkboxes.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding = FragmentMarketingConsentsBinding
        .inflate(layoutInflater)
        .also { binding = it }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    override fun providePresenter(): MarketingConsentsPresenter = MarketingConsentsPresenter(communicationService)

    override fun setEmailCheckboxChecked(isChecked: Boolean) {
        binding.confirmMarketingOffersMailCb.isChecked = isChecked
    }

    override fun setSmsCheckboxChecked(isChecked: Boolean) {
        binding.confirmMarketingOffersSMSCb.isChecked = isChecked
    }

    private fun initListeners() {
        binding.apply {
            // Passes the checkbox's current checked state, not a toggle, so the presenter receives
            // the value the user asked for.
            confirmMarketingOffersSMSCb.setOnClickListener {
                presenter.onSMSCheckboxClicked(confirmMarketingOffersSMSCb.isChecked)
            }
            confirmMarketingOffersMailCb.setOnClickListener {
                presenter.onEmailCheckboxClicked(confirmMarketingOffersMailCb.isChecked)
            }
        }
    }
}
