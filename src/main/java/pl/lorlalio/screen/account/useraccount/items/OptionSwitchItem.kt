/*
 * Option row with an on/off state. isChecked defaults to false and isEnabled to true. Its own
 * EventType enum has a single value.
 */
package pl.lorlalio.screen.account.useraccount.items

import androidx.annotation.StringRes

class OptionSwitchItem(
    @StringRes val titleRes: Int,
    val eventType: EventType,
    val isEnabled: Boolean = true,
    val isChecked: Boolean = false
): OptionBaseItem {

    enum class EventType {
        FINGER_PRINT_AUTHORIZATION
    }

    companion object {
        const val VIEW_TYPE = 718
    }

    override val viewType: Int = OptionSwitchItem.Companion.VIEW_TYPE

}
