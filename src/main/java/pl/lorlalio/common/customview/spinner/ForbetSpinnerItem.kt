/*
 * Base for spinner entries: a drawable id and a title, with NO_ICON meaning no icon.
 */
package pl.lorlalio.common.customview.spinner

abstract class ForbetSpinnerItem {
    companion object {
        const val NO_ICON = 0
    }

    abstract val icon: Int
    abstract val title: String
}
