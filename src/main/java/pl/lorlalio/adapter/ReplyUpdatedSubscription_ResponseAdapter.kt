/*
 * Converts the roomMessageCommentUpdated subscription payload between JSON and
 * ReplyUpdatedSubscription models. Data delegates the nested object to RoomMessageCommentUpdated,
 * which reads a UUID id and an optional list of reactions, each decoded by Reaction. Reaction
 * reads __typename, then rewinds and parses the same object again through the shared reaction
 * fragment adapter, so each list element is read with a buffered obj(true) wrapper. toJson writes
 * the fields in the same order and nesting in which they are read.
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
import pl.lorlalio.ReplyUpdatedSubscription
import pl.lorlalio.fragment.ReactionFragmentImpl_ResponseAdapter
import pl.lorlalio.type.UUID

public object ReplyUpdatedSubscription_ResponseAdapter {
  public object Data : Adapter<ReplyUpdatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("roomMessageCommentUpdated")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyUpdatedSubscription.Data {
      var _roomMessageCommentUpdated: ReplyUpdatedSubscription.RoomMessageCommentUpdated? = null
      while(true) {
        // The required field sits at index 0 of RESPONSE_NAMES. Reading stops at the first
        // selectName result that is not 0, and if the field was never read the !! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _roomMessageCommentUpdated = RoomMessageCommentUpdated.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReplyUpdatedSubscription.Data(
        roomMessageCommentUpdated = _roomMessageCommentUpdated!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyUpdatedSubscription.Data,
    ) {
      writer.name("roomMessageCommentUpdated")
      RoomMessageCommentUpdated.obj().toJson(writer, customScalarAdapters,
          value.roomMessageCommentUpdated)
    }
  }

  public object Reaction : Adapter<ReplyUpdatedSubscription.Reaction> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyUpdatedSubscription.Reaction {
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
      // rewind() depends on the element having been buffered by obj(true) in
      // RoomMessageCommentUpdated. The fragment adapter then reads the whole reaction object from
      // its start.
      val reactionFragment = ReactionFragmentImpl_ResponseAdapter.ReactionFragment.fromJson(reader, customScalarAdapters)
      return ReplyUpdatedSubscription.Reaction(
        __typename = __typename!!,
        reactionFragment = reactionFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyUpdatedSubscription.Reaction,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment output follows __typename with no name of its own, so it continues the
      // reaction object opened by obj(true).
      ReactionFragmentImpl_ResponseAdapter.ReactionFragment.toJson(writer, customScalarAdapters, value.reactionFragment)
    }
  }

  public object RoomMessageCommentUpdated :
      Adapter<ReplyUpdatedSubscription.RoomMessageCommentUpdated> {
    /**
     * The when below relies on this order: 0 is id and 1 is reactions.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "reactions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReplyUpdatedSubscription.RoomMessageCommentUpdated {
      var _id: String? = null
      var _reactions: List<ReplyUpdatedSubscription.Reaction>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is decoded by the adapter that customScalarAdapters provides for UUID.type and kept
          // as a String. If it is absent, the !! below throws.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader,
              customScalarAdapters)
          // An absent or null reactions field leaves _reactions null, while an empty JSON array
          // gives an empty list.
          1 -> _reactions = Reaction.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReplyUpdatedSubscription.RoomMessageCommentUpdated(
        id = _id!!,
        reactions = _reactions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReplyUpdatedSubscription.RoomMessageCommentUpdated,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer,
          customScalarAdapters, value.id)
      // A null reactions list is written as JSON null after the name, not omitted.
      writer.name("reactions")
      Reaction.obj(true).list().nullable().toJson(writer, customScalarAdapters,
          value.reactions)
    }
  }
}
