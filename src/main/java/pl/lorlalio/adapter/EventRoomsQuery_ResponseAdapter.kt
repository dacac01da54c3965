/*
 * Converts the JSON response of EventRoomsQuery into its Kotlin model objects and back, with one
 * adapter object per nested model type. Reading starts at Data, which walks the eventRooms list.
 * Each EventRoom reads its __typename first, then hands the same object to a live-room or
 * pregame-room adapter, which reads details and messages down to the room fragment adapters.
 * Adapters that read __typename and then rewind (Latest, Latest1, Details, Details1, EventRoom)
 * need a buffered reader, so every call site here wraps them with obj(true), while Messages and
 * Messages1 read in one pass and use plain obj(). Writing mirrors reading, and fragment fields are
 * written flat into the enclosing object.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import pl.lorlalio.EventRoomsQuery
import pl.lorlalio.fragment.RoomEventFragmentImpl_ResponseAdapter
import pl.lorlalio.fragment.RoomMessageFragmentImpl_ResponseAdapter

/**
 * Each nested adapter object holds no state besides its read-only RESPONSE_NAMES list, so the same
 * objects serve every parse and write.
 */
object EventRoomsQuery_ResponseAdapter {

  object Data : Adapter<EventRoomsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Data {
      var _eventRooms: List<EventRoomsQuery.EventRoom>? = null
      while (true) {
        // selectName gives the index of the next field in RESPONSE_NAMES, and any other result
        // ends the loop; if eventRooms never appeared, the !! below throws a NullPointerException.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each room so EventRoom.fromJson can rewind it, and list() maps the
          // JSON array item by item, so an empty array yields an empty list.
          0 -> _eventRooms = EventRoom.obj(true).list().fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      return EventRoomsQuery.Data(
        eventRooms = _eventRooms!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Data,
    ) {
      // Only the field name and value are written; opening and closing the surrounding object is
      // left to whatever wraps Data.
      writer.name("eventRooms")
      EventRoom.obj(true).list().toJson(writer, customScalarAdapters, value.eventRooms)
    }

    /**
     * Index 0 of this list is the case that reads eventRooms in fromJson, so the order here must
     * match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("eventRooms")
  }

  object Latest : Adapter<EventRoomsQuery.Latest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Latest {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }

      // The same object is read twice: the loop above only takes __typename, then the reader goes
      // back to the object's start so the fragment adapter sees every field. Rewinding depends on
      // the reader being buffered, which is why callers wrap this adapter with Latest.obj(true).
      reader.rewind()
      val roomMessageFragment = RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename, since the loop above is the only
      // place it is set.
      return EventRoomsQuery.Latest(
        __typename = __typename!!,
        roomMessageFragment = roomMessageFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Latest,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields land in the same object right
      // after __typename, matching how fromJson read them from that one object.
      RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.toJson(writer, customScalarAdapters,
          value.roomMessageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Same two-pass read as Latest, but it builds EventRoomsQuery.Latest1; in this file only
   * Messages1 uses it.
   */
  object Latest1 : Adapter<EventRoomsQuery.Latest1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Latest1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }

      // The rewind, like the one in Latest, needs the buffered reader that Messages1 requests with
      // Latest1.obj(true).
      reader.rewind()
      val roomMessageFragment = RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.fromJson(reader,
          customScalarAdapters)
      return EventRoomsQuery.Latest1(
        __typename = __typename!!,
        roomMessageFragment = roomMessageFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Latest1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomMessageFragmentImpl_ResponseAdapter.RoomMessageFragment.toJson(writer, customScalarAdapters,
          value.roomMessageFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Two-pass read like Latest, but the rewound object goes to the room event fragment adapter
   * instead of the message one; OnEventLiveRoomInfo uses it.
   */
  object Details : Adapter<EventRoomsQuery.Details> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Details {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }

      reader.rewind()
      val roomEventFragment = RoomEventFragmentImpl_ResponseAdapter.RoomEventFragment.fromJson(reader,
          customScalarAdapters)
      return EventRoomsQuery.Details(
        __typename = __typename!!,
        roomEventFragment = roomEventFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomEventFragmentImpl_ResponseAdapter.RoomEventFragment.toJson(writer, customScalarAdapters,
          value.roomEventFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * Counterpart of Details building EventRoomsQuery.Details1; OnEventPregameRoomInfo uses it, with
   * the same rewind requirement.
   */
  object Details1 : Adapter<EventRoomsQuery.Details1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Details1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }

      reader.rewind()
      val roomEventFragment = RoomEventFragmentImpl_ResponseAdapter.RoomEventFragment.fromJson(reader,
          customScalarAdapters)
      return EventRoomsQuery.Details1(
        __typename = __typename!!,
        roomEventFragment = roomEventFragment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Details1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomEventFragmentImpl_ResponseAdapter.RoomEventFragment.toJson(writer, customScalarAdapters,
          value.roomEventFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Messages : Adapter<EventRoomsQuery.Messages> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Messages {
      var _count: Int? = null
      var _latest: EventRoomsQuery.Latest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count is required, so a response without it fails at the !! below.
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)   
          // latest may be JSON null: nullable() turns that into a null value without entering
          // Latest, and only a real object reaches the buffered two-pass read.
          1 -> _latest = Latest.obj(true).nullable().fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      return EventRoomsQuery.Messages(
        count = _count!!,
        latest = _latest,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Messages,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("latest")
      // nullable() writes a JSON null when value.latest is null, so the latest key is always
      // present in the output.
      Latest.obj(true).nullable().toJson(writer, customScalarAdapters, value.latest)
    }

    /**
     * Position decides the branch: index 0 is count and index 1 is latest in the when above.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "latest")
  }

  object Messages1 : Adapter<EventRoomsQuery.Messages1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.Messages1 {
      var _count: Int? = null
      var _latest: EventRoomsQuery.Latest1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)   
          // Same as in Messages: a null latest stays null, and an object goes through the buffered
          // Latest1 adapter because it rewinds.
          1 -> _latest = Latest1.obj(true).nullable().fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      return EventRoomsQuery.Messages1(
        count = _count!!,
        latest = _latest,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.Messages1,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("latest")
      Latest1.obj(true).nullable().toJson(writer, customScalarAdapters, value.latest)
    }

    val RESPONSE_NAMES: List<String> = listOf("count", "latest")
  }

  object OnEventLiveRoomInfo : Adapter<EventRoomsQuery.OnEventLiveRoomInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.OnEventLiveRoomInfo {
      var _details: EventRoomsQuery.Details? = null
      var _messages: EventRoomsQuery.Messages? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Details rewinds internally, so it gets obj(true); Messages reads in a single pass and
          // takes plain obj().
          0 -> _details = Details.obj(true).fromJson(reader, customScalarAdapters)   
          1 -> _messages = Messages.obj().fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      // Both fields are required, so either one missing throws at its !!.
      return EventRoomsQuery.OnEventLiveRoomInfo(
        details = _details!!,
        messages = _messages!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.OnEventLiveRoomInfo,
    ) {
      writer.name("details")
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("messages")
      Messages.obj().toJson(writer, customScalarAdapters, value.messages)
    }

    val RESPONSE_NAMES: List<String> = listOf("details", "messages")
  }

  object OnEventPregameRoomInfo : Adapter<EventRoomsQuery.OnEventPregameRoomInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.OnEventPregameRoomInfo {
      var _details: EventRoomsQuery.Details1? = null
      var _messages: EventRoomsQuery.Messages1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Mirrors OnEventLiveRoomInfo with the Details1 and Messages1 adapters, keeping the same
          // buffered/unbuffered split.
          0 -> _details = Details1.obj(true).fromJson(reader, customScalarAdapters)   
          1 -> _messages = Messages1.obj().fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      // As in the live branch, missing details or messages throws at !!.
      return EventRoomsQuery.OnEventPregameRoomInfo(
        details = _details!!,
        messages = _messages!!,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.OnEventPregameRoomInfo,
    ) {
      writer.name("details")
      Details1.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("messages")
      Messages1.obj().toJson(writer, customScalarAdapters, value.messages)
    }

    val RESPONSE_NAMES: List<String> = listOf("details", "messages")
  }

  object EventRoom : Adapter<EventRoomsQuery.EventRoom> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRoomsQuery.EventRoom {
      var __typename: String? = null
      var onEventLiveRoomInfo: EventRoomsQuery.OnEventLiveRoomInfo? = null
      var onEventPregameRoomInfo: EventRoomsQuery.OnEventPregameRoomInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)   
          else -> break
        }
      }
      // Rejecting a missing __typename here gives a clear error before any branch is chosen, since
      // the type tests below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two type tests are independent, not else-if: a __typename of EventLiveRoomInfo fills
      // only onEventLiveRoomInfo, EventPregameRoomInfo fills only onEventPregameRoomInfo, and any
      // other name leaves both null while still returning a room.
      if (possibleTypes("EventLiveRoomInfo").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Each matching branch reads the whole object again from its start, which needs the
        // buffered reader that Data requests with EventRoom.obj(true).
        reader.rewind()
        onEventLiveRoomInfo = OnEventLiveRoomInfo.fromJson(reader, customScalarAdapters)
              }
      // Rewinding again lets this branch start from the object's beginning, whatever the first
      // branch consumed.
      if (possibleTypes("EventPregameRoomInfo").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEventPregameRoomInfo = OnEventPregameRoomInfo.fromJson(reader, customScalarAdapters)
              }
      // __typename!! cannot fail here because the null case was rejected above.
      return EventRoomsQuery.EventRoom(
        __typename = __typename!!,
        onEventLiveRoomInfo = onEventLiveRoomInfo,
        onEventPregameRoomInfo = onEventPregameRoomInfo,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EventRoomsQuery.EventRoom,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the branch that was read on input is written, with its details and messages fields
      // placed flat in the room object after __typename; if both branches are null, just
      // __typename is emitted.
      if (value.onEventLiveRoomInfo != null) {
        OnEventLiveRoomInfo.toJson(writer, customScalarAdapters, value.onEventLiveRoomInfo)
      }
      if (value.onEventPregameRoomInfo != null) {
        OnEventPregameRoomInfo.toJson(writer, customScalarAdapters, value.onEventPregameRoomInfo)
      }
    }

    /**
     * Only __typename is collected in the first pass; all other fields of the room are read by the
     * branch adapters after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
