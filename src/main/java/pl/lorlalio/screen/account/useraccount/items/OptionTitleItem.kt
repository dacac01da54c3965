/*
 * Section heading row holding only a string resource title for each list section.
 */
package pl.lorlalio.screen.account.useraccount.items

import androidx.annotation.StringRes

class OptionTitleItem(
    @StringRes val titleRes: Int
): OptionBaseItem {

    companion object {
        const val VIEW_TYPE = 1932
    }
    override val viewType: Int = OptionTitleItem.Companion.VIEW_TYPE
}
