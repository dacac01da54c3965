/*
 * One row of the country chooser, holding its id, name, flag drawable and selected state.
 */
package pl.lorlalio.common.customview.choosecountrydialog.adapter

import androidx.annotation.DrawableRes
import pl.lorlalio.R
import pl.lorlalio.common.customview.choosecountrydialog.ChooseCountryDialogItem

data class CategoryFlagItem(
        val id: Int,
        val name: String,
        @DrawableRes val flagRes: Int,
        val isSelected: Boolean) {

    /**
     * Drops the flag and selected state.
     */
    fun toChooseCountryDialogItem() = ChooseCountryDialogItem(id, name)

    companion object {

        // Used by the presenter for id 0 when no country matches.
        const val ALL_CATEGORIES_FLAG = R.drawable.country_default

        const val DEFAULT_COUNTRY_FLAG = R.drawable.ic_fb_default_flag
    }
}
