/*
 * Shows a notice or warning frame for a temporary account state, picking the frame type and text
 * from the TemporaryAccountType variant. showTemporaryAccountFrame makes the view visible and then
 * dispatches to one helper per variant. The locked and info variants build a SpannableString and
 * pass it through bindVerificationText before it is set as the text. That step either makes the
 * verification phrase bold and clickable, calling onVerifyAccountClicked, or only makes it bold.
 */
package pl.lorlalio.common.customview.temporaryaccountwarningframelayout

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import java.time.ZonedDateTime
import pl.lorlalio.R
import pl.lorlalio.common.customview.warningframe.WarningFrameType
import pl.lorlalio.common.customview.warningframe.WarningFrameView
import pl.lorlalio.common.extension.formatDayMonthYearHourMinute
import pl.lorlalio.common.utils.addBold
import pl.lorlalio.common.utils.createBoldClickableColorSpannable
import pl.lorlalio.communication.model.TemporaryAccountType
import pl.lorlalio.communication.model.TemporaryAccountType.AccountDuringVerificationItem
import pl.lorlalio.communication.model.TemporaryAccountType.LockedTemporaryAccountItem
import pl.lorlalio.communication.model.TemporaryAccountType.TemporaryAccountInfoItem

class TemporaryAccountWarningFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WarningFrameView(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op. The current value is passed along when a clickable span is built, so
     * assign it before calling showTemporaryAccountFrame.
     */
    var onVerifyAccountClicked: () -> Unit = {}

    /**
     * Both branches style the same phrase from account_verification_locked_clickable_text, so only
     * clickability differs.
     */
    private fun bindVerificationText(spannable: SpannableString, hasClickableSpannable: Boolean) {
        if (hasClickableSpannable) {
            spannable.createBoldClickableColorSpannable(
                context.getString(R.string.account_verification_locked_clickable_text),
                onVerifyAccountClicked
            )
        } else {
            spannable.addBold(
                context,
                context.getString(R.string.account_verification_locked_clickable_text)
            )
        }
    }

    /**
     * Uses the NOTICE type with plain text, so hasClickableSpannable has no effect for this state.
     */
    private fun showDuringVerificationWarning() {
        binding.apply {
            setType(WarningFrameType.NOTICE)
            setText(context.getString(R.string.account_verification_during_verification))
        }
    }

    private fun showLockedWarning(hasClickableSpannable: Boolean) {
        binding.apply {
            setType(WarningFrameType.WARNING)
            val spannableContent = SpannableString(
                context.getString(R.string.account_verification_locked)
            )
            // Styling runs before setText so the displayed text carries the spans.
            bindVerificationText(spannableContent, hasClickableSpannable)
            setText(spannableContent)
        }
    }

    private fun showInfoWarning(time: ZonedDateTime, hasClickableSpannable: Boolean) {
        binding.apply {
            setType(WarningFrameType.WARNING)
            // The formatted validity date fills the placeholder in the info string resource.
            val stringDate =
                String.format(
                    context.getString(R.string.account_verification_info_item),
                    time.formatDayMonthYearHourMinute()
                )
            // The string is parsed as HTML, so markup in the resource becomes styled text before
            // the verification phrase is styled.
            val spannableContent = SpannableString(Html.fromHtml(stringDate))
            bindVerificationText(spannableContent, hasClickableSpannable)
            setText(spannableContent)
        }
    }

    fun showTemporaryAccountFrame(
        temporaryAccountType: TemporaryAccountType,
        hasClickableSpannable: Boolean = true
    ) {
        // Visibility is set before the branch, so the frame becomes visible for every variant.
        visibility = View.VISIBLE
        when (temporaryAccountType) {
            AccountDuringVerificationItem -> {
                showDuringVerificationWarning()
            }
            LockedTemporaryAccountItem -> {
                showLockedWarning(hasClickableSpannable)
            }
            is TemporaryAccountInfoItem -> {
                showInfoWarning(
                    time = temporaryAccountType.validityDateTime,
                    hasClickableSpannable = hasClickableSpannable
                )
            }
        }
    }
}
