/*
 * Ties each chat cell kind to its layout resource, so a layout id can act as a list view type and
 * map back.
 */
package pl.lorlalio.screen.chat.messageitems

import androidx.annotation.LayoutRes
import pl.lorlalio.R

enum class ChatMessageItemDefinition(@LayoutRes val layout: Int) {
    TEXT_MESSAGE(R.layout.cell_chat_text_message),
    COUPON(R.layout.cell_coupon_in_chat),
    RESPONSE(R.layout.cell_chat_response_message),
    REACTION(R.layout.cell_chat_reaction);

    companion object {
        fun getItem(@LayoutRes itemType: Int): ChatMessageItemDefinition {
            values().find { it.layout == itemType }?.let {
                return it
            }
            // Reached only when no entry's layout equals itemType.
            throw IllegalStateException("Invalid view type")
        }
    }
}
