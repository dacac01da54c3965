/*
 * Declares a chat room view contract that adds nothing to ChatBaseView.
 */
package pl.lorlalio.screen.chat.chatroom

import pl.lorlalio.screen.chat.base.ChatBaseView

interface ChatRoomView : ChatBaseView
