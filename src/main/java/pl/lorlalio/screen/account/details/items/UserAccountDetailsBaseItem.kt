/*
 * Shared type of the account-details list entries, each naming its kind of row by an integer.
 */
package pl.lorlalio.screen.account.details.items

interface UserAccountDetailsBaseItem {
    val itemViewType: Int
}
