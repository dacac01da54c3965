/*
 * Shows a full-screen dialog, non-cancelable by default, whose content is a ForbetLoadingView
 * titled from a string resource or from plain text.
 */
package pl.lorlalio.common.customview.loader

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import pl.lorlalio.R

class ForbetLoadingDialog(
        context: Context,
        infoText: String? = null,
        infoTextResId: Int = 0,
        cancelable: Boolean = false
) : Dialog(context, R.style.LoadingDialog) {

    val contentView: ForbetLoadingView = ForbetLoadingView(context)

    init {
        setContentView(contentView)
        setCancelable(cancelable)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // A positive resource id wins over infoText; with the default 0 and null text, the view
        // keeps the title from its layout.
        if (infoTextResId > 0) {
            contentView.setTitle(infoTextResId)
        } else if (infoText != null) {
            contentView.setTitle(infoText)
        }
    }
}
