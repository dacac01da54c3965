/*
 * Fills the summary row of a coupon details list with its factor, general course, stake, possible
 * or settled return, confirmed return, cashout buttons, status icon and background, change
 * indicators and tax. bind is the only entry point and calls the private show helpers in a fixed
 * order. It stores the item currency in cashoutCurrency before showCashout reads it. Any missing
 * currency falls back to the currency_pln string resource.
 */
package pl.lorlalio.screen.coupondetails.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.util.Locale
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatAsPrice
import pl.lorlalio.common.extension.formatAsRate
import pl.lorlalio.common.extension.getCashoutButtonBackground
import pl.lorlalio.common.extension.getCashoutTextColor
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.CouponStatus
import pl.lorlalio.databinding.CellCouponDetailsBottomBinding
import pl.lorlalio.screen.coupondetails.coupondetailsitems.BetslipChanges
import pl.lorlalio.screen.coupondetails.coupondetailsitems.CouponBetDetailsItem

class CouponBetDetailsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = CellCouponDetailsBottomBinding.bind(itemView)

    /**
     * Holds the currency of the item bound most recently. bind assigns it before calling
     * showCashout, which uses it for the cashout label and falls back to currency_pln when it is
     * null.
     */
    private var cashoutCurrency: String? = null

    fun bind(item: CouponBetDetailsItem, cashoutPayoutItemClickListener: () -> Unit, onRefreshCashoutListener: () -> Unit) = with(itemView) {

        item.factor?.also {
            // Locale.US keeps the decimal separator a dot whatever the device locale. The factor
            // text is written only when the factor is non-null.
            binding.factorTv.text = String.format(Locale.US, resources.getString(R.string.coupon_tax_factor_title), it.toFloat())
        }
        item.totalStakeRate?.also {
            binding.generalCourseTv.text = String.formatAsRate(it.toFloat())
        }

        showConfirmedReturn(item)

        // Both branches write the same label and amount views. A resolved status shows the result
        // label with possibleOrConfirmedReturn, and any other status shows the possible-winning
        // label with possibleReturn.
        if (item.status.isResolved) showPossibleResult(item)
        else showPossibleWinning(item)

        binding.stakeTv.text =
            resources.getCurrencyString(item.stake, item.currency ?: resources.getString(R.string.currency_pln))

        // Listeners are set on every bind, so a reused holder calls the callbacks passed most
        // recently. They are set before showCashout runs because setting a click listener makes
        // the view clickable, and showCashout then overrides isClickable.
        binding.cashoutTv.setOnClickListener { onCashoutPayoutClick(cashoutPayoutItemClickListener) }
        binding.refreshCashoutTv.setOnClickListener { onRefreshCashoutClick(onRefreshCashoutListener) }

        cashoutCurrency = item.currency
        // The cashout buttons hide when there is no cashout amount or the coupon already has
        // CASHOUT status. Otherwise showCashout still hides them when the amount is zero.
        if (item.cashout == null || item.status == CouponStatus.CASHOUT) setCashoutButtonsVisible(false)
        else showCashout(item.cashout, item.copyFromOtherUser)

        binding.couponStatusIv.setImageResource(item.status.getCouponIconRes())
        binding.bottomCellContainer.setBackgroundResource(item.status.getBackgroundRes())

        showBetslipChanges(item.betslipChanges, item.isSystemBet)

        showTaxInfo(item.tax, item.currency)

        listOf(binding.generalCourseTv, binding.generalCourseHeaderTv).forEach {
            // The general course appears only for non-system bets that have a total stake rate.
            it.setVisibleGone(item.totalStakeRate != null && !item.isSystemBet)
        }

    }

    private fun onCashoutPayoutClick(cashoutPayoutItemClickListener: () -> Unit) {
        cashoutPayoutItemClickListener()
    }

    private fun onRefreshCashoutClick(onRefreshCashoutListener: () -> Unit) {
        onRefreshCashoutListener()
    }

    private fun showBetslipChanges(betslipChanges: BetslipChanges?, isSystemBet: Boolean) {
        binding.possibleWinningView.setValueChange(betslipChanges?.possibleWinChange)
        binding.stakeChangesView.setValueChange(betslipChanges?.stakeChange)
        binding.courseChangesView.setValueChange(betslipChanges?.courseChange)
        // Course changes are hidden for system bets, which matches the general course views that
        // bind hides for them.
        if (isSystemBet) binding.courseChangesView.visibility = View.GONE
    }

    private fun showCashout(cashout: BigDecimal, copyFromOtherUser: Boolean) {
        with(itemView) {
            // compareTo ignores scale, unlike equals. An amount of 0.00 therefore counts as zero
            // here and hides the buttons, while equals would report it as different from ZERO.
            if (cashout.compareTo(BigDecimal.ZERO) != 0) {
                setCashoutButtonsVisible(true)
                // A coupon copied from another user shows its cashout in the disabled style and
                // cannot be clicked.
                val enabled = !copyFromOtherUser
                with(binding) {
                    cashoutTv.isClickable = enabled
                    cashoutTv.text = resources.getString(
                        R.string.payout_pay_off_cashout,
                        String.formatAsPrice(cashout.toFloat()),
                        cashoutCurrency ?: context.getString(R.string.currency_pln)
                    )
                    cashoutTv.background = context.resources.getCashoutButtonBackground(context, enabled)
                    cashoutTv.setTextColor(context.resources.getCashoutTextColor(context, enabled))
                }
            } else setCashoutButtonsVisible(false)
        }
    }

    private fun setCashoutButtonsVisible(visible: Boolean) {
        listOf(binding.cashoutTv, binding.refreshCashoutTv).forEach {
            it.setVisibleGone(visible)
        }
    }

    private fun showTaxInfo(tax: Float?, currency: String?) {
        val resources = itemView.resources
        // The tax text appears only for a positive value; null, zero or negative tax hides it.
        if (tax != null && tax > 0) {
            binding.taxTv.visibility = View.VISIBLE
            binding.taxTv.text =
                resources.getString(R.string.coupon_total_tax, resources.getCurrencyString(tax, currency ?: resources.getString(R.string.currency_pln)))
        } else binding.taxTv.visibility = View.GONE
    }

    private fun showConfirmedReturn(item: CouponBetDetailsItem) {
        val resources = itemView.resources
        // The confirmed return rows are shown only for system bets with a positive confirmed
        // return. Otherwise they are set gone, so a reused holder does not keep them visible.
        if (item.confirmedReturn > 0 && item.isSystemBet) {
            listOf(binding.confirmedReturnHeader, binding.confirmedReturnTv).forEach {
                it.visibility = View.VISIBLE
            }
            binding.confirmedReturnTv.text =
                resources.getCurrencyString(
                    item.confirmedReturn,
                    item.currency ?: resources.getString(R.string.currency_pln)
                )
        } else {
            listOf(binding.confirmedReturnHeader, binding.confirmedReturnTv).forEach {
                it.visibility = View.GONE
            }
        }
    }

    private fun showPossibleWinning(item: CouponBetDetailsItem) {
        val resources = itemView.resources
        binding.possibleWinningLabelTv.setText(R.string.coupon_possible_winning_label)
        binding.possibleWinningTv.text =
            resources.getCurrencyString(
                item.possibleReturn,
                item.currency ?: resources.getString(R.string.currency_pln)
            )
    }

    private fun showPossibleResult(item: CouponBetDetailsItem) {
        val resources = itemView.resources
        binding.possibleWinningLabelTv.setText(R.string.coupon_header_result)
        binding.possibleWinningTv.text =
            resources.getCurrencyString(
                item.possibleOrConfirmedReturn,
                item.currency ?: resources.getString(R.string.currency_pln)
            )
    }
}
