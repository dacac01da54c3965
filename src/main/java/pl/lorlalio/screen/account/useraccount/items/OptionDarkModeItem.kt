/*
 * Dark mode row holding the DarkModeState captured when the list is built.
 */
package pl.lorlalio.screen.account.useraccount.items

import pl.lorlalio.communication.model.DarkModeState

class OptionDarkModeItem(
    val state: DarkModeState
): OptionBaseItem {
    override val viewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 1241703
    }

}
