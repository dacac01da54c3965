/*
 * Pairs a user name with a chat message; toString gives a prefix such as "@name(itemId): ".
 */
package pl.lorlalio.screen.chat.items

import pl.lorlalio.screen.chat.messageitems.viewmodels.ChatMessageBaseItem

class ResponseMessageItem(
    val userName: String,
    val chatBaseItem: ChatMessageBaseItem){

    override fun toString(): String {
        return "@$userName(${chatBaseItem.itemId}): "
    }
}
