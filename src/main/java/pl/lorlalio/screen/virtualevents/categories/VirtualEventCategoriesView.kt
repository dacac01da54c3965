/*
 * Contract the presenter drives: show categories, open a category's events, or report an
 * unsupported device.
 */
package pl.lorlalio.screen.virtualevents.categories

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory

interface VirtualEventCategoriesView : BaseMVPView {

    fun showCategories(categories: List<VirtualEventsCategory>)
    fun showEventsInWebView(virtualEventsCategory: VirtualEventsCategory)
    fun showInfoAboutNotSupportedDevice()
}
