/*
 * Fills one RecyclerView cell with a coupon's stake, odds, possible winning, tax and promotion
 * state, and connects its views to callbacks passed in by the list owner. Each bind stores some
 * callbacks in fields, so later clicks and dialog results reach the listener from the latest bind.
 * The odds-acceptance dialog reports back through onOddsAcceptanceTypeChanged, which updates the
 * title in place before forwarding the choice. Whether the coupon is a system bet decides which
 * rate, total-rate and course views are visible. updatePromotionText can be called alone to
 * refresh the promotion row without rebinding the whole cell.
 */
package pl.lorlalio.screen.coupon.itemslist

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.tooltip.Tooltip
import java.math.BigDecimal
import java.util.Locale
import pl.lorlalio.R
import pl.lorlalio.common.Constants
import pl.lorlalio.common.extension.formatToCourseText
import pl.lorlalio.common.extension.formatToPriceText
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.common.provider.AndroidResourcesProvider
import pl.lorlalio.common.utils.createBoldClickableColorSpannable
import pl.lorlalio.common.utils.createBoldSpannable
import pl.lorlalio.communication.model.Coupon
import pl.lorlalio.communication.model.CouponBetType
import pl.lorlalio.communication.model.CouponCombinationType
import pl.lorlalio.communication.model.CouponOddsAcceptanceType
import pl.lorlalio.communication.model.PromotionType
import pl.lorlalio.databinding.CellCouponWinningInfoBinding
import pl.lorlalio.screen.coupon.dialog.ChangeOddsAcceptanceTypeDialog

class CouponWinningInfoVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Callback fields start as no-op lambdas and are replaced on every bind, so a stored callback
     * invoked before the first bind does nothing.
     */
    private var oddsAcceptChangedListener: (CouponOddsAcceptanceType) -> Unit = { _ -> }
    private var bonusBalanceChangeListener: (Boolean) -> Unit = { _ -> }
    private var promotionsSpinnerClicked: () -> Unit = {}
    /**
     * Recomputed on every bind from the coupon's combination items and their possible count,
     * without the bankers count.
     */
    private var possibleCombinationsCount: Long = 0
    private var combinationSpinnerClicked: () -> Unit = {}

    val binding = CellCouponWinningInfoBinding.bind(itemView)

    /**
     * Receives the dialog's choice, refreshes the title first so the cell shows it at once, then
     * forwards the value to the listener from the latest bind.
     */
    private fun onOddsAcceptanceTypeChanged(oddsAcceptanceType: CouponOddsAcceptanceType) {
        updateOddsAcceptanceTitle(oddsAcceptanceType)
        oddsAcceptChangedListener(oddsAcceptanceType)
    }

    fun bind(
        coupon: Coupon,
        promotionText: String?,
        onOddsAcceptChangedListener: (CouponOddsAcceptanceType) -> Unit,
        onPlayWithBonusBalanceChangeListener: (Boolean) -> Unit,
        onRateEtClicked: () -> Unit,
        onClearCouponClickListener: () -> Unit,
        onTotalRateTvClicked: () -> Unit,
        onPromotionsSpinnerClicked: () -> Unit,
        onCombinationSpinnerClicked: () -> Unit,
        onShareCouponClicked: () -> Unit,
        openUrlClicked: (url: String) -> Unit
    ) {
        // with(itemView) is what gives the calls below access to the cell view's resources and
        // context.
        with(itemView) {
            oddsAcceptChangedListener = onOddsAcceptChangedListener
            bonusBalanceChangeListener = onPlayWithBonusBalanceChangeListener
            val type = CouponCombinationType(coupon.combinationItems, coupon.possibleCombinationsItemsCount)
            possibleCombinationsCount = type.possibleCombinationsCount()
            promotionsSpinnerClicked = onPromotionsSpinnerClicked
            combinationSpinnerClicked = onCombinationSpinnerClicked
            updatePromotionText(promotionText)
            binding.factorTv.text = coupon.taxFactor.formatToPriceText()
            binding.totalCourseTv.text = coupon.stakeRate.formatToCourseText()
            val currency = resources.getString(R.string.currency_pln)
            // A negative rate or a negative possible winning is shown as a formatted zero rather
            // than as the negative amount.
            val possibleWinning =
                if (coupon.rate < 0 || coupon.getPossibleWinning() < 0) 0f.formatToPriceText() else coupon.getPossibleWinning().formatToPriceText()
            binding.possibleWinningTv.text =
                resources.getString(R.string.double_string_formatter, possibleWinning, currency)
            // A negative rate leaves this text and the total rate empty. Otherwise
            // double_string_formatter joins the formatted amount with the currency string.
            binding.rateTv.text =
                if (coupon.rate < 0) "" else resources.getString(
                    R.string.double_string_formatter,
                    coupon.rate.formatToPriceText(),
                    currency
                )
            binding.totalRateTv.text =
                if (coupon.rate < 0) "" else resources.getString(
                    R.string.double_string_formatter,
                    coupon.calculateTotalRate().formatToPriceText(),
                    currency
                )

            // The tint is reapplied on every bind, so the icon color does not depend on the state
            // a recycled view was left in.
            ImageViewCompat.setImageTintList(
                binding.changeOddsAcceptanceIconIv,
                ColorStateList.valueOf(
                    resources.getColor(R.color.steelLight)
                )
            )

            // The icon and the title open the same dialog, preselected with the coupon's odds
            // acceptance type as read at click time.
            binding.changeOddsAcceptanceIconIv.setOnClickListener {
                showChangeOddsDialog(coupon.oddsAcceptanceType)
            }
            binding.changeOddsAcceptanceTitleTv.setOnClickListener {
                showChangeOddsDialog(coupon.oddsAcceptanceType)
            }

            binding.clearCouponIconIv.setOnClickListener {
                onClearCouponClickListener()
            }

            binding.rateTv.setOnClickListener {
                onRateEtClicked()
            }

            binding.totalRateTv.setOnClickListener {
                onTotalRateTvClicked()
            }
            // The share button is hidden when the coupon contains a virtual event item.
            setupShareButton(coupon.containsVirtualEventItem(), onShareCouponClicked)
            setupCombination(coupon, context)
            updateOddsAcceptanceTitle(coupon.oddsAcceptanceType)
            // The tax check receives the raw possible winning, not the value clamped to zero for
            // display.
            updateTaxInfo(coupon.getPossibleWinning(), coupon.calculatePossibleTax())
            updateRateLabels(coupon.betType == CouponBetType.SYSTEM)
            setupRateControls(coupon)
            setupPromotionWarning(coupon, openUrlClicked)
        }
    }

    /**
     * When the selected promotion is TAX_FACTOR_PROMOTION, the stake cannot be tapped and is drawn
     * at half opacity, and the question icon is shown instead. Because the icon only appears in
     * that case, the tooltip's offer name and fixed stake come from a promotion that is present.
     */
    private fun View.setupRateControls(coupon: Coupon) {
        val disabled = coupon.selectedPromotion?.type == PromotionType.TAX_FACTOR_PROMOTION
        binding.rateTv.isClickable = !disabled
        binding.rateTv.alpha = if (disabled) .5f else 1f

        binding.rateQuestionIv.setVisibleGone(disabled)
        binding.rateQuestionIv.setOnClickListener {
            Tooltip.Builder(it)
                .setText(
                    String.format(
                        resources.getString(R.string.coupon_bet_tool_tip),
                        coupon.selectedPromotion?.offerName,
                        coupon.selectedPromotion?.fixedStake?.formatToPriceText()
                    )
                )
                .setGravity(Gravity.TOP)
                .setCancelable(true)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.azure))
                .setMaxWidth(resources.getDimension(R.dimen.tooltip_width).toInt())
                .setTextColor(ContextCompat.getColor(context, R.color.white))
                .show()
        }
    }

    /**
     * Builds its own combination type that, unlike the one in bind, also counts bankers, and shows
     * the resulting spinner item's title as the selected combination.
     */
    private fun View.setupCombination(coupon: Coupon, context: Context) {
        binding.combinationContainer.setOnClickListener {
            combinationSpinnerClicked()
        }

        binding.selectedCombinationValueTv.text =
            CouponCombinationSpinnerItem(
                CouponCombinationType(
                    coupon.combinationItems,
                    coupon.possibleCombinationsItemsCount,
                    coupon.bankersItemsCount
                ),
                AndroidResourcesProvider(context.resources)
            ).title
    }

    /**
     * The warning appears only while the offer conditions are not accepted. Its text contains a
     * clickable link only when both a selected promotion and its promotionPagerUrl exist;
     * otherwise a plain variant without a link is used.
     */
    private fun View.setupPromotionWarning(coupon: Coupon, openUrlClicked: (url: String) -> Unit) {
        binding.warningFrame.visibility = if (!coupon.offerConditionsAccepted) View.VISIBLE else View.GONE
        val selectedPromotion = coupon.selectedPromotion
        val url = selectedPromotion?.promotionPagerUrl
        binding.warningFrame.setText(
            if (selectedPromotion == null || url == null) SpannableString(resources.getString(R.string.coupon_bet_bonus_warning_title_without_url))
            else SpannableString(resources.getString(R.string.coupon_bet_bonus_warning_title)).apply {
                // Marks the clickable-text resource inside the title as a bold, colored, clickable
                // span that passes the url to openUrlClicked.
                createBoldClickableColorSpannable(
                    binding.warningFrame.context.getString(R.string.coupon_bet_bonus_warning_title_clickable_text)
                ) {
                    openUrlClicked(url)
                }
            })
    }

    /**
     * The listener is set on every bind, and visibility then follows the virtual-item flag passed
     * in.
     */
    private fun setupShareButton(containsVirtual: Boolean, onShareCouponClicked: () -> Unit) {
        binding.shareBetslipButton.setOnClickListener {
            onShareCouponClicked()
        }
        binding.shareBetslipButton.setVisibleGone(!containsVirtual)
    }

    private fun showChangeOddsDialog(type: CouponOddsAcceptanceType) {
        // The method reference sends the user's choice back through onOddsAcceptanceTypeChanged,
        // so the title and the listener stay in step.
        ChangeOddsAcceptanceTypeDialog(itemView.context, type, ::onOddsAcceptanceTypeChanged).show()
    }

    /**
     * The when expression has to cover every acceptance type, so a new type will not compile until
     * it has a title string.
     */
    private fun updateOddsAcceptanceTitle(type: CouponOddsAcceptanceType) {
        binding.changeOddsAcceptanceTitleTv.setText(
            when (type) {
                CouponOddsAcceptanceType.ACCEPT_NOTHING -> R.string.coupon_do_not_accept_odds_change
                CouponOddsAcceptanceType.ACCEPT_HIGHER -> R.string.coupon_accept_higher_odds
                CouponOddsAcceptanceType.ACCEPT_ALL -> R.string.coupon_accept_all_odds_changes
            }
        )
    }

    private fun updateTaxInfo(possibleWinning: Double, possibleTax: BigDecimal) {
        // The tax alert is shown only for winnings above this amount
        val alertVisible = possibleWinning > Constants.TAX_LIMIT
        binding.taxInfoAlertContainer.root.setVisibleGone(alertVisible)

        // Locale.US fixes the number formatting of the tax value regardless of device locale. The
        // same dfPrice string is then inserted into coupon_tax_info and bolded inside it.
        val dfPrice = String.format(
            Locale.US,
            itemView.context.getString(R.string.coupon_tax_info_value),
            possibleTax
        )

        val taxInfo =
            itemView.context.getString(
                R.string.coupon_tax_info, dfPrice
            )
        binding.taxInfoAlertContainer.tabInfoAlertTv.text =
            createBoldSpannable(
                itemView.context, dfPrice,
                taxInfo
            )
    }

    /**
     * A system bet shows the system rate label, the combination picker and the total rate, and
     * hides the total course. Any other bet type gets the opposite.
     */
    private fun updateRateLabels(isSystem: Boolean) {
        binding.rateLabelTv.setText(if (isSystem) R.string.coupon_system_rate_label else R.string.coupon_rate_label)
        binding.combinationContainer.setVisibleGone(isSystem)
        binding.totalRateLabelTv.setVisibleGone(isSystem)
        binding.totalRateTv.setVisibleGone(isSystem)

        binding.totalCourseLabelTv.setVisibleGone(isSystem.not())
        binding.totalCourseTv.setVisibleGone(isSystem.not())
    }


    /**
     * The click handler reads promotionsSpinnerClicked at tap time, so it always calls the
     * callback stored by the latest bind. A null text hides the whole row.
     */
    fun updatePromotionText(promotionText: String?) {
        binding.selectedPromotionContainer.setVisibleGone(promotionText != null)
        binding.selectedPromotionContainer.setOnClickListener {
            promotionsSpinnerClicked()
        }
        binding.selectedPromotionTv.text = promotionText
    }
}
