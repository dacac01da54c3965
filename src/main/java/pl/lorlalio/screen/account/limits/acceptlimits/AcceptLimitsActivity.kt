/*
 * Runs the screen where the user accepts account limits. It inflates the view binding, builds its
 * presenter from injected services, and passes button clicks and typed limit values to that
 * presenter. The presenter calls back through AcceptLimitsView to toggle the accept button and to
 * hand over the list items, which the adapter shows in a vertical RecyclerView.
 */
package pl.lorlalio.screen.account.limits.acceptlimits

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.base.BaseMVPActivity
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.databinding.ActivityAcceptLimitsBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.account.limits.items.AcceptLimitsAdapter
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem

class AcceptLimitsActivity : BaseMVPActivity<AcceptLimitsPresenter, AcceptLimitsView>(), AcceptLimitsView {

    lateinit var binding: ActivityAcceptLimitsBinding

    @Inject
    lateinit var communicationService: CommunicationService
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private val adapter = AcceptLimitsAdapter()

    /**
     * Stores the binding in the field before returning it, because onCreate and the view callbacks
     * read binding later and a lateinit field throws if it is read while unset.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = ActivityAcceptLimitsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Reads the injected fields, so initInjects must have run before the presenter is created.
     */
    override fun providePresenter(): AcceptLimitsPresenter =
        AcceptLimitsPresenter(communicationService, resourcesProvider)

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            acceptLimitsTv.setOnClickListener { presenter.onAcceptClicked() }
            accountLimitsRv.adapter = adapter
            // Each edit in a limit field goes straight to presenter.onLimitTextChanged, which
            // updates the stored items and re-checks the accept button.
            adapter.onTextChanged = presenter::onLimitTextChanged
            accountLimitsRv.layoutManager = LinearLayoutManager(this@AcceptLimitsActivity)
            // Touching the list hides the soft keyboard, and returning false leaves the event
            // unconsumed so the list still scrolls.
            accountLimitsRv.setOnTouchListener { _, _ ->
                KeyboardUtil.hideKeyboard(this@AcceptLimitsActivity)
                false
            }
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun setAcceptButtonEnabled(isEnabled: Boolean) {
        binding.apply {
            acceptLimitsTv.isEnabled = isEnabled
            // Focusability follows the enabled flag, so a disabled accept control also loses
            // focusability.
            acceptLimitsTv.isFocusable = isEnabled
        }
    }

    /**
     * Goes through updateItems, unlike updateLimitsWithoutListRefreshing below.
     */
    override fun displayLimits(limits: List<EditLimitsBaseItem>) {
        adapter.updateItems(limits)
    }

    /**
     * Assigns the items directly instead of calling updateItems; the presenter uses this path
     * while the user types.
     */
    override fun updateLimitsWithoutListRefreshing(limits: List<EditLimitsBaseItem>) {
        adapter.items = limits
    }
}
