/*
 * Runs a search screen as a passive view for SearchPresenter, showing what the presenter sends
 * back. Typed text goes to the presenter as it changes, and suggestions return through
 * showQuickSearchResults into the autocomplete dropdown. Pressing the keyboard's search key
 * submits the phrase, and the outcome arrives as showSearchResult or showEmptyState, which switch
 * between the result list and the empty-state view. Navigation requests leave through
 * communicationListener as a FragmentAction plus a bundle. The injected services are only handed
 * to the presenter's constructor, so injection has to finish before providePresenter reads those
 * lateinit fields.
 */
package pl.lorlalio.screen.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import javax.inject.Inject
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.base.eventsbase.BaseEventFragment
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.recycler.NpaLinearLayoutManager
import pl.lorlalio.common.extension.addTextChangedListener
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.extension.setVisibleInvisibleWithAnimation
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.common.utils.KeyboardUtil
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.fastcoupon.FastCouponProvider
import pl.lorlalio.communication.model.QuickSearchResponse
import pl.lorlalio.databinding.FragmentSearchBinding
import pl.lorlalio.di.ComponentsProvider
import pl.lorlalio.screen.common.tilesitems.BaseTileItem
import pl.lorlalio.screen.common.tilesitems.TileEventsAdapter

class SearchFragment : BaseEventFragment<SearchPresenter, SearchView>(), SearchView {

    /**
     * Assigned only in initBiding, and every view method reads it, so calling any of them before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchBinding

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var liveCommunicationsService: LiveCommunicationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var fastCouponProvider: FastCouponProvider

    private val tileAdapterLazy = lazy { TileEventsAdapter() }
    /**
     * Creating this adapter calls requireContext, so its first access must happen while the
     * fragment is attached. Here that first access is in setupSearchInput during onViewCreated.
     */
    private val autoCompleteAdapterLazy = lazy { AutoCompleteAdapter(requireContext()) }
    private val tileAdapter by tileAdapterLazy
    private val autoCompleteAdapter by autoCompleteAdapterLazy

    override fun getToolbarName(): String? {
        return context?.resources?.getString(R.string.dashboard_tab_search)
    }

    override fun initBiding(layoutInflater: LayoutInflater): ViewBinding {
        binding = FragmentSearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun initInjects(componentsProvider: ComponentsProvider) {
        componentsProvider.applicationComponent.inject(this)
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the base class tears the view down. requireActivity throws
        // if the fragment is already detached.
        KeyboardUtil.hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is wired before the input, and both rely on binding having been inflated
        // earlier through initBiding.
        initRecyclerView()
        setupSearchInput()
    }

    private fun setupSearchInput() {
        with (binding) {
            autoCompleteSearchInput.setAdapter(autoCompleteAdapter)
            // Every text change is forwarded to the presenter, which answers asynchronously
            // through showQuickSearchResults.
            autoCompleteSearchInput.addTextChangedListener(presenter::onSearchTextEdited)
            autoCompleteAdapter.onItemClicked = presenter::onQuickSearchItemClicked
            // Only IME_ACTION_SEARCH submits the phrase, drops focus and closes the soft keyboard.
            // Returning false for every action leaves the event unconsumed, so the default editor
            // handling still runs.
            autoCompleteSearchInput.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.searchPhrase(v.text.toString())
                    autoCompleteSearchInput.clearFocus()
                    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(autoCompleteSearchInput.windowToken, 0)
                }
                false
            }
        }
    }

    private fun addResultsDivider() {
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be resolved, setDrawable is skipped and the decoration keeps the
        // divider that DividerItemDecoration loaded from the theme.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_pale_grey)?.let {
            divider.setDrawable(it)
        }
        binding.searchResultRv.addItemDecoration(divider)
    }

    private fun initRecyclerView() {
        with(tileAdapter) {
            // Clicks on an event tile and clicks or long clicks on an outcome all go straight to
            // presenter methods.
            setOnEventClicked(presenter::onEventDetailsClick)
            setGameOutcomeClickListener(presenter::onOutcomeClicked)
            setGameOutcomeLongClickListener(presenter::onOutcomeLongClicked)
        }
        binding.searchResultRv.layoutManager = NpaLinearLayoutManager(requireContext())
        binding.searchResultRv.adapter = tileAdapter
        addResultsDivider()
    }

    override fun showOffer(id: Long) {
        // Requests category selection for a single category, sending a one-element array holding
        // id. All three name entries are filled with empty strings.
        communicationListener.invoke(
            FragmentAction.CATEGORY_SELECTION,
            BundleBuilder()
                .putSerializable(IntentConstants.CATEGORIES_IDS, arrayOf(id))
                .putString(IntentConstants.CATEGORY_NAME, "")
                .putString(IntentConstants.CATEGORY2_NAME, "")
                .putString(IntentConstants.CATEGORY3_NAME, "")
                .build())
    }

    override fun showQuickSearchResults(items: List<QuickSearchResponse>) {
        // Replacing this list changes what the autocomplete dropdown can show for the current
        // text.
        autoCompleteAdapter.quickSearchResults = items
    }

    override fun showSearchResult(items: List<BaseTileItem>) {
        // Results and the empty state are shown one at a time: the empty view is hidden
        // immediately, and the list fades in over 500 ms.
        tileAdapter.setItems(items)
        binding.emptyStateView.setVisibleInvisible(false)
        binding.searchResultRv.setVisibleInvisibleWithAnimation(true, duration = 500)
    }

    override fun showEventDetailsView(eventId: Long) {
        communicationListener(FragmentAction.SHOW_EVENT_DETAILS, BundleBuilder()
            .putLong(IntentConstants.EVENT_ID, eventId).build())
    }

    override fun showLiveEventDetailsView(eventId: Long) {
        communicationListener(FragmentAction.SHOW_LIVE_EVENT_DETAILS, BundleBuilder()
            .putLong(IntentConstants.EVENT_ID, eventId).build())
    }

    override fun startLayoutAnimation() {
        binding.searchResultRv.startLayoutAnimation()
    }

    override fun showEmptyState() {
        // This is the mirror of showSearchResult. The list is hidden at once, and the empty-state
        // view is shown with a 500 ms animation.
        binding.searchResultRv.setVisibleInvisible(false)
        binding.emptyStateView.setVisibleInvisibleWithAnimation(true, duration = 500)
    }

    /**
     * Called by the base class to build the presenter from the injected fields, so initInjects
     * must already have run or the first lateinit read throws.
     */
    override fun providePresenter() = SearchPresenter(
        resourcesProvider,
        communicationService,
        liveCommunicationsService,
        analyticsService,
        couponProvider,
        eventsBroadcaster,
        fastCouponProvider
    )

    /**
     * A public entry point for outside callers that passes the outcome id straight to the
     * presenter's fast-coupon handling.
     */
    fun addOutcomeToCouponFromFastCoupon(outcomeId: Long) {
        presenter.addOutcomeFromFastCouponToCoupon(outcomeId)
    }

    companion object
}
