/*
 * Keeps one process-wide, mutable time-filter position, starting at 0.
 */
package pl.lorlalio.common

class TimeFilterSelectionHandler {

    companion object {

        var currentTimeFilterPosition = 0
    }
}
