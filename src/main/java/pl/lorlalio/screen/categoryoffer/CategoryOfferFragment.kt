/*
 * Shows a list of events for one or more categories, with optional date filter tabs and a
 * game-type chooser dialog. The fragment builds a CategoryOfferPresenter from its arguments and
 * injected services, then acts as that presenter's view. The presenter pushes loading state, date
 * tabs and event lists in, and the fragment sends tab selections, dialog choices and visible-event
 * reports back. providePresenter reads the lateinit injected services, so it throws if it runs
 * before initInjects has filled them.
 */
package pl.lorlalio.screen.categoryoffer

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.android.material.tabs.TabLayout

import java.time.LocalDate

import javax.inject.Inject

import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.common.customview.choosedialog.ChooseDialogItem
import pl.lorlalio.common.customview.datefilterlayout.DateFilterLayoutTab
import pl.lorlalio.common.customview.expandablerecycler.ExpandableItem
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.network.MiscCommunicationService
import pl.lorlalio.databinding.FragmentOfferBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.eventslistbase.EventsListBaseFragment
import pl.lorlalio.screen.common.model.LiveEventLeagueHeaderExpandableItem

class CategoryOfferFragment : EventsListBaseFragment<CategoryOfferPresenter, CategoryOfferView>(), CategoryOfferView {

	companion object {
		/**
		 * The category name is stored only when non-null. getToolbarName falls back to the
		 * presenter when it is missing or empty.
		 */
		fun getInstance(categoriesIds: Array<Long>, categoryName: String?): CategoryOfferFragment {
			val fragment = CategoryOfferFragment()
			fragment.arguments = BundleBuilder()
					.putSerializable(IntentConstants.CATEGORIES_IDS, categoriesIds)
					.also { builder ->
						categoryName?.let {
							builder.putString(IntentConstants.CATEGORY_NAME, it)
						}
					}
					.build()
			return fragment
		}
	}

	@Inject
	lateinit var analyticsService: AnalyticsService

	@Inject
	lateinit var communicationService: CommunicationService

	@Inject
	lateinit var localCommunicationService: LocalCommunicationService

	@Inject
	lateinit var couponProvider: CouponProvider

	@Inject
	lateinit var eventsBroadcaster: EventsBroadcaster

	@Inject
	lateinit var fastCouponProvider: FastCouponProvider

	@Inject
	lateinit var miscCommunicationService: MiscCommunicationService

	/**
	 * Assigned in initBiding, so reading it before the view is inflated throws.
	 */
	lateinit var binding: FragmentOfferBinding

	override fun providePresenter(): CategoryOfferPresenter {
		// A missing argument, or one that is not a Long array, yields an empty id array instead of
		// failing.
		val categoriesIds = (arguments?.getSerializable(IntentConstants.CATEGORIES_IDS) as? Array<Long>) ?: arrayOf()
		return CategoryOfferPresenter(
				categoriesIds = categoriesIds,
				communicationService = communicationService,
				analyticsService = analyticsService,
				localCommunicationService = localCommunicationService,
				couponProvider = couponProvider,
				eventsBroadcaster = eventsBroadcaster,
				fastCouponProvider = fastCouponProvider,
				resourcesProvider = resourcesProvider,
				miscCommunicationService = miscCommunicationService
		)
	}

	override fun initInjects(componentsProvider: ComponentsProvider) {
		componentsProvider.applicationComponent.inject(this)
	}

	override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
		binding = FragmentOfferBinding.inflate(layoutInflater)
		return binding
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setUpListeners()
		initRecyclerView()
	}

	/**
	 * The list is made invisible rather than gone, so it keeps its layout space.
	 * hideLoadingIndicator does not bring it back; showEvents or
	 * reloadEventsWithOutcomesSelections does.
	 */
	override fun showLoadingIndicator() {
		binding.gamesRv.setVisibleInvisible(false)
		binding.loadingView.setVisibleInvisible(true)
	}

	override fun hideLoadingIndicator() {
		binding.loadingView.setVisibleInvisible(false)
	}

	override fun showSelectGameTypeDialog(chooseDialogItems: List<ChooseDialogItem>, selectedItemId: Int, categoryId: Long) {
		val chooseDialog = ChooseBottomDialogFragment.getInstance(selectedItemId, chooseDialogItems, R.string.select_game_type_dialog_title).apply {
			onItemClickListener = { item ->
				presenter.onGameTypeSelected(
						gameTypeId = item?.textId ?: "",
						sportId = categoryId
				)
				reportVisibleEvents()
			}
		}
		chooseDialog.show(parentFragmentManager, null)
	}

	/**
	 * An empty name argument is treated the same as a missing one, so the presenter's name is used
	 * instead.
	 */
	override fun getToolbarName(): String =
			arguments?.getString(IntentConstants.CATEGORY_NAME).takeIf { !it.isNullOrEmpty() }
					?: presenter.getCategoryName()

	override fun showEvents(events: List<ExpandableItem>, allOutcomesIds: List<Long>, shouldStartTimer: Boolean) {
		// If the list is already showing, items and selections are updated in place. Otherwise the
		// loader fades out first, and only when that animation ends is the list filled, shown and
		// laid out with its animation.
		if (binding.gamesRv?.visibility == View.VISIBLE) {
			eventsAdapter.setItems(events, false)
			eventsAdapter.reloadViewsWithNewSelection(allOutcomesIds)
		} else {
			binding.loadingView.setVisibleInvisibleWithAnimation(false, onAnimationFinished = {
				eventsAdapter.setItems(events, false)
				eventsAdapter.reloadViewsWithNewSelection(allOutcomesIds)
				binding.gamesRv?.setVisibleInvisible(true)
				binding.gamesRv?.startLayoutAnimation()
			})
		}

		// Runs on every call, so the toolbar follows the presenter's category name once events
		// arrive.
		updateToolbarName()
		Handler(Looper.getMainLooper()).postDelayed({ reportVisibleEvents() }, 300)// dodatkowy call - 300ms -> czas na animacje
	}

	override fun onItemExpandedCollapsed(item: ExpandableItem, expanded: Boolean) {
		super.onItemExpandedCollapsed(item, expanded)

		if (item is LiveEventLeagueHeaderExpandableItem && expanded) {// Tylko dla LiveEvent jest wymagane
			Handler(Looper.getMainLooper()).postDelayed({ reportVisibleEvents() }, 300)// dodatkowy call - 300ms -> czas na animacje
		}
	}

	override fun showDatesFilters(dates: List<LocalDate?>) {
		// An empty date list hides the tab row completely (gone, not invisible).
		binding.tabs.setVisibleGone(dates.isNotEmpty())
		// Old tabs are cleared on each call, so repeated calls replace the tabs rather than adding
		// to them.
		binding.tabs.removeAllTabs()
		dates.forEach { localDate ->
			binding.tabs.newTab()
					.setCustomView(DateFilterLayoutTab(requireContext()))
					.also { tab ->
						(tab.customView as DateFilterLayoutTab).setDateFilterItem(localDate)
						// The date, which may be null, is read back in onTabSelected to tell the
						// presenter which filter was chosen. TabLayout selects the first tab added
						// to an empty layout, which fires that listener.
						tab.tag = localDate
						binding.tabs.addTab(tab)
					}
		}
	}

	/**
	 * The list is made visible here too, because showLoadingIndicator may have hidden it.
	 */
	override fun reloadEventsWithOutcomesSelections(selections: List<Long>) {
		binding.gamesRv.setVisibleInvisible(true)
		eventsAdapter.reloadViewsWithNewSelection(selections)
	}

	/**
	 * Unlike showEvents, this leaves visibility, selections and the toolbar untouched.
	 */
	override fun updateEvents(events: List<ExpandableItem>) {
		eventsAdapter.setItems(events, false)
	}

	private fun setUpListeners() {
		binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabReselected(tab: TabLayout.Tab?) {
			}

			// updateBold runs on both unselect and select, so the old and new tabs both refresh
			// their styling.
			override fun onTabUnselected(tab: TabLayout.Tab?) {
				((tab?.customView) as? DateFilterLayoutTab)?.updateBold()
			}

			override fun onTabSelected(tab: TabLayout.Tab?) {
				presenter.onDateFilterClicked(tab?.tag as? LocalDate)
				((tab?.customView) as? DateFilterLayoutTab)?.updateBold()
			}
		})
		binding.gamesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Reports only when scrolling settles, not on every scroll frame.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					reportVisibleEvents()
				}
			}
		})
	}

	private fun reportVisibleEvents() {
		// Visible-event reports are sent from four places: scroll idle, the game-type choice,
		// after showEvents, and after a league header expands.
		presenter.onEventsShown(eventsAdapter.getVisibleEvents(20))
	}

	private fun initRecyclerView() {
		binding.gamesRv.layoutManager = LinearLayoutManager(context)
		binding.gamesRv.adapter = eventsAdapter
	}
}
