/*
 * Handles a refresh tap by showing loading and waiting for the server connection through
 * communicationService with a fixed wait argument. On completion it hides loading and closes the
 * view. On error it only hides loading, so the screen stays open for another try. Each view call
 * is null-safe, so a detached view is skipped.
 */
package pl.lorlalio.screen.nonetworkconnection

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers

class NoNetworkConnectionPresenter(val communicationService: CommunicationService) :
    BaseMVPPresenter<BaseMVPView>() {

    fun refreshButtonClicked() {
        view?.showLoading()

        communicationService
            .waitForServerConnection(3000L)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { this.onConnectionRestored() },
                { throwable: Throwable -> onRefreshFailed(throwable) }
            )
    }

    private fun onConnectionRestored() {
        view?.hideLoading()
        view?.close()
    }

    private fun onRefreshFailed(throwable: Throwable) {
        view?.hideLoading()
    }

    companion object
}
