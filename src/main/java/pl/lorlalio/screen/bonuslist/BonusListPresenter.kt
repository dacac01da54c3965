/*
 * Drives the bonus list screen: it loads bonuses from the communication service, filters them by
 * the selected tab through the view model, and sends activate, cancel and reject requests. The
 * result of a manage request goes into the view model first and reaches the view only while one is
 * attached. That way onAttachView can replay a running spinner, a stored error or an unhandled
 * success when a view returns. After a successful action, the managed bonus is dropped from the
 * local list at once, and a full reload then replaces the list.
 */
package pl.lorlalio.screen.bonuslist

import pl.lorlalio.R
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.communication.model.BonusAction
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException

class BonusListPresenter(
    val communicationService: CommunicationService,
    val resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<BonusListView>() {

    /**
     * Holds the list, the selected tab and the manage request state; onAttachView reads it to
     * rebuild the screen after the view returns.
     */
    private val viewModel = BonusListViewModel()

    /**
     * On success, the bonus whose offerId equals managedOfferId is removed locally and the list is
     * redrawn before the server reload arrives; otherwise only the action fields are reset.
     */
    private fun handleBonusActionResult() {
        view?.hideLoading()

        if (viewModel.bonusActionStatus == true) {
            viewModel.removeManagedBonus()
            showBonusList()
        } else {
            viewModel.clearBonusFields()
        }
    }

    private fun showBonusError(throwable: Throwable) {
        if (isViewAttached()) {
            view?.hideLoading()

            when (throwable) {
                is ForbetCommunicationException -> {
                    view?.showQuickInfo(
                        throwable.message
                            ?: resourcesProvider.getString(R.string.common_error_unknown)
                    )
                }
                else -> view?.showQuickInfo(
                    resourcesProvider.getString(R.string.common_error_unknown)
                )
            }

            // The error is cleared only once it has been shown; with no view attached it stays
            // stored, so onAttachView shows it later.
            viewModel.manageBonusError = null
        }
    }

    private fun onActivateBonusSucceeded() {
        refreshBonuses()
    }

    private fun onBonusListLoadFailed(error: Throwable) {
        // Only hides the indicator; the previously cached list stays on screen and no message is
        // shown.
        view?.hideLoadingListIndicator()
    }

    private fun onBonusListLoaded(bonusList: List<Bonus>) {
        viewModel.bonusList = bonusList
        showBonusList()
        // Counts every WAITING bonus, whatever tab is selected.
        view?.setWaitingBonusesAmount(viewModel.countWaitingBonuses())
    }

    private fun onCancelBonusSucceeded() {
        refreshBonuses()
    }

    private fun onBonusManageFailed(throwable: Throwable) {
        viewModel.clearBonusFields()
        viewModel.manageBonusError = throwable
        showBonusError(throwable)
    }

    private fun refreshBonuses() {
        // Success is recorded before the attach check so that a detached view picks it up later
        // through the managedOfferId branch in onAttachView.
        viewModel.bonusActionStatus = true

        if (isViewAttached()) {
            handleBonusActionResult()
        }

        // Runs even without a view; the loaded list is stored in the view model and every view
        // call is null-safe.
        loadBonusList()
    }

    private fun loadBonusList() {
        view?.showLoadingListIndicator()
        communicationService.getBonusList()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { onBonusListLoaded(it) },
                { onBonusListLoadFailed(it) }
            )
    }

    private fun showBonusList() {
        view?.hideLoadingListIndicator()
        view?.showBonusList(viewModel.getBonusListForCurrentFilter())
    }

    private fun restoreSelectedFilterTab() {
        view?.selectFilterTab(viewModel.selectedFilter)
    }

    fun onActivateBonusClick(bonusId: Long) {
        // Stored before the request so that handleBonusActionResult knows which bonus to drop; it
        // is matched against Bonus.offerId.
        viewModel.managedOfferId = bonusId

        view?.showLoading()
        // Keeping the Disposable lets onAttachView detect a request that is still running.
        viewModel.manageBonusRequest = communicationService.manageBonus(BonusAction.ACTIVATE, bonusId)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { onActivateBonusSucceeded() },
                { onBonusManageFailed(it) }
            )
    }

    fun onCancelBonusClick(bonus: Bonus) {
        view?.showCancelBonusConfirmationDialog(bonus)
    }

    fun onCancelBonusConfirmed(bonus: Bonus) {
        viewModel.managedOfferId = bonus.offerId

        view?.showLoading()
        viewModel.manageBonusRequest = communicationService.cancelBonus(bonus)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(
                { onCancelBonusSucceeded() },
                { onBonusManageFailed(it) }
            )
    }

    fun onDetailsBonusClickListener(url: String) {
        view?.showRulesArticle(url)
    }

    fun onFilterTabClick(filter: BonusListFilterType) {
        viewModel.selectedFilter = filter
        showBonusList()
    }

    fun onRejectBonusClick(bonusId: Long) {
        view?.showRejectBonusConfirmationDialog(bonusId)
    }

    fun onRejectBonusConfirmed(bonusId: Long) {
        viewModel.managedOfferId = bonusId

        view?.showLoading()
        viewModel.manageBonusRequest = communicationService.manageBonus(BonusAction.REJECT, bonusId)
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe({ refreshBonuses() }, { onBonusManageFailed(it) })

    }

    override fun onAttachView(view: BonusListView) {
        super.onAttachView(view)

        restoreSelectedFilterTab()

        // The branches take precedence in this order: a running request, then a stored error, then
        // an unhandled result.
        if (viewModel.isManageBonusRequestInProgress()) {
            view.showLoading()
        } else if (viewModel.manageBonusError != null) {
            showBonusError(viewModel.manageBonusError ?: Throwable())
        } else if (viewModel.managedOfferId != null) {
            handleBonusActionResult()
        }

        // The cached list is drawn immediately, so the screen is not empty while the reload below
        // runs.
        showBonusList()

        loadBonusList()
    }
}
