/*
 * Error consumer that discards every Throwable, so failures cause no visible effect.
 */
package pl.lorlalio.screen.contact

import io.reactivex.rxjava3.functions.Consumer

internal object IgnoreErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Ignore
    }
}
