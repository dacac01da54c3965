/*
 * Turns the roomMessageUpdated subscription payload from JSON into MessageUpdatedSubscription
 * models and back. Data hands the nested object to RoomMessageUpdated, which reads a UUID id plus
 * optional reactions and commentsInfo, delegating each list item to Reaction and the comments
 * object to CommentsInfo. Reaction and CommentsInfo read __typename, then rewind the reader and
 * pass the same object to a fragment adapter, so those nested objects must be buffered, which is
 * why RoomMessageUpdated wraps them with obj(true). Serialization walks the same tree in the same
 * order.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import pl.lorlalio.MessageUpdatedSubscription
import pl.lorlalio.fragment.ReactionFragmentImpl_ResponseAdapter
import pl.lorlalio.fragment.RoomMessageCommentInfoFragmentImpl_ResponseAdapter
import pl.lorlalio.type.UUID

public object MessageUpdatedSubscription_ResponseAdapter {
  public object CommentsInfo : Adapter<MessageUpdatedSubscription.CommentsInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscription.CommentsInfo {
      var __typename: String? =
          null
      // Only __typename is picked out on this first pass; the loop ends as soon as selectName
      // returns anything but 0.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // rewind() depends on this object having been buffered, which RoomMessageUpdated ensures by
      // using obj(true). The fragment adapter then reads the object again from its start.
      val roomMessageCommentInfoFragment = RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename, even though the fragment was read
      // successfully.
      return MessageUpdatedSubscription.CommentsInfo(
        __typename = __typename!!,
        roomMessageCommentInfoFragment = roomMessageCommentInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscription.CommentsInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written with no name before it, so its output continues the object that is
      // already open after __typename.
      RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.toJson(writer, customScalarAdapters, value.roomMessageCommentInfoFragment)
    }
  }

  public object Data : Adapter<MessageUpdatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("roomMessageUpdated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscription.Data {
      var _roomMessageUpdated: MessageUpdatedSubscription.RoomMessageUpdated? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data uses plain obj() because nothing at this level rewinds. roomMessageUpdated is
          // required, so if it is missing the !! below throws.
          0 ->
              _roomMessageUpdated = RoomMessageUpdated.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MessageUpdatedSubscription.Data(
        roomMessageUpdated = _roomMessageUpdated!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscription.Data,
    ) {
      writer.name("roomMessageUpdated")
      RoomMessageUpdated.obj().toJson(writer, customScalarAdapters,
          value.roomMessageUpdated)
    }
  }

  public object Reaction : Adapter<MessageUpdatedSubscription.Reaction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscription.Reaction {
      var __typename: String? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This uses the same two-pass read as CommentsInfo: the reaction object, buffered by
      // obj(true) in RoomMessageUpdated, is parsed again by the shared fragment adapter.
      val reactionFragment = ReactionFragmentImpl_ResponseAdapter.ReactionFragment.fromJson(reader, customScalarAdapters)
      return MessageUpdatedSubscription.Reaction(
        __typename = __typename!!,
        reactionFragment = reactionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscription.Reaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ReactionFragmentImpl_ResponseAdapter.ReactionFragment.toJson(writer, customScalarAdapters, value.reactionFragment)
    }
  }

  public object RoomMessageUpdated : Adapter<MessageUpdatedSubscription.RoomMessageUpdated> {
    /**
     * The when branches below match on positions in this list: 0 is id, 1 is reactions and 2 is
     * commentsInfo.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "reactions", "commentsInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MessageUpdatedSubscription.RoomMessageUpdated {
      var _id: String? = null
      var _reactions: List<MessageUpdatedSubscription.Reaction>? = null
      var _commentsInfo: MessageUpdatedSubscription.CommentsInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a UUID scalar. It is decoded by whichever adapter customScalarAdapters supplies
          // for UUID.type and kept as a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader,
              customScalarAdapters)
          // Read from the outside in: a nullable JSON array whose elements are buffered objects,
          // each decoded by Reaction. A null value leaves _reactions null, and so does an absent
          // field.
          1 -> _reactions = Reaction.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _commentsInfo = CommentsInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is required here. reactions and commentsInfo are passed on as null when they were
      // missing or null.
      return MessageUpdatedSubscription.RoomMessageUpdated(
        id = _id!!,
        reactions = _reactions,
        commentsInfo = _commentsInfo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MessageUpdatedSubscription.RoomMessageUpdated,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer,
          customScalarAdapters, value.id)
      // A null reactions or commentsInfo is written as an explicit JSON null after its name rather
      // than omitted, because nullable() handles the null value only after the name has been
      // written.
      writer.name("reactions")
      Reaction.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.reactions)
      writer.name("commentsInfo")
      CommentsInfo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.commentsInfo)
    }
  }
}
