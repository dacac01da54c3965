/*
 * Represents a chat text message made of parts, some of them linked; the parent receives the
 * parts' content joined with no separator.
 */
package pl.lorlalio.communication.model.chat

import android.text.TextUtils
import pl.lorlalio.fragment.MessageTextDetailsFragment

class TextChatMessageWithUrl(
    val contentParts: List<MessageTextDetailsFragment.ContentPart>
) : TextChatMessage(
    contentParts.joinToString("") {
        it.content
    }
) {
    override fun getHtml(): String {
        // Escapes each part's content and url; a part with a url becomes a bold anchor, and any
        // other part stays as plain escaped text.
        return contentParts.joinToString("") { contentPart ->
            contentPart.url?.let { "<a href=\"${TextUtils.htmlEncode(it)}\" style=\"font-weight:bold\">${TextUtils.htmlEncode(contentPart.content)}</a>" } ?: TextUtils.htmlEncode(contentPart.content)
        }
    }
}
