/*
 * Loads customer info and then bank details in sequence, stores both in a view model, and redraws
 * the view from it. On attach, cached info is shown again, and only a missing userInfo starts a
 * fetch. Any failure falls back to refreshView, which shows whatever is cached or the empty state.
 */
package pl.lorlalio.screen.account.details

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster

class UserAccountDetailsPresenter(
    val communicationService: CommunicationService,
    val eventsBroadcaster: EventsBroadcaster
) : BaseMVPPresenter<UserAccountDetailsView>() {

    /**
     * Owned by the presenter, so fetched data and request handles last as long as the presenter,
     * not the view.
     */
    private val viewModel = UserAccountDetailsViewModel()

    override fun onAttachView(view: UserAccountDetailsView) {
        super.onAttachView(view)
        handleViewModelState()
    }

    private fun handleViewModelState() {
        if (viewModel.isUserInfoRequestInProgress()) {
            view?.showLoading()
        } else {
            view?.hideLoading()
        }

        // Only userInfo decides whether to fetch; missing bank details alone never trigger a new
        // request.
        if (viewModel.userInfo != null) {
            refreshView()
        } else {
            requestUserInfo()
        }
    }

    /**
     * The throwable is ignored. The refresh runs through runWithViewAttached and shows cached info
     * if any, else the empty state.
     */
    private fun handleError(throwable: Throwable) {
        runWithViewAttached(method = {
            refreshView()
        })
    }

    private fun refreshView() {
        view?.hideLoading()
        if (viewModel.userInfo != null) {
            view?.showUserInfo(viewModel.getUserAccountDetailsItems())
        } else {
            view?.showEmptyState()
        }
    }

    private fun requestUserInfo() {
        view?.showLoading()
        // Cancels an earlier subscription before replacing its handle, so two responses cannot
        // both write into the view model.
        viewModel.userInfoRequest?.dispose()
        viewModel.userInfoRequest =
            communicationService.getUserInfo()
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(
                    { userInfo ->
                        viewModel.userInfo = userInfo

                        // Bank details are requested only after user info succeeds, and the view
                        // is not refreshed until that second call finishes.
                        requestCustomerBankDetails()
                    },
                    { throwable ->
                        handleError(throwable)
                    }
                )
    }

    private fun requestCustomerBankDetails() {
        // This subscription is stored in the userInfoRequest slot, so the dispose in
        // requestUserInfo also cancels it.
        viewModel.userInfoRequest = communicationService.getUserBankDetails()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                { data ->
                    viewModel.customerBankDetails = data
                    runWithViewAttached(method = {
                        refreshView()
                    })
                },
                { throwable ->
                    handleError(throwable)
                })
    }

}
