/*
 * Error consumer for RxJava subscriptions that discards every error it receives.
 */
package pl.lorlalio.screen.liveevents

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Ignore error.
    }
}
