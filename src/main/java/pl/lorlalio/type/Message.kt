/*
 * Exposes the Message object type descriptor, declared as implementing both the ChatItem and
 * EdgeNode interfaces.
 */
package pl.lorlalio.type

import com.apollographql.apollo3.api.ObjectType

class Message {
  companion object {
    val type: ObjectType = ObjectType.Builder("Message")
        .interfaces(listOf(ChatItem.type, EdgeNode.type)).build()
  }
}
