/*
 * Plain holder for a named menu category and its items.
 */
package pl.lorlalio.communication.network.model.menu

class MenuCategoryAPI(
    val id: Int,
    val name: String,
    val subCategories: List<MenuItemAPI>
)
