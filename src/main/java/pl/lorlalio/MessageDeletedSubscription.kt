/*
 * Defines a GraphQL subscription with no variables that asks for the id of a deleted message,
 * along with its typed result and the hooks Apollo calls to send and parse it. The client builds
 * the request from document(), id() and name(). serializeVariables writes nothing, and adapter()
 * turns each payload into a Data that holds one MessageDeleted.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.adapter.MessageDeletedSubscription_ResponseAdapter
import pl.lorlalio.selections.MessageDeletedSubscriptionSelections

class MessageDeletedSubscription : Subscription<MessageDeletedSubscription.Data> {
  companion object {
    const val OPERATION_ID: String =
        "a165b863c97ae44310b688f41d4436ba5dc0008b6fed3b651a317b07c677c961"

    const val OPERATION_NAME: String = "MessageDeleted"

    val OPERATION_DOCUMENT: String
      get() = "subscription MessageDeleted { messageDeleted { id } }"
  }

  data class MessageDeleted(
    val id: String
  )

  data class Data(
    val messageDeleted: MessageDeleted
  ) : Subscription.Data

  override fun adapter(): Adapter<Data> = MessageDeletedSubscription_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The operation has no fields, so any two instances of this class are equal, and hashCode hashes
   * only the class to keep the equals/hashCode contract.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Subscription.type
  ).selections(MessageDeletedSubscriptionSelections.__root).build()

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }
}
