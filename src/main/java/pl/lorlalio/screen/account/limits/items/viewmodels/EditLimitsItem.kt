/*
 * Immutable data for one editable account limit: its type, starting and current amounts, error,
 * info texts and unit.
 */
package pl.lorlalio.screen.account.limits.items.viewmodels

import java.math.BigDecimal

import pl.lorlalio.communication.model.AccountLimit

data class EditLimitsItem(
    val type: AccountLimit.LimitType,
    val initAmount: BigDecimal?,
    val amount: BigDecimal?,
    val error: String?,
    val hint: String,
    val maximumValueInfo: String,
    val newValidityInfo: String?,
    val unit: String
) : EditLimitsBaseItem {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    override val itemViewType: Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 52158
    }
}
