/*
 * Holds the limits logic that limits screens share. It fetches the account limits, keeps them in a
 * view model that outlives view attachment, applies typed amounts to the items and submits them.
 * When a view attaches, the presenter replays the saved state instead of fetching again where it
 * can. Submitting turns each edit item into a LimitBody, and on success the subclass's
 * onSetupLimitsComplete handles the next step.
 */
package pl.lorlalio.screen.account.limits.baselimits

import java.math.BigDecimal
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.common.extension.orZero
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.network.model.LimitBody
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem

abstract class BaseLimitsPresenter<V : BaseLimitsView>(
    var communicationService: CommunicationService,
    var resourcesProvider: ResourcesProvider
) : BaseMVPPresenter<V>() {

    /**
     * Each subclass supplies this, and it holds all the state the presenter reads and writes.
     */
    abstract val viewModel: BaseLimitsViewModel

    override fun onAttachView(view: V) {
        super.onAttachView(view)
        handleViewModelState()
    }

    private fun handleViewModelState() {
        with(viewModel) {
            when {
                isLimitRequestInProgress() -> view?.showLoading()
                else -> view?.hideLoading()
            }
            when {
                // Order matters here. Cached items take precedence over a stored error, and a
                // request that is still running is left to finish instead of starting a second
                // one. For example, reattaching after a successful load shows the items without a
                // new call.
                !limitListItems.isNullOrEmpty() -> displayLimits()
                getLimitsError != null -> showGetLimitsError(getLimitsError!!)
                isLimitRequestInProgress() -> Unit
                else -> requestLimits()
            }
        }
    }
    private fun requestLimits() {
        view?.showLoading()
        viewModel.getLimitsRequest =
            communicationService.getAccountLimits()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onLimitRequestSuccess, ::handleGetLimitsError)
    }

    protected open fun onLimitRequestSuccess(limitList: List<AccountLimit>) {
        // Replaces any previous list with a fresh copy of the response before the items are
        // rebuilt from it.
        viewModel.limitsList = ArrayList()
        viewModel.limitsList!!.addAll(limitList)
        view?.hideLoading()
        viewModel.createLimitListItems()
        displayLimits()
    }

    // Without an attached view the error is kept until the view attaches again.
    private fun handleGetLimitsError(throwable: Throwable) {
        runWithViewAttached(
            method = {
                showGetLimitsError(throwable)
            },
            otherwise = {
                viewModel.getLimitsError = throwable
            }
        )
    }

    private fun showGetLimitsError(throwable: Throwable) {
        // The stored error is cleared first, so a later attach does not show the same dialog
        // again.
        viewModel.getLimitsError = null
        throwable.message?.let { view?.showErrorDialog(it) }
        view?.hideLoading()
    }

    protected fun displayLimits() {
        view?.displayLimits(viewModel.limitListItems.orEmpty())
    }

    open fun onLimitTextChanged(
        limitType: AccountLimit.LimitType,
        value: String
    ) {
        viewModel.limitListItems?.indexOfFirst { it is EditLimitsItem && it.type == limitType }?.let {
            val limitItem = viewModel.limitListItems?.get(it) as EditLimitsItem
            // The item is replaced by a copy inside a copied list, not edited in place. Text that
            // is not a number, such as "12a", becomes a null amount.
            viewModel.limitListItems = viewModel.limitListItems.toMutableList().apply { set(it, limitItem.copy(amount = value.toBigDecimalOrNull())) }
            view?.updateLimitsWithoutListRefreshing(viewModel.limitListItems.orEmpty())
        }
    }

    fun onAcceptClicked() = submitLimits()

    private fun submitLimits() {
        // Only EditLimitsItem entries are sent, and any other item types in the list are skipped.
        communicationService.setupNewLimits(viewModel.limitListItems!!.filterIsInstance<EditLimitsItem>().map(::toLimitBody))
            .compose(RxTransformers.applyCompletableIoSchedulers())
            .subscribe(::onSetupLimitsComplete, ::showSetupLimitsError)
    }

    private fun toLimitBody(limitItem: EditLimitsItem) = LimitBody(
        limitType = limitItem.type.id,
        limitAmount = calculateLimitAmount(limitItem)
    )

    // Amounts of these limit types are given in hours and sent in minutes.
    private fun calculateLimitAmount(limitItem: EditLimitsItem): BigDecimal =
        when (limitItem.type) {
            // For example, an amount of 2 on either of these types is sent as 2 multiplied by
            // MINUTES_IN_HOURS. A null amount goes through orZero first.
            AccountLimit.LimitType.LIMIT_TYPE_13, AccountLimit.LimitType.LIMIT_TYPE_15 ->
                limitItem.amount.orZero().multiply(AccountLimit.MINUTES_IN_HOURS)
            else -> limitItem.amount.orZero()
        }

    abstract fun onSetupLimitsComplete()

    private fun showSetupLimitsError(throwable: Throwable) {
        view?.hideLoading()
        view?.showQuickInfo(throwable.message ?: "")
    }
}
