/*
 * Sends a request from the view to the communication service through the shared IO scheduler
 * transformer, then reports the result back to the view with the caller's id.
 */
package pl.lorlalio.screen.common.fragment.betgenius

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers

class BetGeniusStreamPresenter(
    val communicationService: CommunicationService,
) : BaseMVPPresenter<BetGeniusStreamView>() {

    /**
     * On success the error is empty. On failure the body is empty and the error is the throwable's
     * message, or empty if it has none. If no view is attached, the result is dropped.
     */
    fun handleNativeFetchRequest(id: String, url: String, method: String, body: String?, addXOddsSession: Boolean) {
        communicationService.makeDirectHttpRequest(url, method, body, addXOddsSession)
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe({ success -> view?.onDirectRequestFetched(success, "", id) }, { throwable -> view?.onDirectRequestFetched("", throwable.message ?: "", id) })
    }
}
