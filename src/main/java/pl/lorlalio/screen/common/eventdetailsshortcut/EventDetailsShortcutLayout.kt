/*
 * Shows a dimmed overlay with a panel of betting tiles for one event. showLayout asks the
 * presenter to load the event, fades in the backdrop and slides the panel up; hideLayout reverses
 * this and then sets the view GONE. The constructor injects services before it builds the
 * presenter from them, so that order must hold. The presenter then drives the view through the
 * EventDetailsShortcutView callbacks, outcome taps in the grid go straight to the presenter, and
 * live-event navigation leaves through communicationListener.
 */
package pl.lorlalio.screen.common.eventdetailsshortcut

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.github.florent37.viewanimator.ViewAnimator

import javax.inject.Inject

import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.setVisibleInvisible
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.communication.CouponProvider
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.Game
import pl.lorlalio.databinding.ViewEventDetailsShortcutLayoutBinding

class EventDetailsShortcutLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), EventDetailsShortcutView {

    /**
     * Defaults to a no-op, so a SHOW_LIVE_EVENT_DETAILS request is dropped until a host assigns a
     * listener.
     */
    var communicationListener: (action: FragmentAction, data: Bundle?) -> Unit = { _, _ -> }

    val binding = ViewEventDetailsShortcutLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Nullable, so every use goes through ?. and silently does nothing if this is set to null.
     */
    var adapter: EventDetailsShortcutAdapter? = EventDetailsShortcutAdapter()

    lateinit var presenter: EventDetailsShortcutPresenter

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var couponProvider: CouponProvider

    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster

    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService

    /**
     * Order matters: injection fills the lateinit services that initPresenter passes on, and
     * initRecyclerView binds the adapter's outcome callback to a presenter that must already
     * exist.
     */
    init {
        injectDependencies()
        initPresenter()
        bindClickListeners()
        initRecyclerView()
    }

    private fun bindClickListeners() {
        // Both the backdrop and the close icon ask the presenter to hide instead of calling
        // hideLayout directly; the presenter answers through close or hideLayout.
        binding.dimnessBehindLayout.setOnClickListener(::onDimnessClick)
        binding.closeIconIv.setOnClickListener(::onCloseIconClick)
    }

    private fun onDimnessClick(v: View) {
        presenter.hideFilterLayout()
    }

    private fun onCloseIconClick(v: View) {
        presenter.hideFilterLayout()
    }

    private fun initPresenter() {
        presenter = EventDetailsShortcutPresenter(
            liveCommunicationService, couponProvider, eventsBroadcaster, analyticsService
        )
        // create runs once, from the constructor; attaching the view happens later, in the
        // lifecycle callbacks below.
        presenter.create()
    }

    private fun initRecyclerView() {
        adapter?.outcomeClickListener = presenter::onOutcomeClick

        binding.tiles.adapter = adapter
        // Two fixed columns with vertical scrolling turned off, so the grid does not scroll on its
        // own.
        binding.tiles.layoutManager = object : GridLayoutManager(context, 2) {
            override fun canScrollVertically() = false
        }
    }

    private fun injectDependencies() {
        ForbetApplication.getInstance(context).componentsProvider.applicationComponent.inject(this)
    }

    override fun close() {
        hideLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter gets the view both here and in onFinishInflate, whichever runs.
        presenter.attachView(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        presenter.attachView(this)
    }

    override fun onDetachedFromWindow() {
        // The presenter lets go of the view before the framework's own detach work runs.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    // implemented methods

    override fun displayEventMixedError(onReplaceItemsClicked: () -> Unit) {
        DialogsManager(context).displayEventMixedError(onReplaceItemsClicked)
    }

    override fun updateOutcomesSelection(outcomesId: List<Long>) {
        adapter?.selectedOutcomes = outcomesId
    }

    override fun hideLayout() {
        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeOut()
            .duration(300L)
            .start()

        // Slides from 0 down by the layout's current height, so a height of 800 px moves the panel
        // from 0 to 800. GONE is set only in onStop, so the slide stays visible for the full 300
        // ms.
        ViewAnimator.animate(binding.eventDetailsShortcutLayout)
            .translationY(0F, this@EventDetailsShortcutLayout.height.toFloat())
            .duration(300L)
            .onStop { this@EventDetailsShortcutLayout.hideView() }
            .start()
    }

    private fun hideView() {
        this@EventDetailsShortcutLayout.visibility = View.GONE
    }

    private fun showView() {
        this@EventDetailsShortcutLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.loadingView.setVisibleInvisible(true)
        binding.loadingView.setTitle(R.string.dialog_message_loading)
    }

    override fun showGoToOfferButton() {
        // The offer button and the tile grid are shown one at a time; showGames reverses this
        // pair.
        binding.goToOfferButton.visibility = View.VISIBLE
        binding.tiles.visibility = View.GONE

        // Setting the listener on every call replaces the previous one rather than adding another.
        binding.goToOfferButton.setOnClickListener(::onGoToOfferClick)
    }

    private fun onGoToOfferClick(view: View) {
        presenter.openOfferDetailsButtonClicked()
    }

    override fun showGames(games: List<Game>) {
        binding.goToOfferButton.visibility = View.GONE
        binding.tiles.visibility = View.VISIBLE

        adapter?.games = games
    }

    override fun hideLoading() {
        binding.loadingView.setVisibleInvisible(false)
    }

    override fun showCoupon() {
    }

    override fun showErrorDialog(message: String) {
        MaterialDialog(context).show {
            message(text = message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showInstallAppView(appPath: String) {
    }

    override fun showLiveEventDetailsView(eventId: Long, eventTitle: String) {
        // The host receives the event id and title in a Bundle under the IntentConstants keys.
        communicationListener.invoke(
            FragmentAction.SHOW_LIVE_EVENT_DETAILS, BundleBuilder()
                .putLong(IntentConstants.EVENT_ID, eventId)
                .putString(IntentConstants.TITLE, eventTitle)
                .build()
        )
    }

    override fun setEventName(eventName: String) {
        binding.eventNameTv.setText(eventName)
    }

    override fun showQuickInfo(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun showQuickInfo(textRes: Int) {
        // Resolves the resource and reuses the String overload, so both variants show a short
        // toast.
        showQuickInfo(context.getString(textRes))
    }

    override fun showUpdateDownloadFailureDialog() {
    }

    override fun displayLimitReachedError(maxBetSlipCount: Int) {
        MaterialDialog(context).show {
            // String.format fills the resource's placeholder with the limit, so a limit of 20
            // appears as 20 in the message.
            message(
                text = String.format(resources.getString(R.string.coupon_bet_limit_reached), maxBetSlipCount)
            )

            positiveButton(R.string.common_button_ok)
        }
    }

    fun showLayout(eventId: Long) {
        // The presenter gets the event id before the animation starts, so loading runs while the
        // panel slides in.
        presenter.onViewShowed(eventId)

        ViewAnimator.animate(binding.dimnessBehindLayout)
            .fadeIn()
            .duration(300L)
            .start()

        // The panel starts one full height below its place and moves to 0. showView sets VISIBLE
        // when the animation starts, so the view is not visible before then. If the layout has no
        // height yet, both ends are 0 and the panel just appears.
        ViewAnimator.animate(binding.eventDetailsShortcutLayout)
            .translationY(this@EventDetailsShortcutLayout.height.toFloat(), 0F)
            .duration(300L)
            .onStart { this@EventDetailsShortcutLayout.showView() }
            .start()
    }

    companion object
}
