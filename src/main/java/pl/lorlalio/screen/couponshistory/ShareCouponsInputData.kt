/*
 * A parcelable choice of where shared coupons go: replies under a parent message id, or the main
 * chat.
 */
package pl.lorlalio.screen.couponshistory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ShareCouponsInputData : Parcelable {
    @Parcelize
    data class ShareInChatReplies(val parentMessageId: String) : ShareCouponsInputData()

    @Parcelize
    object ShareInMainChat : ShareCouponsInputData()
}
