/*
 * Builds and validates the editable list of account limits shown on a limits screen.
 * createLimitListItems turns limitsList into rows framed by a main-info item and a warning item,
 * and stores them in limitListItems. isValid then walks that list, checks each EditLimitsItem
 * against its source AccountLimit, and swaps in a copy carrying an error message or none. Checks
 * run in a fixed order: empty field, maximum, a minimum of 1, then consistency with the sibling
 * daily, weekly and monthly rows read from the same list. Because of this, createLimitListItems
 * must run before isValid.
 */
package pl.lorlalio.screen.account.limits.baselimits

import io.reactivex.rxjava3.disposables.Disposable
import java.math.BigDecimal
import pl.lorlalio.R
import pl.lorlalio.base.BaseViewModel
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.extension.orMax
import pl.lorlalio.common.extension.orZero
import pl.lorlalio.common.extension.toGroupedFormatNumbers
import pl.lorlalio.common.extension.toRoundHalfString
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsBaseItem
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsMainInfoItem
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsWarningItem

abstract class BaseLimitsViewModel(
    var getLimitsError: Throwable? = null,
    var getLimitsRequest: Disposable? = null,
    var limitsList: ArrayList<AccountLimit>? = null,
    var resourcesProvider: ResourcesProvider,
) : BaseViewModel() {

    /**
     * Holds the rows the screen shows. The list is replaced as a whole by createLimitListItems and
     * isValid, never edited in place.
     */
    var limitListItems: List<EditLimitsBaseItem> = mutableListOf()

    /**
     * A daily row must not exceed the weekly or monthly row of its group. A missing sibling row or
     * amount counts as the maximum through orMax, so it never triggers an error, and a null own
     * amount counts as zero. Example: daily 500 and weekly 300 gives the weekly message. The
     * weekly check runs first, so at most one message is returned.
     */
    private fun validateDailyLimit(
        limitItem: EditLimitsItem,
        weeklyLimitType: AccountLimit.LimitType,
        monthlyLimitType: AccountLimit.LimitType,
        groupNameRes: Int
    ): String? {
        val weeklyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == weeklyLimitType }
        val monthlyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == monthlyLimitType }

        return if (limitItem.amount.orZero() > weeklyLimit?.amount.orMax())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_daily_bigger_than_weekly),
                resourcesProvider.getString(groupNameRes)
            )
        else if (limitItem.amount.orZero() > monthlyLimit?.amount.orMax())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_daily_bigger_than_monthly),
                resourcesProvider.getString(groupNameRes)
            )
        else null
    }

    /**
     * amount and initAmount come from the same getAmount call, so a new row starts with its value
     * unchanged.
     */
    private fun createLimitItem(limit: AccountLimit): EditLimitsItem {
        val type = limit.type
        val amount = limit.getAmount()
        val currentAmount = limit.getAmount()
        val hint = String.format(
            resourcesProvider.getString(R.string.accept_limits_hint),
            limit.maxAmount?.toGroupedFormatNumbers(),
            limit.type.getUnit(resourcesProvider)
        )
        val maxAmount = String.format(
            resourcesProvider.getString(R.string.edit_limits_max_amount),
            limit.maxAmount?.toGroupedFormatNumbers(),
            limit.type.getFullNameUnit(
                resourcesProvider,
                limit.maxAmount?.toInt() ?: 0
            )
        )
        val limitValidTo = limit.limitValidTo
        // The validity note is built only when the limit has a limitValidTo date. It shows the
        // requested amount and that date.
        val validateInfo = if (limitValidTo != null) {
            String.format(
                resourcesProvider.getString(R.string.edit_limits_valid_from),
                limit.getRequestedLimitAmount()?.toRoundHalfString(),
                limitValidTo.formatFullZonedDateTime()
            )
        } else null
        val unit = limit.type.getUnit(resourcesProvider)

        return EditLimitsItem(
            type = type,
            amount = amount,
            initAmount = currentAmount,
            error = null,
            hint = hint,
            maximumValueInfo = maxAmount,
            newValidityInfo = validateInfo,
            unit = unit
        )
    }

    /**
     * The branch is picked by which of the type's three period getters returns null, and the row
     * is validated as that period. For a daily type, for example, getDailyLimit returns null and
     * the other two point to its siblings. Any exception, such as a !! hitting a missing sibling
     * type or group, is swallowed and means no period error. A type whose three getters are all
     * non-null gets no period check.
     */
    private fun validateLimitPeriods(limitItem: EditLimitsItem): String? {
        return try {
            when {
                limitItem.type.getDailyLimit() == null -> validateDailyLimit(
                    limitItem,
                    limitItem.type.getWeeklyLimit()!!,
                    limitItem.type.getMonthlyLimit()!!,
                    limitItem.type.getLimitGroupRes()!!
                )
                limitItem.type.getWeeklyLimit() == null -> validateWeeklyLimit(
                    limitItem,
                    limitItem.type.getDailyLimit()!!,
                    limitItem.type.getMonthlyLimit()!!,
                    limitItem.type.getLimitGroupRes()!!
                )
                limitItem.type.getMonthlyLimit() == null -> validateMonthlyLimit(
                    limitItem,
                    limitItem.type.getDailyLimit()!!,
                    limitItem.type.getWeeklyLimit()!!,
                    limitItem.type.getLimitGroupRes()!!
                )
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The null check comes first so the comparisons below never see a null amount. With a maximum
     * of 5000, an amount of 6000 gives the too-big message, 0.5 gives too-small, and 200 goes on
     * to the period checks.
     */
    private fun validateAmount(limitItem: EditLimitsItem, limit: AccountLimit): String? {
        val amount = limitItem.amount
        val maxAmount = limit.maxAmount
        return when {
            amount == null -> emptyFieldError()
            maxAmount != null && amount > maxAmount -> maxAmountError(limit)
            amount < BigDecimal.valueOf(1) -> tooSmallError()
            else -> validateLimitPeriods(limitItem)
        }
    }

    /**
     * The shown maximum is rounded to a whole number with half-down, so 1000.5 shows as 1000 and
     * 1000.51 as 1001.
     */
    private fun maxAmountError(limit: AccountLimit) = String.format(
        resourcesProvider.getString(R.string.edit_limits_value_too_big),
        limit.maxAmount?.setScale(0, BigDecimal.ROUND_HALF_DOWN)?.toPlainString()
    )

    private fun tooSmallError() = String.format(
        resourcesProvider.getString(R.string.edit_limits_value_too_small),
        1
    )

    /**
     * A monthly row must not be below the daily or weekly row of its group. Missing siblings count
     * as zero through orZero, so they never trigger an error.
     */
    private fun validateMonthlyLimit(
        limitItem: EditLimitsItem,
        dailyLimitType: AccountLimit.LimitType,
        weeklyLimitType: AccountLimit.LimitType,
        groupNameRes: Int
    ): String? {
        val dailyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == dailyLimitType }
        val weeklyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == weeklyLimitType }

        return if (limitItem.amount.orZero() < dailyLimit?.amount.orZero())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_monthly_smaller_than_daily),
                resourcesProvider.getString(groupNameRes)
            )
        else if (limitItem.amount.orZero() < weeklyLimit?.amount.orZero())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_monthly_smaller_than_weekly),
                resourcesProvider.getString(groupNameRes)
            )
        else null
    }

    private fun emptyFieldError(): String =
        resourcesProvider.getString(R.string.edit_limit_empty_field)


    /**
     * A weekly row must be at least the daily row, where a missing daily counts as zero. It must
     * also be at most the monthly row, where a missing monthly counts as the maximum.
     */
    private fun validateWeeklyLimit(
        limitItem: EditLimitsItem,
        dailyLimitType: AccountLimit.LimitType,
        monthlyLimitType: AccountLimit.LimitType,
        groupNameRes: Int
    ): String? {
        val dailyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == dailyLimitType }
        val monthlyLimit = limitListItems.filterIsInstance<EditLimitsItem>()
            .find { it.type == monthlyLimitType }

        return if (limitItem.amount.orZero() < dailyLimit?.amount.orZero())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_weekly_smaller_than_daily),
                resourcesProvider.getString(groupNameRes)
            )
        else if (limitItem.amount.orZero() > monthlyLimit?.amount.orMax())
            String.format(
                resourcesProvider.getString(R.string.edit_limits_weekly_bigger_than_monthly),
                resourcesProvider.getString(groupNameRes)
            )
        else null
    }

    fun createLimitListItems() {
        val items = mutableListOf<EditLimitsBaseItem>()

        items.add(EditLimitsMainInfoItem())

        // Only limits whose type has a description resource become rows. A null limitsList leaves
        // just the two framing items.
        val limitItems = limitsList?.filter { it.type.getLimitDescriptionRes() != null }
            ?.map { createLimitItem(it) } ?: emptyList()
        items.addAll(limitItems)

        items.add(EditLimitsWarningItem())

        limitListItems = items
    }

    fun isLimitRequestInProgress(): Boolean = isRequestInProgress(getLimitsRequest)

    fun isValid(): Boolean {
        var isValid = true
        // Every row is rebuilt, and valid rows get error = null so stale messages disappear. While
        // map runs, limitListItems still holds the previous list, so sibling checks read amounts
        // from before this pass. Copying changes only the error, so those amounts are the same.
        limitListItems = limitListItems.map { data ->
            if (data !is EditLimitsItem) data else {
                val error =
                    validateAmount(data, limitsList?.first { it.type == data.type } ?: return@map
                    data)
                if (error != null) {
                    // One failing row is enough to make the whole result false, but the loop keeps
                    // going so every row gets its own message.
                    isValid = false
                    data.copy(error = error)
                } else {
                    data.copy(error = null)
                }
            }
        }.toMutableList()
        return isValid
    }

    companion object {
    }
}
