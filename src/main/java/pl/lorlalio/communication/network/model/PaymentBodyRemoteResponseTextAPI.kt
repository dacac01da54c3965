/*
 * Holds one selected giif item and renders it as a hand-built JSON object string through toString.
 */
package pl.lorlalio.communication.network.model

import com.google.gson.JsonPrimitive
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

    override fun toString(): String {
        // JsonPrimitive's toString quotes and escapes the text fields. When giifTypeOtherText is
        // null, its key is left out rather than written as null.
        return "{ \"giifType\":$giifType, \"giifTypeName\":${JsonPrimitive(giifTypeName)}${giifTypeOtherText?.let { ", \"giifTypeOtherText\":${JsonPrimitive(it)}" } ?: ""} }"
    }
}
