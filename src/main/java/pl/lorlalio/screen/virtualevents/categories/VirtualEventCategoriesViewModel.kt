/*
 * Holds the loaded categories; null means they are not loaded yet, which makes the presenter fetch
 * them.
 */
package pl.lorlalio.screen.virtualevents.categories

import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.virtualevents.VirtualEventsCategory

class VirtualEventCategoriesViewModel(
    val resourcesProvider: ResourcesProvider
) {

    var virtualCategories: List<VirtualEventsCategory>? = null
}
