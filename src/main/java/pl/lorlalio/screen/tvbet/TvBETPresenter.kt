/*
 * Drives the TvBET screen. On attach it shows loading, starts a repeating USER_ACTION broadcast,
 * and then shows the widget address if one is set or otherwise fetches it from integrationService
 * on the IO schedulers. Orientation events are held back 500 ms before switching the view between
 * normal and full screen. onDetachView stops the broadcast loop and disposes any fetch still in
 * flight.
 */
package pl.lorlalio.screen.tvbet

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.base.BaseMVPPresenter
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.screen.common.listener.OrientationManager.ScreenOrientation

class TvBETPresenter(
    val gameId: Int?,
    val integrationService: IntegrationService,
    val eventsBroadcaster: EventsBroadcaster,
) : BaseMVPPresenter<TvBETView>() {

    var widget: String? = null
        private set
    private var pendingRotation: Runnable? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * presenter.
     */
    private val handler = Handler()

    /**
     * Reposts itself, so one start sends USER_ACTION every KEEP_ALIVE_INTERVAL (10 000 ms) until
     * onDetachView removes it.
     */
    private val keepAliveRunnable = Runnable { startKeepAlive() }
    /**
     * Looper.myLooper() is null on a thread without a looper, so building the presenter there
     * throws.
     */
    private val rotationHandler = Handler(Looper.myLooper()!!)

    private var widgetRequest: Disposable? = null

    private fun subscribeToWidget() {
        widgetRequest = integrationService.getTvBET()
            .compose(RxTransformers.applySingleIoSchedulers())
            .subscribe(
                {
                    showWidgetWithGameId(it)
                },
                {
                    showLoadError(it)
                }
            )
    }

    private fun showLoadError(t: Throwable) {
        view?.run {
            showErrorDialog(t.message ?: "")
        }
    }

    /**
     * For example, a widget "W" with gameId 7 loads "W#/game_id/7", while a null gameId loads "W"
     * unchanged.
     */
    private fun showWidgetWithGameId(widget: String) {
        if (gameId != null && view != null) {
            view?.showTvBet("$widget#/game_id/$gameId")
        } else {
            view?.showTvBet(widget)
        }
    }

    /**
     * Sends one broadcast right away, then schedules keepAliveRunnable, which calls back into this
     * method.
     */
    private fun startKeepAlive() {
        eventsBroadcaster.sendBroadcast(USER_ACTION)
        handler.postDelayed(keepAliveRunnable, KEEP_ALIVE_INTERVAL)
    }

    fun onLoadingFinished() {
        view?.hideLoading()
    }

    /**
     * Each call cancels the pending rotation, so only the last orientation within 500 ms is
     * applied. For example, events at 0 ms and 300 ms apply only the second, at 800 ms.
     */
    fun onScreenRotated(screenOrientation: ScreenOrientation) {
        pendingRotation?.let {
            rotationHandler.removeCallbacks(it)
        }
        pendingRotation = Runnable { applyOrientation(screenOrientation) }
        pendingRotation?.let {
            rotationHandler.postDelayed(it, 500)
        }
    }

    /**
     * Orientations other than the three listed leave the view unchanged.
     */
    private fun applyOrientation(screenOrientation: ScreenOrientation) {
        when (screenOrientation) {
            ScreenOrientation.PORTRAIT -> {
                view?.setNormalScreenView()
            }
            ScreenOrientation.LANDSCAPE, ScreenOrientation.REVERSED_LANDSCAPE -> {
                view?.setFullScreenView(screenOrientation)
            }
            else -> {
            }
        }
    }

    override fun onAttachView(view: TvBETView) {
        super.onAttachView(view)
        // Loading is shown before the fetch starts, so onLoadingFinished after the page loads is
        // what hides it.
        view.showLoading()
        startKeepAlive()
        widget?.let {
            view.showTvBet(it)
        } ?: subscribeToWidget()
    }

    /**
     * The keep-alive lasts only while the widget is shown.
     */
    override fun onDetachView() {
        handler.removeCallbacks(keepAliveRunnable)
        widgetRequest?.dispose()
        widgetRequest = null
        super.onDetachView()
    }

    companion object {
        private const val USER_ACTION = 3
        private const val KEEP_ALIVE_INTERVAL = 10000L
    }
}
