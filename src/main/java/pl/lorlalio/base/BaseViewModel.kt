/*
 * Helpers reporting whether RxJava requests held as disposables are still running.
 */
package pl.lorlalio.base

import io.reactivex.rxjava3.disposables.Disposable
import pl.lorlalio.common.extension.isInProgress

open class BaseViewModel {

    /**
     * True as soon as any argument counts as in progress by isInProgress; false when called with
     * no arguments.
     */
    open fun isAnyRequestInProgress(vararg disposable: Disposable?): Boolean {
        return disposable
            .map { it.isInProgress() }
            .any { it }
    }

    fun isRequestInProgress(disposable: Disposable?): Boolean {
        // Null counts as not running; a non-null request runs until disposed.
        return disposable != null && !disposable.isDisposed
    }
}
