/*
 * Contract for edit-limits items, each reporting an integer view type.
 */
package pl.lorlalio.screen.account.limits.items.viewmodels

interface EditLimitsBaseItem {
    val itemViewType: Int
}
