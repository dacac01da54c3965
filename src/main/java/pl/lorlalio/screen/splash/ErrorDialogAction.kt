/*
 * Acts on a splash error once a view is present: an unknown host opens the dashboard, and other
 * messages show a dialog.
 */
package pl.lorlalio.screen.splash

import java.net.UnknownHostException

internal class ErrorDialogAction(private val error: Throwable, private val presenter: SplashPresenter) : () -> Unit {
    override fun invoke() = presentError()

    fun presentError() {
        when (error) {
            is UnknownHostException -> (presenter.view as? SplashView)?.startDashboardActivity()
            else -> error.message?.let { (presenter.view as? SplashView)?.showErrorDialog(it) }
        }
        (presenter.view as? SplashView)?.hideLoading()
        // Cleared so onAttachView does not replay this error.
        presenter.pendingError = null
    }
}
