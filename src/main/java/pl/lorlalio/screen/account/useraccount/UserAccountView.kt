/*
 * Declares the screen operations that UserAccountPresenter calls. They read toolbar and session
 * state, fill the user info header and option list, toggle visibility, and open navigation
 * targets, links, dialogs and document uploads.
 */
package pl.lorlalio.screen.account.useraccount

import java.time.ZonedDateTime
import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.base.FragmentAction
import pl.lorlalio.communication.model.AdditionalDocumentsInfo
import pl.lorlalio.screen.account.useraccount.items.OptionBaseItem

interface UserAccountView : BaseMVPView {
    /**
     * The presenter treats a null result as zero messages.
     */
    fun getInternalMessagesCounterFromToolbar():Int?

    fun getSessionStartTime(): ZonedDateTime
    fun displayCouponDetails(couponId:Long)
    fun invokeFragmentAction(fragmentAction: FragmentAction)
    fun openClientSupportUrl()
    fun openLoadCouponUrl()
    fun openRegulationsUrl()
    fun openSupportChat()
    fun setAccountVisible(isVisible: Boolean)
    fun setSettingsButtonVisible(isVisible: Boolean)
    /**
     * Receives empty strings and zero balances when no user info is loaded.
     */
    fun setUserInfo(
        userName:String,
        loginName:String,
        balance:Double,
        bonusBalance:Double,
        currencyCode:String
    )
    fun shareUrl(url: String)
    fun showChatWithCouponId(couponId: Long)
    fun showListAnimation()
    fun showLogoutConfirmationDialog()
    fun showUserAccountOptionItems(items: List<OptionBaseItem>)
    fun uploadAdditionalDocumentsInfo(additionalDocumentsInfo: AdditionalDocumentsInfo)
}
