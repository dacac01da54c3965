/*
 * Holds plain text chat content that can also encode a reply as "@name(id): text", read back by
 * the response getters.
 */
package pl.lorlalio.communication.model.chat

import android.text.TextUtils

open class TextChatMessage constructor(val text: String) : ChatBaseContent() {

    /**
     * The contains("@") check is needed because a missing "@" gives index -1, which would pass the
     * first comparison.
     */
    fun containsResponse(): Boolean {
        return text.indexOf("@") < text.indexOf("(")
                && text.indexOf("(") < text.indexOf(")")
                && text.contains("@")
    }

    open fun getHtml(): String {
        return TextUtils.htmlEncode(text)
    }

    override val messageId: Long
        get() = text.hashCode().toLong()


    fun getResponseId(): Long? {
        return text.split("(").getOrNull(1)?.split(")")?.get(0)?.toLongOrNull()
    }

    fun getResponseText(): String {
        return text.substring(text.indexOf(": ") + 1)
    }

    fun getResponseUserName(): String {
        return text.split("@")[1].split("(")[0]
    }
}
