/*
 * Receives the presenter's loading state and the finished list of flag rows.
 */
package pl.lorlalio.common.customview.choosecountrydialog

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.common.customview.choosecountrydialog.adapter.CategoryFlagItem

interface ChooseCountryView: BaseMVPView {

    // LOADING
    fun showLoadingListIndicator()
    fun hideLoadingListIndicator()

    fun setCategoryFlagItems(items: List<CategoryFlagItem>)
}
