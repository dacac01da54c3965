/*
 * Runs the app update download: it checks for an update, downloads the file from the returned
 * Android link, and passes the local path to the view for installation. If the result arrives
 * while no view is attached, the path or the error is stored and replayed in onAttachView.
 * onAttachView also matches the loading indicator to whether the download subscription is still
 * active.
 */
package pl.lorlalio.base

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

abstract class BaseMVPActivityPresenter<V : BaseMVPView>(
  var updateCommunicationService: UpdateCommunicationService,
) : BaseMVPPresenter<V>() {

  private var downloadDisposable: Disposable? = null

  private var downloadedAppPath: String? = null
  private var throwable: Throwable? = null
  private fun showFailure(throwable: Throwable) {
    this.throwable = throwable
    view?.hideLoading()
    view?.showUpdateDownloadFailureDialog()
    // The error is kept only when no view received it, so it is replayed exactly once on the next
    // attach.
    if (view != null) this.throwable = null
  }

  private fun showInstallPrompt(appPath: String) {
    view?.hideLoading()
    view?.showInstallAppView(appPath)
    // The path is stored only when no view was attached, so the next onAttachView shows the prompt
    // and clears it.
    downloadedAppPath = if (view == null) appPath else null
  }

  fun onDownloadAppUpdateClick() {
    // The update check's link is passed into the download call, which emits the local file path.
    downloadDisposable = updateCommunicationService.checkApplicationUpdate()
      .flatMap {
        val link = it.android.link
        return@flatMap updateCommunicationService.downloadApplicationUpdate(link!!)
      }
      .compose(RxTransformers.applySingleIoSchedulers())
      .subscribe({ appPath -> showInstallPrompt(appPath) }, { throwable -> showFailure(throwable) })
    view?.showLoading()
  }

  override fun onAttachView(view: V) {
    super.onAttachView(view)

    // The view is attached at this point, so each replay below shows the stored result and then
    // clears it.
    throwable?.let {
      showFailure(it)
    }
    downloadedAppPath?.let { path ->
      showInstallPrompt(path)
    }

    // loading is shown only while the download is still running
    if (downloadDisposable?.isDisposed == false) {
      view.showLoading()
    } else {
      view.hideLoading()
    }
  }
}
