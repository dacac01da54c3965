/*
 * Contract for every account list row: an integer identifying its kind.
 */
package pl.lorlalio.screen.account.useraccount.items

interface OptionBaseItem {
    val viewType: Int
}
