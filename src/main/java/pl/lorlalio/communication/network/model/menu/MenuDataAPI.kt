/*
 * Turns the whole menu payload into menu item lists keyed by menu type.
 */
package pl.lorlalio.communication.network.model.menu

import pl.lorlalio.communication.model.menu.MenuItem
import pl.lorlalio.communication.model.menu.MenuType

class MenuDataAPI(
    val id: Int,
    val name: String,
    val subCategories: List<MenuCategoryAPI>
) {

    /**
     * Every MenuType gets an entry, empty if no category name equals its key, and the items of all
     * matching categories are concatenated in order.
     */
    fun toMenuItems(): Map<MenuType, List<MenuItem>> =
        MenuType.values().map { type ->
            type to subCategories
                .filter { it.name == type.key }
                .flatMap { it.subCategories }
                .map { it.toMenuItem() }
        }.toMap()

}
