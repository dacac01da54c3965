/*
 * Common contract for bonus-list rows: each exposes an integer view type.
 */
package pl.lorlalio.screen.bonuslist.items

interface BaseBonusListItem {
    val viewType: Int
}
