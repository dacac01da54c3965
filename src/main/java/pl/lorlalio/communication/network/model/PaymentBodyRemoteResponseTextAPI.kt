package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.SelectedGiifItem

class PaymentBodyRemoteResponseTextAPI(
    val giifType: Int,
    val giifTypeName: String,
    val giifTypeOtherText: String? = null
) {

    constructor(giifItem: SelectedGiifItem): this(
        giifType = giifItem.giifType,
        giifTypeName = giifItem.giifTypeName,
        giifTypeOtherText = giifItem.giifTypeOtherText
    )

    /**
     * Builds a JSON-like object by hand, for example { "giifType":2, "giifTypeName":"Other" }. The
     * giifTypeOtherText key is added only when it is not null.
     */
    override fun toString(): String {
        return "{ \"giifType\":$giifType, \"giifTypeName\":\"${escapeJson(giifTypeName)}\"${giifTypeOtherText?.let { ", \"giifTypeOtherText\":\"${escapeJson(it)}\"" } ?: ""} }"
    }

    private fun escapeJson(value: String): String {
        val sb = StringBuilder()
        for (c in value) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }
}
