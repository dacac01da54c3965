package pl.lorlalio.screen.account.editchatnick

import pl.lorlalio.communication.model.AccountLimit
import pl.lorlalio.communication.model.chat.ChatUser

class EditChatNickViewModel(var nickname: String = "",
                            var chatUser: ChatUser? = null,
                            var suspensionInfo: AccountLimit? = null) {

    fun isNicknameValid(): Boolean {
        val regexp = "^[A-Za-z0-9_-]{4,30}$$".toRegex()
        return nickname.matches(regexp) && (chatUser?.userName != nickname)
    }

}
