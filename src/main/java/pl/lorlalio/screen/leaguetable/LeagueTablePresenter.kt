/*
 * Fetches the widget script for one league id and drives the view's loading, table and error
 * states.
 */
package pl.lorlalio.screen.leaguetable

import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.StatScoreLorlaLioService

class LeagueTablePresenter(
    val statScoreLorlaLioService: StatScoreLorlaLioService,
    val leagueWidgetId: Long
) : BaseMVPPresenter<LeagueTableView>() {

    var widget: String? = null
        private set

    private fun fetchWidget() {
        // Results arrive asynchronously, so the handlers use view?. in case the view has detached
        // in the meantime.
        statScoreLorlaLioService.getStatScoreTableWidget(leagueWidgetId)
            .compose(RxTransformers.applyMaybeIoSchedulers())
            .subscribe(
                {
                    showWidget(it)
                },
                {
                    showError(it)
                }
            )
    }

    private fun showError(throwable: Throwable) {
        view?.showErrorDialog(throwable.message.orEmpty())
    }

    private fun showWidget(widget: String) {
        view?.showLeagueTable(widget)
    }

    fun onLoadingFinished() {
        view?.hideLoading()
    }

    override fun onAttachView(view: LeagueTableView) {
        super.onAttachView(view)

        // Loading stays visible until the WebView reports page finished through onLoadingFinished;
        // showError does not hide it.
        view.showLoading()
        // The local copy allows a smart cast of the mutable property.
        val widget = widget
        if (widget == null) {
            fetchWidget()
        } else {
            view.showLeagueTable(widget)
        }
    }
}
