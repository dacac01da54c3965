package pl.lorlalio.screen.bonuslist.items.viewholder

import android.content.res.Resources
import android.widget.TextView
import pl.lorlalio.R
import pl.lorlalio.common.extension.getCurrencyString
import pl.lorlalio.common.extension.setVisibleGone
import pl.lorlalio.communication.model.Bonus
import pl.lorlalio.databinding.ViewActiveBonusesButtonBinding

/**
 * Shows a missing amount as a zero amount rather than leaving it blank.
 */
internal fun Resources.formatBonusAmount(value: Double?): String =
    getCurrencyString(value ?: 0.0, getString(R.string.currency_pln))

/**
 * Sets the text and hides the value with its label when there is nothing to show.
 */
internal fun bindOptionalText(label: TextView, value: TextView, text: String?) {
    value.text = text
    label.setVisibleGone(!text.isNullOrEmpty())
    value.setVisibleGone(!text.isNullOrEmpty())
}

/**
 * The details button opens the bonus rules and shows only when the bonus has a rules page.
 */
internal fun ViewActiveBonusesButtonBinding.bindDetailsButton(bonus: Bonus, onDetailsClicked: (url: String) -> Unit) {
    val url = bonus.rulesPageUrl
    detailsButton.setVisibleGone(url != null)
    detailsButton.setOnClickListener { url?.let(onDetailsClicked) }
}
