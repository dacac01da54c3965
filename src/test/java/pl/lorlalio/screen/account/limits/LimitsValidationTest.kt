/*
 * Checks LimitsViewModel.isValid with no screen. form builds a view model on the app's resources
 * and loads four limits. It turns them into list items and replaces the amounts of the typed rows.
 * It returns whether the list is valid and each editable row's error. createLimitListItems must
 * run after limitsList is set, and the typed amounts are applied afterwards by copying the created
 * items. An empty or non-numeric string becomes a null amount, which is reported as a missing
 * value. A wrong daily/weekly or weekly/monthly pair puts a message on both rows, each naming the
 * group and the relation from its own side.
 */
package pl.lorlalio.screen.account.limits

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.common.provider.AndroidResourcesProvider
import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.AccountLimit.LimitType
import pl.lorlalio.screen.account.limits.items.viewmodels.EditLimitsItem
import java.math.BigDecimal

/** The rules the limit forms check before saving (LimitsFragment and AcceptLimitsActivity). */
@RunWith(RobolectricTestRunner::class)
class LimitsValidationTest {

    /** Stake limits 5000/20000/50000 (max 100000) and a 24 h time limit, as the server gives them. */
    private fun form(vararg typed: Pair<LimitType, String?>): Pair<Boolean, Map<LimitType, String?>> {
        // The real resources give the view model the app's strings, so the messages checked below
        // are the shipped texts.
        val model = LimitsViewModel(AndroidResourcesProvider(RuntimeEnvironment.getApplication().resources))
        model.limitsList = arrayListOf(
            AccountLimit(LimitType.LIMIT_TYPE_1, BigDecimal(5000), null, BigDecimal(100000), null),
            AccountLimit(LimitType.LIMIT_TYPE_2, BigDecimal(20000), null, BigDecimal(500000), null),
            AccountLimit(LimitType.LIMIT_TYPE_3, BigDecimal(50000), null, BigDecimal(1000000), null),
            AccountLimit(LimitType.LIMIT_TYPE_13, BigDecimal(1440), null, BigDecimal(1440), null)
        )
        model.createLimitListItems()
        // If a type is typed twice, toMap keeps its last value.
        val values = typed.toMap()
        model.limitListItems = model.limitListItems.map { item ->
            if (item is EditLimitsItem && item.type in values) item.copy(amount = values[item.type]?.toBigDecimalOrNull()) else item
        }
        val valid = model.isValid()
        // Rows without an error map to null, so every editable type has a key.
        return valid to model.limitListItems.filterIsInstance<EditLimitsItem>().associate { it.type to it.error }
    }

    @Test
    fun limitsAsGivenAndConsistentChangesPass() {
        // Daily 300 ≤ weekly 20000 ≤ monthly 20000, and 2 hours ≤ 24, so no row has an error.
        assertEquals(true to mapOf<LimitType, String?>(
            LimitType.LIMIT_TYPE_1 to null, LimitType.LIMIT_TYPE_2 to null,
            LimitType.LIMIT_TYPE_3 to null, LimitType.LIMIT_TYPE_13 to null
        ), form(LimitType.LIMIT_TYPE_1 to "300", LimitType.LIMIT_TYPE_3 to "20000", LimitType.LIMIT_TYPE_13 to "2"))
    }

    @Test
    fun limitsOfOneGroupMustRiseFromDailyToMonthly() {
        // Daily 30000 above weekly 20000 marks both rows of that pair; monthly 50000 is still
        // above weekly, so it stays clear.
        val (valid, errors) = form(LimitType.LIMIT_TYPE_1 to "30000")
        assertFalse(valid)
        assertEquals("Limit stawek: limit dzienny nie może być większy niż tygodniowy", errors[LimitType.LIMIT_TYPE_1])
        assertEquals("Limit stawek: limit tygodniowy nie może być mniejszy niż dzienny", errors[LimitType.LIMIT_TYPE_2])
        assertEquals(null, errors[LimitType.LIMIT_TYPE_3])

        // Monthly 10000 below weekly 20000 marks the weekly and monthly rows.
        val monthly = form(LimitType.LIMIT_TYPE_3 to "10000").second
        assertEquals("Limit stawek: limit tygodniowy nie może być większy niż miesięczny", monthly[LimitType.LIMIT_TYPE_2])
        assertEquals("Limit stawek: limit miesięczny nie może być mniejszy niż tygodniowy", monthly[LimitType.LIMIT_TYPE_3])
    }

    @Test
    fun emptyTooSmallAndTooBigValuesFail() {
        // "" has no value, 0 is under the minimum of 1, 1000001 is one over the monthly maximum of
        // 1000000 passed to that limit, and 25 hours is over 24.
        val (valid, errors) = form(LimitType.LIMIT_TYPE_1 to "", LimitType.LIMIT_TYPE_2 to "0", LimitType.LIMIT_TYPE_3 to "1000001", LimitType.LIMIT_TYPE_13 to "25")
        assertFalse(valid)
        assertEquals("Podaj wartość limitu", errors[LimitType.LIMIT_TYPE_1])
        assertEquals("Wartość nie może być mniejsza niż 1", errors[LimitType.LIMIT_TYPE_2])
        assertEquals("Wartość nie może być większa niż 1000000", errors[LimitType.LIMIT_TYPE_3])
        // The time limit is kept in minutes (1440) and typed in hours: 24 h at most.
        assertEquals("Wartość nie może być większa niż 24", errors[LimitType.LIMIT_TYPE_13])
        // 24 equals the maximum, so the upper bound is inclusive.
        assertTrue(form(LimitType.LIMIT_TYPE_13 to "24").first)
    }
}
