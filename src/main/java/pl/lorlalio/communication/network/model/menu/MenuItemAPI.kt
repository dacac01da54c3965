/*
 * Holds one menu entry with optional url and image, passed unchanged into MenuItem by toMenuItem.
 */
package pl.lorlalio.communication.network.model.menu

import pl.lorlalio.communication.model.menu.MenuItem

class MenuItemAPI(
    val id: Int,
    val name: String,
    val url: String?,
    val image: String?
) {

    fun toMenuItem() =
        MenuItem(
            id,
            name,
            url,
            image
        )
}
