/*
 * Process-wide application class that starts shared services once and tracks which activity paused
 * most recently. onCreate registers itself for activity lifecycle callbacks, installs the global
 * RxJava error handler, initialises Realm and notification channels, then starts TooLargeTool
 * logging. The only lifecycle state is lastActivityName, written in onActivityPaused and read by
 * didReturnFromBackground. Dependency wiring comes from a ComponentsProvider that is created
 * lazily on first access.
 */
package pl.lorlalio

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.multidex.MultiDex
import com.gu.toolargetool.TooLargeTool
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.realm.Realm
import java.io.IOException
import pl.lorlalio.common.notificationchannel.NotificationChannelManager
import pl.lorlalio.di.ComponentsProvider

class ForbetApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Holds an empty string until the first activity pauses, so didReturnFromBackground returns
     * false for every activity before that.
     */
    private var lastActivityName : String = ""

    /**
     * by lazy delays building ComponentsProvider until componentsProvider is first read, and the
     * default lazy mode builds it only once even across threads.
     */
    private val componentsProviderLazy by lazy { ComponentsProvider(this) }

    val componentsProvider: ComponentsProvider
        get() = componentsProviderLazy

    companion object Factory {
        fun getInstance(context: Context): ForbetApplication {
            // The cast throws ClassCastException if the application context is not a
            // ForbetApplication.
            return context.applicationContext as ForbetApplication
        }
    }

    private fun initRealm() {
        Realm.init(this)
    }

    private fun initializeApp() {
        initRealm()
        NotificationChannelManager.createNotificationChannels(this)
    }

    private fun configureRxJava() {
        setRxErrorHandler()
    }

    private fun setRxErrorHandler() {
        // Replaces the global handler for errors RxJava cannot deliver to a subscriber; it is set
        // before Realm and the other services start.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.instance)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so classes from secondary dex files
        // can load during startup.
        MultiDex.install(this)
    }

    /**
     * Returns true when the given activity is the one that was paused last.
     */
    fun didReturnFromBackground(activity: Activity) : Boolean = lastActivityName == activity.localClassName

    /**
     * [Application.ActivityLifecycleCallbacks] methods
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
        // Any pause counts, including moving to another activity within the app, so resuming the
        // same activity afterwards also makes didReturnFromBackground return true.
        lastActivityName = activity.localClassName
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
        configureRxJava()
        initializeApp()
        TooLargeTool.startLogging(this)
    }

    /**
     * The shared instance is typed with Any, and accept casts each value to Throwable, which
     * matches the errors RxJavaPlugins passes to its handler.
     */
    internal class RxErrorHandler<T : Any> : Consumer<T> {

        companion object {
            val instance = RxErrorHandler<Any>()
        }

        /**
         * UndeliverableException is logged as a warning using its cause, IOException and
         * InterruptedException are dropped, and every other error goes to the current thread's
         * uncaught exception handler.
         */
        fun handleError(e: Throwable) {
            if (e is UndeliverableException) {
                Log.w("Undelivarable exception", e.cause)
            } else if (e is IOException || e is InterruptedException) { /* Ignore non-critical errors */}
            else {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e)
            }
        }

        @Throws(Exception::class)
        override fun accept(t: T) {
            handleError(t as Throwable)
        }
    }
}
