/*
 * Gives coupon screens a FrameLayout that implements the shared parts of BaseCouponView.
 * Stake-change, rejection and error messages are shown directly as MaterialDialogs. Accepting
 * coupon changes and paying in are handed to the host as a FragmentAction with an optional Bundle
 * through communicationListener. The injected services are lateinit fields, so they can only be
 * used after injection has run, never from the constructors. Subclasses supply the presenter and
 * implement the remaining view methods, including showLoginView and
 * showWaitingForAcceptanceDialog.
 */
package pl.lorlalio.screen.coupon.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import pl.lorlalio.R
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.common.DialogsManager
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.helper.BundleBuilder
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.LiveCommunicationService
import pl.lorlalio.communication.analytics.AnalyticsService
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.local.LocalCommunicationService
import pl.lorlalio.communication.network.model.PlaceCouponStatus
import pl.lorlalio.communication.persistence.PersistenceStore
import java.util.Locale
import javax.inject.Inject

abstract class BaseCouponLayout<P : BaseCouponPresenter<V>, V : BaseCouponView> : FrameLayout,
    BaseCouponView {

    /**
     * Created in every constructor, so it exists before any view method can be called.
     */
    private lateinit var dialogManager: DialogsManager

    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var communicationService: CommunicationService
    @Inject
    lateinit var eventsBroadcaster: EventsBroadcaster
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var liveCommunicationService: LiveCommunicationService
    @Inject
    lateinit var localCommunicationService: LocalCommunicationService
    @Inject
    lateinit var persistenceStore: PersistenceStore
    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    /**
     * Defaults to a no-op, so forwarded actions are silently dropped until the host assigns a
     * handler.
     */
    var communicationListener: (FragmentAction, Bundle?) -> Unit = { _, _ -> }

    constructor(context: Context) : super(context) {
        initDialogManager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDialogManager()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initDialogManager()
    }

    private fun initDialogManager() {
        dialogManager = DialogsManager(context)
    }

    /**
     * Each subclass returns the presenter that drives it, typed to its own view.
     */
    abstract fun providePresenter(): P

    /**
     * Hides the loading dialog through the same manager that every instance creates, so it only
     * affects dialogs that manager shows.
     */
    override fun hideWaitingForAcceptanceDialog() {
        dialogManager.hideLoadingDialog()
    }

    /**
     * Packs the status as a Serializable under IntentConstants.COUPON_STATUS, so the receiver must
     * read it back with that key.
     */
    override fun showAcceptCouponChanges(couponStatus: PlaceCouponStatus) {
        communicationListener.invoke(
            FragmentAction.SHOW_ACCEPT_COUPON_CHANGES,
            BundleBuilder()
                .putSerializable(IntentConstants.COUPON_STATUS, couponStatus)
                .build())
    }

    override fun showCouponAcceptedWithNewStakeDialog(newStake: Float) {
        val dialog = MaterialDialog(context)
        // The stake is formatted as price text and placed into the string resource under
        // Locale.US, so the wording does not depend on the device locale.
        val acceptedWithChangedStakeMessage =
            String.format(Locale.US, resources.getString(R.string.coupon_accepted_with_changed_stake), newStake.formatToPriceText())
        dialog.show {
            message(text = acceptedWithChangedStakeMessage)
            positiveButton(R.string.common_button_ok)
        }
    }

    /**
     * Each call builds a new dialog, so repeated calls stack separate dialogs.
     */
    override fun showCouponRejectedDialog() {
        val dialog = MaterialDialog(context)
        dialog.show {
            message(R.string.coupon_rejected_by_trader_message)
            positiveButton(R.string.common_button_ok)
        }
    }

    override fun showErrorMessage(message: String) {
        val dialog = MaterialDialog(context)
        dialog.show {
            message(text = message)
            positiveButton(R.string.common_button_ok)
        }
    }

    /**
     * Sends no Bundle, so the receiver gets null.
     */
    override fun showPayInView() {
        communicationListener.invoke(FragmentAction.SHOW_PAY_IN_VIEW, null)
    }
}
