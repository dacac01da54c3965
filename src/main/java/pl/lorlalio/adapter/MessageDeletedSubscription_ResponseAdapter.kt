/*
 * Converts between JSON and the MessageDeletedSubscription result models. Data reads the top-level
 * messageDeleted object and hands it to MessageDeleted, which reads its single id string. Both
 * fromJson methods collect field values in a selectName loop and build the model only after the
 * loop ends. toJson writes the same fields back with the same nesting.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.MessageDeletedSubscription

public object MessageDeletedSubscription_ResponseAdapter {
  public object Data : Adapter<MessageDeletedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("messageDeleted")

    /**
     * Fields may arrive in any order: the loop stores each matched value and stops once selectName
     * returns anything other than 0. If messageDeleted was never read, the !! below throws instead
     * of returning a partial Data.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageDeletedSubscription.Data {
      var _messageDeleted: MessageDeletedSubscription.MessageDeleted? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _messageDeleted = MessageDeleted.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageDeletedSubscription.Data(
        messageDeleted = _messageDeleted!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageDeletedSubscription.Data,
    ) {
      writer.name("messageDeleted")
      MessageDeleted.obj().toJson(writer, customScalarAdapters, value.messageDeleted)
    }
  }

  public object MessageDeleted : Adapter<MessageDeletedSubscription.MessageDeleted> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageDeletedSubscription.MessageDeleted {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated id key overwrites _id, so the last value read wins; a missing id makes the
          // !! below throw.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MessageDeletedSubscription.MessageDeleted(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageDeletedSubscription.MessageDeleted,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
