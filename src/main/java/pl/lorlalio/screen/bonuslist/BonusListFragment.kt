/*
 * Shows a list of bonuses filtered by a row of tabs and passes user actions to a
 * BonusListPresenter built from the injected services. After the view is created, tabs are built
 * with one per BonusListFilterType value, then the RecyclerView and the adapter callbacks are set
 * up. Tab selection and adapter clicks go to the presenter. The presenter then calls the view
 * methods here to switch between loading, list and empty states, update the waiting-bonus count,
 * select a tab or ask for a confirmation dialog.
 */
package pl.lorlalio.screen.bonuslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPFragment
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.updateTabTextFont
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.databinding.CellCustomBonusTabBinding
import pl.lorlalio.databinding.FragmentBonusListBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.bonuslist.items.BaseBonusListItem
import pl.lorlalio.screen.bonuslist.items.BonusListAdapter

class BonusListFragment : BaseMVPFragment<BonusListPresenter, BonusListView>(), BonusListView {

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Created lazily once per fragment instance, so the same adapter is attached to each
     * RecyclerView that setupRecyclerView sets up.
     */
    private val adapter: BonusListAdapter by lazy { BonusListAdapter() }

    lateinit var binding: FragmentBonusListBinding

    override fun getToolbarName(): String? =
        context?.resources?.getString(R.string.bonus_and_offerts_title)

    /**
     * Reassigns binding on each call, so every later binding access uses the most recently
     * inflated layout.
     */
    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentBonusListBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * Reuses the tab's existing custom view when there is one, so refreshing a count only rebinds
     * that view. A null tab always inflates a new cell. A null newEventsAmount hides the count
     * badge, while 0 shows "0".
     */
    private fun createTabView(tabLayout: TabLayout.Tab?, @StringRes textRes: Int, newEventsAmount: Int?): View {
        val customView = tabLayout?.customView
            ?: LayoutInflater.from(context).inflate(R.layout.cell_custom_bonus_tab, null)
        val binding = CellCustomBonusTabBinding.bind(customView)
        binding.tabText.setText(textRes)
        binding.tabText.updateTabTextFont()
        binding.eventsCountTv.apply {
            if (newEventsAmount == null) {
                visibility = View.GONE
            } else {
                text = newEventsAmount.toString()
                visibility = View.VISIBLE
            }
        }
        return customView
    }

    private fun initViews() {
        setupTabs()
        setupRecyclerView()
        bindAdapterListeners()
    }

    /**
     * Ignores any tag that is not a BonusListFilterType, including null, so only the tabs built in
     * setupTabs reach the presenter.
     */
    private fun onFilterTagSelected(tag: Any?) {
        when (tag) {
            is BonusListFilterType -> {
                getPresenter().onFilterTabClick(tag)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.bonusesRv.layoutManager = LinearLayoutManager(context)
        binding.bonusesRv.adapter = adapter
    }

    private fun bindAdapterListeners() {
        // The method references are bound to this presenter instance when this runs.
        val presenter = getPresenter()
        adapter.apply {
            onActivateBonusClickListener = presenter::onActivateBonusClick
            onRejectBonusClickListener = presenter::onRejectBonusClick
            onCancelBonusClickListener = presenter::onCancelBonusClick
            onDetailsBonusClickListener = presenter::onDetailsBonusClickListener
        }
    }

    private fun setupTabs() {
        // Removing existing tabs first keeps each tab index equal to its enum ordinal, which
        // setWaitingBonusesAmount relies on.
        binding.bonusTypeTl.removeAllTabs()
        BonusListFilterType.values().forEach { type ->
            val tab = binding.bonusTypeTl.newTab()
            // Passing null here always inflates a fresh cell, with the count hidden until
            // setWaitingBonusesAmount supplies a number.
            tab.customView = createTabView(null, type.tabNameRes, null)
            tab.tag = type
            binding.bonusTypeTl.addTab(tab)
        }
        // The listener is added after the tabs, so the first tab is already selected when the
        // listener is attached and does not call onFilterTabClick.
        binding.bonusTypeTl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            // Re-applies the text font on the new and the old tab on each selection change, then
            // forwards the tab's filter tag.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val binding = CellCustomBonusTabBinding.bind(it)
                    binding.tabText.updateTabTextFont()
                }
                onFilterTagSelected(tab.tag)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.let {
                    val binding = CellCustomBonusTabBinding.bind(it)
                    binding.tabText.updateTabTextFont()
                }
            }
        })
    }

    /**
     * Hides the list and the empty placeholder so only the loader is visible.
     */
    override fun showLoadingListIndicator() {
        binding.emptyBonusListPlaceholder.setVisibleGone(false)
        binding.bonusesRv.setVisibleGone(false)
        binding.loadingListView.setVisibleGone(true)
    }

    override fun hideLoadingListIndicator() {
        binding.emptyBonusListPlaceholder.setVisibleGone(false)
        binding.loadingListView.setVisibleGone(false)
        // Shows the list while keeping the placeholder hidden. showBonusList then decides between
        // the list and the placeholder based on whether the items are empty.
        binding.bonusesRv.setVisibleGone(true)
    }

    override fun showRulesArticle(url: String) {
        // Passes the URL to the host through communicationListener with the OPEN_URL action
        // instead of opening it here.
        communicationListener.invoke(
            FragmentAction.OPEN_URL,
            BundleBuilder()
                .putString(IntentConstants.REDIRECTION_URL, url)
                .build()
        )
    }

    override fun setWaitingBonusesAmount(amount: Int) {
        val waitingTabFilter = BonusListFilterType.WAITING
        // Looks up the tab by the enum position of WAITING. For example, if WAITING is the third
        // value, getTabAt(2) is used. A null tab means the count is skipped.
        val waitingBonusesTabView = binding.bonusTypeTl.getTabAt(BonusListFilterType.values().indexOf(waitingTabFilter))
        if (waitingBonusesTabView != null) {
            waitingBonusesTabView.customView = createTabView(waitingBonusesTabView, waitingTabFilter.tabNameRes, amount)
        }
    }

    override fun selectFilterTab(filter: BonusListFilterType) {
        for (i in 0 until binding.bonusTypeTl.tabCount) {
            binding.bonusTypeTl.getTabAt(i)?.let { tab ->
                if (tab.tag == filter) {
                    // Selecting triggers onTabSelected and therefore onFilterTabClick. If the tab
                    // is already selected, TabLayout reports a reselection instead, which does
                    // nothing here.
                    tab.select()
                }
            }
        }
    }

    override fun showBonusList(bonusList: List<BaseBonusListItem>) {
        adapter.items = bonusList
        // An empty list hides the RecyclerView and shows the placeholder. A non-empty list does
        // the reverse.
        binding.bonusesRv.setVisibleGone(bonusList.isNotEmpty())
        binding.emptyBonusListPlaceholder.setVisibleGone(bonusList.isEmpty())
    }

    private fun showConfirmationDialog(onPositive: () -> Unit) {
        MaterialDialog(requireContext()).show {
            title(res = R.string.bonus_confirmation_dialog_title)
            message(res = R.string.bonus_cancel_dialog_message)
            // The presenter callback runs only when the positive button is pressed. The negative
            // button just dismisses the dialog.
            positiveButton(res = R.string.bonus_confirmation_dialog_accept) {
                onPositive()
            }
            negativeButton(res = R.string.bonus_confirmation_dialog_cancel) {
                it.dismiss()
            }
        }
    }

    /**
     * Cancelling confirms with the whole Bonus object, while rejecting passes only its id.
     */
    override fun showCancelBonusConfirmationDialog(bonus: Bonus) {
        showConfirmationDialog {
            getPresenter().onCancelBonusConfirmed(bonus)
        }
    }

    override fun showRejectBonusConfirmationDialog(bonusId: Long) {
        showConfirmationDialog {
            getPresenter().onRejectBonusConfirmed(bonusId)
        }
    }

    override fun providePresenter() = BonusListPresenter(communicationService, resourcesProvider)
}
