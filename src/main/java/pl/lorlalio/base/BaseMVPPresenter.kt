/*
 * Base presenter for ThirtyInch screens that runs a callback only while its view is attached,
 * otherwise a fallback.
 */
package pl.lorlalio.base

import net.grandcentrix.thirtyinch.TiPresenter

abstract class BaseMVPPresenter<V : BaseMVPView> : TiPresenter<V>() {

    protected fun runWithViewAttached(
        method: () -> Unit,
        otherwise: () -> Unit = {}
    ) {
        if (state == State.VIEW_ATTACHED) {
            method()
        } else {
            otherwise()
        }
    }
}
