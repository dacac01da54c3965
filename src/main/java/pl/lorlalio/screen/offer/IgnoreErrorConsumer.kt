/*
 * An RxJava error consumer that discards every throwable it receives.
 */
package pl.lorlalio.screen.offer

import io.reactivex.rxjava3.functions.Consumer

object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // errors are deliberately ignored
    }
}
