/*
 * Ties each chat row kind to its layout resource, which also serves as the view type.
 */
package pl.lorlalio.screen.chat.items

import androidx.annotation.LayoutRes
import pl.lorlalio.R

enum class ChatItemDefinition(@LayoutRes val layout: Int) {

    DATE(R.layout.cell_chat_date),
    USER(R.layout.cell_chat_user);

    companion object {
        /**
         * An unknown layout id throws IllegalStateException.
         */
        fun getItem(@LayoutRes itemType: Int): ChatItemDefinition =
            values().firstOrNull { it.layout == itemType }
                ?: throw IllegalStateException("Invalid view type")
    }
}
