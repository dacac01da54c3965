/*
 * Names two menu kinds, each paired with its string key.
 */
package pl.lorlalio.communication.model.menu

enum class MenuType(val key: String) {
    TOP_MENU("topmenu"), IMAGE_BUTTONS("buttons")
}
