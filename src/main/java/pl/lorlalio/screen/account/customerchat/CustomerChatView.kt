/*
 * The contract the chat presenter uses to start the chat with optional customer details.
 */
package pl.lorlalio.screen.account.customerchat

import pl.lorlalio.base.BaseMVPView

interface CustomerChatView : BaseMVPView {

	fun initLiveChat(userName: String?, mailAddress: String?)
}
