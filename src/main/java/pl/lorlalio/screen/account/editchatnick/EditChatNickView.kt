/*
 * Screen contract driven by the edit-nickname presenter: profile display, save outcomes, nickname
 * validity and blocked state.
 */
package pl.lorlalio.screen.account.editchatnick

import pl.lorlalio.base.BaseMVPView
import pl.lorlalio.communication.model.chat.ChatUser

interface EditChatNickView : BaseMVPView {
    fun showMyProfileData(user: ChatUser)
    fun showSetNicknameDuplicateErrorInfo()
    fun showSetNicknameSucceedInfo()
    fun setNickValid(isValid: Boolean)
    fun showDataForBlockedUser()
}
