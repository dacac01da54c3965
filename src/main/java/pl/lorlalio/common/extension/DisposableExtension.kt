/*
 * A null Disposable and a disposed one both count as not in progress.
 */
package pl.lorlalio.common.extension

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable?.isInProgress(): Boolean {
    return this != null && !this.isDisposed
}
