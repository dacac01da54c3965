/*
 * Shows the no-connection screen and forwards refresh-button taps to NoNetworkConnectionPresenter.
 * The presenter is built with the injected communicationService. When the presenter closes the
 * view, close reports CLOSE_NO_NETWORK_CONNECTION_FRAGMENT with no payload through
 * communicationListener.
 */
package pl.lorlalio.screen.nonetworkconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.FragmentNoNetworkConnectionBinding
import pl.lorlalio.di.ComponentsProvider

class NoNetworkConnectionFragment :
    BaseMVPFragment<NoNetworkConnectionPresenter, BaseMVPView>() {

    lateinit var binding: FragmentNoNetworkConnectionBinding

    @Inject
    lateinit var communicationService: CommunicationService

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentNoNetworkConnectionBinding.inflate(layoutInflater)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshButton()
    }

    /**
     * This reads the lateinit communicationService, so initInjects must have run first or the
     * access throws.
     */
    override fun providePresenter(): NoNetworkConnectionPresenter {
        return NoNetworkConnectionPresenter(communicationService)
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    /**
     * This is reached from the presenter's view?.close() after the connection is restored.
     */
    override fun close() {
        communicationListener(FragmentAction.CLOSE_NO_NETWORK_CONNECTION_FRAGMENT, null)
    }

    private fun setupRefreshButton() {
        binding.refreshBt.setOnClickListener { presenter.refreshButtonClicked() }
    }
}
