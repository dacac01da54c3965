/*
 * Checks slip rules end to end against the backend: a system bet with a banker, a stake above the
 * balance, a second account's stake limits, and a stored slip holding an outcome whose event is
 * gone. Slips are built either by tapping odds on the dashboard or by saving a Coupon to Realm
 * before the dashboard starts. Results are read from the drawer's texts, the place-bet label and
 * the dialogs shown.
 */
package pl.lorlalio.screen.coupon

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.lorlalio.R
import pl.lorlalio.common.IntentConstants
import pl.lorlalio.common.customview.choosedialog.ChooseBottomDialogFragment
import pl.lorlalio.communication.LocalCouponProvider
import pl.lorlalio.communication.local.RealmCommunicationService
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponItem
import pl.lorlalio.communication.model.EventType
import pl.lorlalio.communication.model.GameOutcome
import pl.lorlalio.host.AppHost
import pl.lorlalio.host.AppHost.texts
import pl.lorlalio.screen.coupon.CouponSteps.allFragments
import pl.lorlalio.screen.coupon.CouponSteps.dialogTexts
import pl.lorlalio.screen.coupon.CouponSteps.drawerView
import pl.lorlalio.screen.coupon.CouponSteps.enterStake
import pl.lorlalio.screen.coupon.CouponSteps.login
import pl.lorlalio.screen.coupon.CouponSteps.openSlip
import pl.lorlalio.screen.coupon.CouponSteps.tapId
import pl.lorlalio.screen.coupon.CouponSteps.tapOutcome
import pl.lorlalio.screen.coupon.CouponSteps.touch
import pl.lorlalio.screen.coupon.CouponSteps.until
import pl.lorlalio.screen.coupon.betslipsuccess.BetslipSuccessFragment
import pl.lorlalio.screen.payments.payin.PayInFragment

@RunWith(RobolectricTestRunner::class)
class BetslipRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = AppHost.startBackend()
    }

    @After
    fun leave() = CouponSteps.leave()

    /**
     * Returns the place-bet label, which the tests compare with string resources to tell what the
     * next tap will do.
     */
    private fun button(slip: android.view.View) = slip.findViewById<TextView>(R.id.placeBetButtonTv)!!.text.toString()

    @Test
    fun aSystemBetWithABankerIsWonOnEveryPairOfTheOtherOutcomes() {
        val dashboard = CouponSteps.dashboard()
        listOf("2.45", "2.33", "2.46", "2.16").forEach { dashboard.tapOutcome(it) }
        // Four distinct event ids, so each tapped odds value comes from a separate event.
        assertEquals(4, dashboard.couponProvider.currentCoupon.allItems.map { it.eventId }.distinct().size)
        dashboard.openSlip()
        val slip = dashboard.drawerView()
        // The tab at index 1 is the one this test uses for the system bet.
        slip.findViewById<TabLayout>(R.id.couponTypesTl)!!.getTabAt(1)!!.view.touch()
        val rows = slip.findViewById<RecyclerView>(R.id.couponRv)!!
        (rows.getChildAt(0) as ViewGroup).findViewById<android.view.View>(R.id.bankerContainer)!!.touch()
        CouponSteps.swipeToEnd(rows)
        slip.findViewById<android.view.View>(R.id.combinationContainer)!!.touch()
        // The combination chooser opens as ChooseBottomDialogFragment; single fails if none or
        // several are attached.
        val choose = dashboard.supportFragmentManager.allFragments().filterIsInstance<ChooseBottomDialogFragment>().single()
        // Picks the option whose view id is 2, which the result below treats as pairs of the three
        // other outcomes.
        choose.requireView().findViewById<android.view.View>(2)!!.touch()

        // 10 on each of the 3 pairs, the banker 2.45 in every one
        val pairs = 2.45 * (2.33 * 2.46 + 2.33 * 2.16 + 2.46 * 2.16)
        // Locale.US gives a decimal point whatever the JVM's default locale, so the text matches
        // the slip's.
        assertTrue(until { texts(slip).containsAll(listOf("30.00 zł", "%.2f zł".format(java.util.Locale.US, 10 * 0.88 * pairs))) })
    }

    @Test
    fun aStakeAboveTheBalanceLeadsToPayIn() {
        val dashboard = CouponSteps.loggedInSlipWith("2.45")
        // 9999 is above the logged-in account's balance, so the label switches to the invalid-cash
        // text and the tap leads to PayInFragment instead of placing the bet.
        dashboard.enterStake("9999")
        assertEquals(dashboard.getString(R.string.coupon_invalid_amount_of_cash_bet_button), button(dashboard.drawerView()))
        dashboard.tapId(R.id.placeBetContainer)
        // Only the activity's own fragments are searched here, not allFragments.
        assertTrue(until { dashboard.supportFragmentManager.fragments.any { it is PayInFragment } })
    }

    @Test
    fun stakesBelowTheMinimumOrAboveTheDailyLimitAreRefusedWithTheirLimit() {
        // This account is used for its limits: a minimum above 0.5 and a maximum of 100.00 zł on
        // this coupon.
        val dashboard = CouponSteps.loggedInSlipWith("2.45", "ostrozny", "Ostrozny12345")
        dashboard.enterStake("0.5")
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(until { dashboard.getString(R.string.coupon_minimum_stake_message) in dialogTexts() })

        // 150 is over the 100.00 zł maximum that the message states.
        dashboard.enterStake("150")
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(until { "Maksymalna stawka na tym kuponie to 100.00 zł." in dialogTexts() })
    }

    @Test
    fun anOutcomeNoLongerOfferedIsReportedAndUncheckedBeforeTheRestIsPlaced() {
        // a slip left from an earlier session: one outcome still offered, one whose event is gone
        val tomorrow = ZonedDateTime.now().plusDays(1)
        // Local builder for a stored item. The id after "1X2" is eventId + 10_000, so 50001 gives
        // 60001, and the event starts one day ahead.
        fun item(eventId: Long, event: String, outcomeId: Long, odds: Float) = GameOutcome(outcomeId, "1", odds).let {
            CouponItem(1, eventId, EventType(1), event, tomorrow, "1X2", eventId + 10_000, it, it.copy())
        }
        // Saved straight to Realm before the dashboard starts, so the slip opens holding both
        // items; event 59999 is the one no longer offered.
        LocalCouponProvider(RealmCommunicationService(RuntimeEnvironment.getApplication())).saveCoupon(Coupon(mutableListOf(
            item(50001, CouponSteps.EVENT, 70001, 2.45f), item(59999, "Mecz odwołany", 79999, 1.8f)
        )))

        val dashboard = CouponSteps.dashboard()
        dashboard.openSlip()
        // The first tap asks for the login; the second, made while logged in, reports the
        // unavailable event.
        dashboard.tapId(R.id.placeBetContainer)
        dashboard.login()
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(until { "Zakład na wydarzenie Mecz odwołany jest niedostępny." in dialogTexts() })
        // While a blocked outcome is on the slip, the label offers to uncheck it instead of
        // placing the bet.
        assertEquals(dashboard.getString(R.string.coupon_uncheck_blocked_outcomes), button(dashboard.drawerView()))

        // This tap unchecks the blocked outcome, leaving only 70001 checked; the next tap places
        // the bet.
        dashboard.tapId(R.id.placeBetContainer)
        assertEquals(listOf(70001L), dashboard.couponProvider.currentCoupon.checkedItems.map { it.outcome.id })
        dashboard.tapId(R.id.placeBetContainer)
        assertTrue(until { dashboard.supportFragmentManager.allFragments().any { it is BetslipSuccessFragment } })
        val id = dashboard.supportFragmentManager.allFragments().filterIsInstance<BetslipSuccessFragment>().single().requireArguments().getLong(IntentConstants.COUPON_ID)
        // The placed coupon, fetched back by id, holds only the 2.45 outcome; blockingGet waits
        // for the result.
        assertEquals(listOf(2.45), dashboard.communicationService.getCoupon(id).blockingGet().transactionDetails.map { it.odds })
    }
}
