/*
 * Option row that also shows a count. It takes counter exactly as given, so callers turn a null
 * count into zero first.
 */
package pl.lorlalio.screen.account.useraccount.items

import androidx.annotation.StringRes

class OptionItemWithCounter(
    @StringRes val titleRes: Int,
    val eventType: OptionItem.EventType,
    val counter: Int
):OptionBaseItem {

    companion object {
        const val VIEW_TYPE = 1526
    }

    override val viewType: Int = pl.lorlalio.screen.account.useraccount.items.OptionItemWithCounter.Companion.VIEW_TYPE

}
