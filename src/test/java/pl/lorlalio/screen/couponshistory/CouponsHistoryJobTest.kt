/*
 * Two job tests of the dashboard's coupons tab. The first signs in through the tab and waits for
 * the first page. It scrolls until the list holds the total that the first item's transaction
 * reports, then narrows the list with the won checkbox and a from-date picked in the Material date
 * picker. Last, it returns from a coupon's details and unticks the filter. The second checks that
 * the tab still reaches the history after the history was opened from the account menu. Two
 * extensions read the adapter's coupon items and find the filter layout attached to the activity's
 * content view.
 */
package pl.lorlalio.screen.couponshistory

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import com.google.android.material.datepicker.MaterialDatePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.lorlalio.R
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.account.Account
import pl.lorlalio.screen.account.useraccount.UserAccountFragment
import pl.lorlalio.screen.coupon.CouponSteps
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.openHistoryRow
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.couponshistory.couponsfilterlayout.CouponsFilterLayout
import pl.lorlalio.screen.couponshistory.items.CouponHistoryAdapter
import pl.lorlalio.screen.dashboard.DashboardActivity
import pl.lorlalio.screen.couponshistory.items.coupon.CouponHistoryItem

@RunWith(RobolectricTestRunner::class)
class CouponsHistoryJobTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    /**
     * Only CouponHistoryItem entries are kept. A missing list or adapter gives an empty list, so
     * waits on its size keep polling instead of failing.
     */
    private fun DashboardActivity.listed(): List<CouponHistoryItem> =
        (findViewById<RecyclerView>(R.id.couponsRv)?.adapter as? CouponHistoryAdapter)?.historyItems.orEmpty().filterIsInstance<CouponHistoryItem>()

    private fun DashboardActivity.filterLayout(): CouponsFilterLayout {
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        // The filter is a direct child of android.R.id.content, not of the fragment's layout;
        // single fails if none or more than one is attached.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<CouponsFilterLayout>().single()
    }

    @Test
    fun theCouponsTabPagesThroughTheHistoryWithCashoutsAndFiltersIt() {
        val dashboard = CouponSteps.dashboard()
        // While logged out, the first tap on the tab leads to login, so the tab is tapped again
        // once signed in.
        dashboard.tapId(R.id.myCouponsContainer)
        dashboard.login()
        dashboard.tapId(R.id.myCouponsContainer)
        // The first load shows 20 coupons, fewer than the total, which the later size check relies
        // on.
        assertTrue(until { dashboard.listed().size == 20 })
        assertTrue("Cashout 9.00 zł" in texts(dashboard.findViewById(R.id.couponsRv)!!))

        // swiping to the end loads the next page, up to the query's count
        val list = dashboard.findViewById<RecyclerView>(R.id.couponsRv)!!
        // Each poll scrolls to the last item so the list asks for more. It stops when the listed
        // count equals transactionsCount on the first item's transaction, which is the query's
        // total.
        assertTrue(until {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            dashboard.listed().size == dashboard.listed().first().transaction.transactionsCount
        })
        assertTrue(dashboard.listed().size > 20)

        dashboard.tapId(R.id.dateFilterLayout)
        val filter = dashboard.filterLayout()
        filter.findViewById<View>(R.id.wonCouponCb)!!.touch()
        // With only the won box ticked, exactly one coupon remains in the current date range.
        assertTrue(until { dashboard.listed().map { CouponStatus.fromTransaction(it.transaction) } == listOf(CouponStatus.WON) })

        // from the first day of the month before the picker's: the older win comes in
        filter.findViewById<View>(R.id.fromDateEt)!!.touch()
        CouponSteps.pause()
        // Exactly one MaterialDatePicker must be present; its root view holds the calendar
        // controls.
        val picker = dashboard.supportFragmentManager.allFragments().filterIsInstance<MaterialDatePicker<*>>().single().requireView()
        picker.findViewById<View>(com.google.android.material.R.id.month_navigation_previous)!!.touch()
        CouponSteps.pause()
        val month = picker.findViewById<RecyclerView>(com.google.android.material.R.id.mtrl_calendar_months)!!
        // The month list may show parts of neighbouring months, so the first completely visible
        // position is taken as the month now shown after stepping back.
        val grid = (month.layoutManager!!.findViewByPosition((month.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()) as ViewGroup)
            .findViewById<GridView>(com.google.android.material.R.id.month_grid)!!
        // Day cells are TextViews, and the first one reading "1" is that month's first day; cells
        // before it don't read "1".
        val first = (0 until grid.childCount).map { grid.getChildAt(it) }.first { (it as? TextView)?.text == "1" }
        grid.performItemClick(first, grid.getPositionForView(first), 0)
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.touch()
        // The older win now falls inside the range, so two won coupons are listed.
        assertTrue(until { dashboard.listed().map { CouponStatus.fromTransaction(it.transaction) } == listOf(CouponStatus.WON, CouponStatus.WON) })

        // back from a coupon's details, unticking the win in the filter lists every coupon again
        filter.findViewById<View>(R.id.closeIconIv)!!.touch()
        // The row is found by its stake formatted with two decimals and a dot (Locale.US), so 20.0
        // becomes "20.00", as the list shows it.
        dashboard.openHistoryRow("%.2f".format(Locale.US, dashboard.listed().first().transaction.stake))
        dashboard.onBackPressed()
        // Coming back keeps the filtered list of the two wins.
        assertTrue(until { dashboard.listed().size == 2 })
        dashboard.tapId(R.id.dateFilterLayout)
        // The filter layout is looked up again after the date filter is reopened.
        dashboard.filterLayout().findViewById<View>(R.id.wonCouponCb)!!.touch()
        // Any coupon that isn't won shows that the status filter no longer applies.
        assertTrue(until { dashboard.listed().any { CouponStatus.fromTransaction(it.transaction) != CouponStatus.WON } })
    }

    /**
     * Opens the history from the account settings and taps the coupons tab while the history is
     * showing. It goes back to the account screen, then taps the tab again, and the history must
     * come back.
     */
    @Test
    fun theCouponsTabStillOpensTheHistoryAfterItWasTappedOnTheHistoryOpenedFromTheAccount() {
        val dashboard = CouponSteps.dashboard()
        dashboard.tapId(R.id.myCouponsContainer)
        dashboard.login()
        dashboard.tapId(R.id.accountIv)
        Account.option(Account.await<UserAccountFragment>(dashboard), R.string.account_settings_options_coupon_history)
        Account.await<CouponsHistoryFragment>(dashboard)
        // the history is already shown: the tab shows it as it is
        dashboard.tapId(R.id.myCouponsContainer)
        // Back from the history must land on the account screen before the tab is tapped again.
        dashboard.onBackPressed()
        Account.await<UserAccountFragment>(dashboard)
        dashboard.tapId(R.id.myCouponsContainer)
        // Polled, because the history arrives through a fragment transaction.
        assertTrue(until { Account.current(dashboard) is CouponsHistoryFragment })
    }
}
