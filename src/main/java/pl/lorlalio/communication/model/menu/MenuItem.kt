/*
 * Plain data for one menu entry, where url and image may be null.
 */
package pl.lorlalio.communication.model.menu

data class MenuItem(
        val id : Int,
        val name : String,
        val url : String?,
        val image : String?
)
