/*
 * Loads the list of update versions when a view attaches and turns it into view calls.
 * onAttachView starts loadUpdateInfo, which fetches on the io scheduler and delivers results on
 * the main thread. On success, handleUpdateInfo fills the shared UpdateInfoViewModel and asks it
 * for display items; on failure, a quick no-connection message is shown. Both paths hide the two
 * loading indicators that loadUpdateInfo showed. The subscription is held in a CompositeDisposable
 * that onDestroy disposes, so nothing is delivered after destruction.
 */
package pl.lorlalio.screen.updateinfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.appinfo.ApplicationInfoProvider
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.updateinfo.UpdateVersion
import pl.lorlalio.communication.updateservice.UpdateCommunicationService

class UpdateInfoPresenter
/**
 * @param shouldShowAllUpdates if true shows all received updates, otherwise only the first one
 */
    (
    private val updateCommunicationService: UpdateCommunicationService,
    private val resourcesProvider: ResourcesProvider,
    private val applicationInfoProvider: ApplicationInfoProvider,
    private val shouldShowAllUpdates: Boolean
) : BaseMVPPresenter<UpdateInfoView>() {

    // Kept across loads; handleUpdateInfo overwrites both of its fields before each
    // getUpdateInfoItems call.
    private val viewModel = UpdateInfoViewModel()
    private val disposables = CompositeDisposable()

    private fun loadUpdateInfo() {
        view?.showLoadingProgressIndicator()
        view?.showLoadingIndicator()
        disposables.add(
            updateCommunicationService
                .getUpdateInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> handleUpdateInfo(result) },
                    { throwable -> showLoadError(throwable) }
                ) {
                    view?.hideLoadingProgressIndicator()
                    view?.hideLoadingIndicator()
                }
        )
    }

    private fun showLoadError(throwable: Throwable) {
        view?.hideLoadingProgressIndicator()
        view?.hideLoadingIndicator()
        view?.showQuickInfo(resourcesProvider.getString(R.string.error_message_no_internet_connection))
    }

    private fun handleUpdateInfo(updateInfoList: List<UpdateVersion>) {
        view?.hideLoadingProgressIndicator()
        view?.hideLoadingIndicator()
        // In single-update mode only the first received entry is kept for display.
        viewModel.updateVersions = if (shouldShowAllUpdates) updateInfoList else listOf(updateInfoList.first())
        viewModel.versionCode = applicationInfoProvider.applicationVersionCode
        // The download button is offered only in all-updates mode, and only when every received
        // update passes isSupportedByThisAndroidVersion; single-update mode never shows it.
        val shouldShowDownloadButton: Boolean = if (shouldShowAllUpdates) {
            updateInfoList.all { it.isSupportedByThisAndroidVersion() }

        } else false
        view?.displayUpdateInfo(viewModel.getUpdateInfoItems(shouldShowDownloadButton))
        showMinimumSupportedVersionIfNeeded(updateInfoList)
    }

    private fun showMinimumSupportedVersionIfNeeded(updateInfoList: List<UpdateVersion>) {
        // Only the first entry is checked, and an empty list shows nothing.
        val update = updateInfoList.firstOrNull()
        if (update != null) {
            if (!update.isSupportedByThisAndroidVersion()) {
                view?.showMinimumSupportedVersion(update.minimumAndroidVersionName)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun updateApplication() {
        view?.startDownloadNewVersion()
    }

    override fun onAttachView(view: UpdateInfoView) {
        super.onAttachView(view)
        loadUpdateInfo()
    }
}
