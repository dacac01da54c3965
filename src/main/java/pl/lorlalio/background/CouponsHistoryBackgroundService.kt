/*
 * A foreground service that repeatedly fetches the last month of coupon history and reports
 * coupons whose result has just been settled. A main-looper Handler runs loadCouponsHistory, and
 * each fetch result goes through onCouponsLoaded. That method compares the result with
 * activeTransactionList, the unresolved coupons from the previous fetch, then schedules the next
 * run. The delay is taken from the nearest coupon event start, with one minute as the fallback.
 * Setting shouldRefreshCoupons to false stops the cycle until onStartCommand sets it back to true.
 */
package pl.lorlalio.background

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.util.Random
import javax.inject.Inject
import pl.lorlalio.ForbetApplication
import pl.lorlalio.R
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.notifications.CouponNotification
import pl.lorlalio.common.notifications.CouponsServiceNotification
import pl.lorlalio.communication.CommunicationService
import pl.lorlalio.communication.RxTransformers
import pl.lorlalio.communication.bubbles.BubblesService
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.communication.model.Transaction
import pl.lorlalio.communication.persistence.PersistenceStore
import pl.lorlalio.communication.remoteconfig.RemoteConfigService

/**
 * This service will check status of current tracked coupons in background, and will display
 * status of resolved coupons (won or lost) as a bubble or notification.
 */
class CouponsHistoryBackgroundService : Service() {

    companion object {
        /**
         * On O and later, startForegroundService obliges the service to call startForeground
         * promptly, which onCreate does through showForegroundNotification.
         */
        fun startForeground(context: Context): Intent {
            val intent = Intent(context, CouponsHistoryBackgroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
            return intent
        }
    }

    /**
     * Gates every fetch and reschedule: it is cleared once a fetch returns only resolved coupons,
     * and set again by onStartCommand.
     */
    var shouldRefreshCoupons: Boolean = true
    /**
     * Holds the unresolved coupons from the last successful fetch. It starts empty, so the first
     * fetch never notifies.
     */
    var activeTransactionList: List<Transaction> = listOf()

    val requestHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance lets removeCallbacks cancel a pending refresh before a new one is
     * posted.
     */
    private val refreshRunnable = Runnable { loadCouponsHistory() }
    private var couponsRequest: Disposable? = null

    @Inject
    lateinit var bubblesService: BubblesService

    @Inject
    lateinit var communicationService: CommunicationService

    @Inject
    lateinit var persistenceStore: PersistenceStore

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    override fun onBind(intent: Intent?): IBinder {
        return Binder()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen before loadCouponsHistory, which reads the lateinit fields.
        ForbetApplication.getInstance(applicationContext)
            .componentsProvider
            .applicationComponent
            .inject(this)

        loadCouponsHistory()
        showForegroundNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Each new start (the dashboard's, e.g. after a placed bet) resumes fetching that stopped
        // because all coupons were resolved.
        if (!shouldRefreshCoupons) {
            shouldRefreshCoupons = true
            loadCouponsHistory()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Cancels the in-flight fetch and any queued refresh, so no callback runs after the
        // service is destroyed.
        couponsRequest?.dispose()
        requestHandler.removeCallbacks(refreshRunnable)
        super.onDestroy()
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        scheduleNextRefresh()
    }

    private fun loadCouponsHistory() {
        // When fetching is turned off, nothing is fetched and nothing is rescheduled. A missing
        // session or an unavailable feature only postpones the next attempt.
        if (shouldRefreshCoupons
            && persistenceStore.sessionToken != null
            && remoteConfigService.isBackgroundCouponServiceAvailable()
        ) {
            // Each new fetch overwrites this reference, so onDestroy disposes only the latest
            // subscription.
            couponsRequest = communicationService.getCouponsHistory(
                LocalDate.now().minusMonths(1),
                LocalDate.now(),
                10,
                0,
                "all"
            )
                .compose(RxTransformers.applySingleIoSchedulers())
                .subscribe(::onCouponsLoaded, ::handleLoadError)
        } else if (shouldRefreshCoupons) {
            scheduleNextRefresh()
        }
    }

    private fun onCouponsLoaded(latestTransactionList: List<Transaction>) {
        // An empty result also counts as all resolved and stops further fetching until the service
        // is started again.
        if (latestTransactionList.all { CouponStatus.fromTransaction(it).isResolved }) {
            shouldRefreshCoupons = false
        }
        notifyResolvedCoupons(latestTransactionList)
        scheduleNextRefresh()
    }

    private fun handleLoadError(throwable: Throwable) {
        // A failed fetch leaves activeTransactionList unchanged, so the retry compares against the
        // same baseline.
        scheduleNextRefresh()
    }

    private fun notifyResolvedCoupons(latestTransactionList: List<Transaction>) {
        // A coupon counts as newly resolved only if it was unresolved last time and appears
        // resolved in the latest list; coupons absent from the latest list are dropped silently.
        // For example, with previous ids [5, 7], where 5 is now WON and 7 is still open, only 5 is
        // notified.
        val resolvedTransactions = activeTransactionList.filter { transaction: Transaction ->
            latestTransactionList.find { it.transactionId == transaction.transactionId }?.let {
                CouponStatus.fromTransaction(it).isResolved
            } ?: false
        }
        resolvedTransactions.forEach {
            // This first() call cannot throw, because the filter kept only ids that exist in
            // latestTransactionList.
            val coupon = latestTransactionList.first { coupon -> coupon.transactionId == it.transactionId }
            // Resolved statuses other than WON and LOST produce no message.
            when (CouponStatus.fromTransaction(coupon)) {
                CouponStatus.WON -> showCouponNotification(
                    resources.getString(R.string.won_coupon_push_name, it.transactionId.toString()),
                    it.transactionId
                )

                CouponStatus.LOST -> showCouponNotification(
                    resources.getString(R.string.lost_coupon_push_name, it.transactionId.toString()),
                    it.transactionId
                )

                else -> {}
            }
        }
        // This becomes the new baseline, so each coupon is notified at most once per transition
        // from unresolved to resolved.
        activeTransactionList = latestTransactionList.filter {
            !CouponStatus.fromTransaction(it).isResolved
        }
    }

    private fun showCouponNotification(title: String, couponId: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bubblesService.showCouponBubbleNotification(title, couponId)
        } else {
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.notify(
                Random().nextInt(),
                CouponNotification(
                    this,
                    title,
                    couponId
                ).build()
            )
        }
    }

    private fun showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                424221,
                CouponsServiceNotification(this).build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(
                424221,
                CouponsServiceNotification(this).build()
            )
        }
    }

    private fun scheduleNextRefresh() {
        // Each active coupon's last event start is taken, then the earliest across coupons. A
        // coupon without details yields null, which compares as now. For example, if coupon A has
        // starts at 18:00 and 20:00 and coupon B at 19:00, the chosen time is 19:00.
        val nearestCouponEventStartDate = activeTransactionList
            .map { transaction ->
                transaction
                    .transactionDetails
                    .maxWithOrNull { o1, o2 -> o1.eventStart.compareTo(o2.eventStart) }
                    ?.eventStart
            }
            .minWithOrNull { o1, o2 ->
                (o1 ?: ZonedDateTime.now()).compareTo(o2 ?: ZonedDateTime.now())
            }
        val nextCouponRequestDelay =
            if (nearestCouponEventStartDate != null && nearestCouponEventStartDate >= ZonedDateTime.now()) {
                nearestCouponEventStartDate.getMillis() - ZonedDateTime.now().getMillis()
            } else {
                60_000L
            }
        // Removing first leaves at most one refresh pending, even when onCouponsLoaded and
        // onRebind both reschedule.
        requestHandler.removeCallbacks(refreshRunnable)
        requestHandler.postDelayed(refreshRunnable, nextCouponRequestDelay)
    }
}
