/*
 * Chat list entries implement this to report their rendering view type.
 */
package pl.lorlalio.screen.chat.items.viewmodels

import pl.lorlalio.screen.chat.items.ChatItemDefinition

interface ChatBaseItem {
    val itemViewType: ChatItemDefinition
}
