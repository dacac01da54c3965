/*
 * Builds the InterfaceType named ChatItem, which Comment lists among its interfaces.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.InterfaceType

class ChatItem {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ChatItem")
        .build()
  }
}
