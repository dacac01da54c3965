/*
 * Shows blocked-app details and keeps them current while a view is attached. On attach it shows
 * any stored info, then subscribes to the service's flowable. Each emission replaces the stored
 * info and either refreshes the content or sends the user to the dashboard. Errors become quick
 * info messages, and detaching disposes the subscription.
 */
package pl.lorlalio.screen.blockedapp

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.RealTimeCommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.BlockedAppInfo

/**
 * Presenter providing information about the blocked application.
 *
 * It observes blocked app info from [RealTimeCommunicationService] and either
 * updates the view's content or opens the dashboard.
 */
class BlockedAppPresenter(
    val realTimeCommunicationService: RealTimeCommunicationService,
    var blockedAppInfo: BlockedAppInfo?
) : BaseMVPPresenter<BlockedAppView>() {

    /**
     * Disposed on detach, so a later attach finds it disposed and subscribes again.
     */
    private var subscription: Disposable? = null

    private fun subscribeToBlockedAppInfo() {
        if (blockedAppInfo != null) {
            // Info received during an earlier attach is stored as well, so a reattached view sees
            // it at once.
            getView()?.updateContent(blockedAppInfo!!.title, blockedAppInfo!!.content)
        }
        if (subscription == null || subscription!!.isDisposed) {
            subscription = realTimeCommunicationService.observeBlockedAppInfo()
                .compose(RxTransformers.applyFlowableIoSchedulers())
                .subscribe({ onBlockedAppInfoReceived(it) }, { onBlockedAppInfoError(it) })
        }
    }

    private fun onBlockedAppInfoReceived(blockedAppInfo: BlockedAppInfo) {
        // Stored even when it hides the screen, so the next attach displays this latest value.
        this.blockedAppInfo = blockedAppInfo
        if (blockedAppInfo.shouldShowBlockedAppInfo()) {
            getView()?.updateContent(blockedAppInfo.title, blockedAppInfo.content)
        } else {
            getView()?.openDashboard()
        }
    }

    private fun onBlockedAppInfoError(throwable: Throwable) {
        // Errors whose message is null show nothing.
        throwable.message?.let { getView()?.showQuickInfo(it) }
    }

    override fun onDetachView() {
        super.onDetachView()
        subscription?.dispose()
    }

    override fun onAttachView(view: BlockedAppView) {
        super.onAttachView(view)
        subscribeToBlockedAppInfo()
    }
}
