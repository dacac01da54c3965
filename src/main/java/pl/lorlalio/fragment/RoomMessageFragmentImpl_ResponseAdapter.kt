/*
 * Converts the RoomMessageFragment model to and from JSON through Apollo's Adapter interface,
 * reading and writing the fields of one response object. The top adapter reads __typename and
 * content. Then, for each type condition that __typename matches, it rewinds the reader and passes
 * the same object to the matching inline adapter. A last rewind reads the shared BaseMessage
 * fields. The inline adapters open nested objects through obj(true) and hand them to the Details
 * and CommentsInfo adapters, which rewind again and delegate to other fragment adapters. Reading
 * therefore needs a reader that can rewind the current object, and every toJson here writes into
 * an object its caller has already opened.
 */
package pl.lorlalio.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Holds one adapter per model class; the members keep no mutable state, so a single instance
 * serves every call.
 */
public object RoomMessageFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the whole fragment. Its fromJson expects the reader to be inside an object that is
   * already open, and its toJson writes fields without opening or closing one.
   */
  public object RoomMessageFragment : Adapter<pl.lorlalio.fragment.RoomMessageFragment> {
    /**
     * Order matters: selectName returns the index of the matched name in this list, and the when
     * branches in fromJson treat 0 as __typename and 1 as content.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "content",
    )

    /**
     * Parses in three phases: scalar fields first, then one pass per matching type condition, then
     * the BaseMessage fields. Example: for __typename "MessageCoupon" only the third check passes,
     * so onMessageCoupon is filled and the other four type-conditioned values stay null, while
     * baseMessage is read in every case.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment {
      // Locals start as null so that fields absent from the JSON can be detected after the loop.
      var __typename: String? = null
      var content: String? = null
      // Each of these stays null unless its possibleTypes check below passes.
      var onRoomMessageWithComments: pl.lorlalio.fragment.RoomMessageFragment.OnRoomMessageWithComments? = null
      var onMessageTextWithComments: pl.lorlalio.fragment.RoomMessageFragment.OnMessageTextWithComments? = null
      var onMessageText: pl.lorlalio.fragment.RoomMessageFragment.OnMessageText? = null
      var onMessageCouponWithComments: pl.lorlalio.fragment.RoomMessageFragment.OnMessageCouponWithComments? = null
      var onMessageCoupon: pl.lorlalio.fragment.RoomMessageFragment.OnMessageCoupon? = null
      // Consumes fields while selectName yields 0 or 1 and leaves on the first other result, so
      // the two fields may appear in either order in the JSON.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type conditions below need __typename. A missing one fails here with an
      // IllegalStateException carrying this message, rather than with a bare null error later on.
      check(__typename != null) {
        "__typename was not found"
      }
      // evaluate is true when __typename is among the names given to possibleTypes. The checks are
      // independent of one another, so more than one can pass for the same object.
      if (possibleTypes("MessageText").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The scalar loop has already moved through this object; rewinding restarts it so
        // OnMessageText can find details wherever it sits.
        reader.rewind()
        onMessageText =
            OnMessageText.fromJson(reader, customScalarAdapters)
      }
      // A MessageTextWithComments object passes this check and also the three-type check further
      // down, so two values are filled from the same fields.
      if (possibleTypes("MessageTextWithComments").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMessageTextWithComments =
            OnMessageTextWithComments.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MessageCoupon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMessageCoupon =
            OnMessageCoupon.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("MessageCouponWithComments").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMessageCouponWithComments =
            OnMessageCouponWithComments.fromJson(reader, customScalarAdapters)
      }
      // This condition lists three types. It matches both WithComments cases handled above and
      // also MessageURLWithComments, which fills no other value here. Example: __typename
      // "MessageURLWithComments" leaves onMessageText through onMessageCouponWithComments null and
      // fills only onRoomMessageWithComments. A type name in none of the lists leaves all five
      // null.
      if (possibleTypes("MessageCouponWithComments", "MessageTextWithComments",
          "MessageURLWithComments").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onRoomMessageWithComments =
            OnRoomMessageWithComments.fromJson(reader, customScalarAdapters)
      }
      // BaseMessage fields are read for every type name, so the reader is rewound one last time
      // whichever checks passed.
      reader.rewind()
      val baseMessage = BaseMessageImpl_ResponseAdapter.BaseMessage.fromJson(reader, customScalarAdapters)
      // content!! throws a NullPointerException when the JSON had no content field. __typename
      // needs no assertion, because the check above already smart-casts it to non-null.
      return pl.lorlalio.fragment.RoomMessageFragment(
        __typename = __typename,
        content = content!!,
        onMessageText = onMessageText,
        onMessageTextWithComments = onMessageTextWithComments,
        onMessageCoupon = onMessageCoupon,
        onMessageCouponWithComments = onMessageCouponWithComments,
        onRoomMessageWithComments = onRoomMessageWithComments,
        baseMessage = baseMessage
      )
    }

    /**
     * Writes all fields flat into the current object. The type-conditioned values and baseMessage
     * add their own fields next to __typename and content, not under a name of their own, which
     * matches how fromJson read them all from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      // Null values are skipped, so only the type-conditioned fields present on the value reach
      // the output.
      if (value.onMessageText != null) {
      OnMessageText.toJson(writer, customScalarAdapters, value.onMessageText)
      }
      if (value.onMessageTextWithComments != null) {
      OnMessageTextWithComments.toJson(writer, customScalarAdapters, value.onMessageTextWithComments)
      }
      if (value.onMessageCoupon != null) {
      OnMessageCoupon.toJson(writer, customScalarAdapters, value.onMessageCoupon)
      }
      if (value.onMessageCouponWithComments != null) {
      OnMessageCouponWithComments.toJson(writer, customScalarAdapters, value.onMessageCouponWithComments)
      }
      if (value.onRoomMessageWithComments != null) {
      OnRoomMessageWithComments.toJson(writer, customScalarAdapters, value.onRoomMessageWithComments)
      }
      // baseMessage is non-null in the model and is written unconditionally, last, just as
      // fromJson reads it last.
      BaseMessageImpl_ResponseAdapter.BaseMessage.toJson(writer, customScalarAdapters, value.baseMessage)
    }
  }

  /**
   * Adapter for the value shared by the three WithComments types. It reads only commentsInfo and
   * does no rewind or type check of its own, so it relies on the caller's rewind to start at the
   * object's first field.
   */
  public object OnRoomMessageWithComments : Adapter<pl.lorlalio.fragment.RoomMessageFragment.OnRoomMessageWithComments> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "commentsInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.OnRoomMessageWithComments {
      var commentsInfo:
          pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps CommentsInfo2 so that it opens and closes the nested commentsInfo
          // object. The true argument makes Apollo buffer that object, and the rewind inside
          // CommentsInfo2 depends on that buffer.
          0 -> commentsInfo = CommentsInfo2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // commentsInfo!! throws a NullPointerException when the field was absent, since the model
      // declares it non-null.
      return pl.lorlalio.fragment.RoomMessageFragment.OnRoomMessageWithComments(
        commentsInfo = commentsInfo!!
      )
    }

    /**
     * Writes only commentsInfo and relies on the outer adapter to have opened the enclosing
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.OnRoomMessageWithComments,
    ) {
      writer.name("commentsInfo")
      // Uses the same obj(true) wrapper as reading, so the nested object is opened and closed
      // around the fragment fields.
      CommentsInfo2.obj(true).toJson(writer, customScalarAdapters, value.commentsInfo)
    }
  }

  /**
   * Adapter for the MessageText case. Its details field is a nested object parsed through Details.
   */
  public object OnMessageText : Adapter<pl.lorlalio.fragment.RoomMessageFragment.OnMessageText> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "details",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.OnMessageText {
      var details: pl.lorlalio.fragment.RoomMessageFragment.Details? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing details field fails here with a NullPointerException.
      return pl.lorlalio.fragment.RoomMessageFragment.OnMessageText(
        details = details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.OnMessageText,
    ) {
      writer.name("details")
      Details.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Adapter for the MessageTextWithComments case. It reads details and commentsInfo from the same
   * object and, like the other inline adapters, needs the reader placed at that object's first
   * field.
   */
  public object OnMessageTextWithComments : Adapter<pl.lorlalio.fragment.RoomMessageFragment.OnMessageTextWithComments> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "details",
      "commentsInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.OnMessageTextWithComments {
      var details: pl.lorlalio.fragment.RoomMessageFragment.Details1? =
          null
      var commentsInfo: pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Details1 and CommentsInfo are separate adapters from Details and CommentsInfo2 even
          // though their fields match, because each type condition builds its own model class.
          0 -> details = Details1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> commentsInfo =
              CommentsInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must be present. The first one missing, in this argument order, raises the
      // NullPointerException.
      return pl.lorlalio.fragment.RoomMessageFragment.OnMessageTextWithComments(
        details = details!!,
        commentsInfo = commentsInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.OnMessageTextWithComments,
    ) {
      // Writes details before commentsInfo, whatever order the fields had in the input JSON.
      writer.name("details")
      Details1.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("commentsInfo")
      CommentsInfo.obj(true).toJson(writer, customScalarAdapters, value.commentsInfo)
    }
  }

  /**
   * Adapter for the MessageCoupon case. Its details go through Details2, which delegates to the
   * coupon fragment instead of the text fragment.
   */
  public object OnMessageCoupon : Adapter<pl.lorlalio.fragment.RoomMessageFragment.OnMessageCoupon> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "details",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.OnMessageCoupon {
      var details: pl.lorlalio.fragment.RoomMessageFragment.Details2? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return pl.lorlalio.fragment.RoomMessageFragment.OnMessageCoupon(
        details = details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.OnMessageCoupon,
    ) {
      writer.name("details")
      Details2.obj(true).toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * Adapter for the MessageCouponWithComments case. It pairs coupon details (Details3) with
   * comment info (CommentsInfo1).
   */
  public object OnMessageCouponWithComments : Adapter<pl.lorlalio.fragment.RoomMessageFragment.OnMessageCouponWithComments> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "details",
      "commentsInfo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.OnMessageCouponWithComments {
      var details: pl.lorlalio.fragment.RoomMessageFragment.Details3? =
          null
      var commentsInfo: pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> details = Details3.obj(true).fromJson(reader, customScalarAdapters)
          1 -> commentsInfo =
              CommentsInfo1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if details or commentsInfo was not in the JSON.
      return pl.lorlalio.fragment.RoomMessageFragment.OnMessageCouponWithComments(
        details = details!!,
        commentsInfo = commentsInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.OnMessageCouponWithComments,
    ) {
      writer.name("details")
      Details3.obj(true).toJson(writer, customScalarAdapters, value.details)
      writer.name("commentsInfo")
      CommentsInfo1.obj(true).toJson(writer, customScalarAdapters, value.commentsInfo)
    }
  }

  /**
   * Adapter for the details object of a MessageText. It reads __typename itself and hands the
   * whole object to the MessageTextDetailsFragment adapter.
   */
  public object Details : Adapter<pl.lorlalio.fragment.RoomMessageFragment.Details> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.Details {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter must read the object from its first field, not from where the
      // __typename loop stopped, so the reader is rewound. This works on the buffered reader that
      // the enclosing obj(true) supplies.
      reader.rewind()
      // The fragment adapter reads its own fields from this same object, so the details model
      // carries both __typename and the fragment's data.
      val messageTextDetailsFragment = MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException when the nested object had no __typename.
      return pl.lorlalio.fragment.RoomMessageFragment.Details(
        __typename = __typename!!,
        messageTextDetailsFragment = messageTextDetailsFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same object,
     * mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.Details,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.toJson(writer, customScalarAdapters,
          value.messageTextDetailsFragment)
    }
  }

  /**
   * Same steps as Details, but it builds Details1, the details model under
   * MessageTextWithComments.
   */
  public object Details1 : Adapter<pl.lorlalio.fragment.RoomMessageFragment.Details1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.Details1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds for the same reason as in Details: the fragment adapter must start at the object's
      // first field.
      reader.rewind()
      val messageTextDetailsFragment = MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.Details1(
        __typename = __typename!!,
        messageTextDetailsFragment = messageTextDetailsFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.Details1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageTextDetailsFragmentImpl_ResponseAdapter.MessageTextDetailsFragment.toJson(writer, customScalarAdapters,
          value.messageTextDetailsFragment)
    }
  }

  /**
   * Details for MessageCoupon. Reading follows the steps of Details but delegates to
   * MessageCouponFragment.
   */
  public object Details2 : Adapter<pl.lorlalio.fragment.RoomMessageFragment.Details2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.Details2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that MessageCouponFragment reads the object from its first field, not from
      // where the __typename loop stopped.
      reader.rewind()
      val messageCouponFragment = MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.Details2(
        __typename = __typename!!,
        messageCouponFragment = messageCouponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.Details2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.toJson(writer, customScalarAdapters,
          value.messageCouponFragment)
    }
  }

  /**
   * Details for MessageCouponWithComments. Its steps match Details2 except for the model it
   * builds.
   */
  public object Details3 : Adapter<pl.lorlalio.fragment.RoomMessageFragment.Details3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.Details3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val messageCouponFragment = MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.Details3(
        __typename = __typename!!,
        messageCouponFragment = messageCouponFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.Details3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageCouponFragmentImpl_ResponseAdapter.MessageCouponFragment.toJson(writer, customScalarAdapters,
          value.messageCouponFragment)
    }
  }

  /**
   * Comment info under MessageTextWithComments. It reads __typename and delegates the rest to
   * RoomMessageCommentInfoFragment.
   */
  public object CommentsInfo : Adapter<pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after __typename rather than at the
      // beginning of the commentsInfo object.
      reader.rewind()
      val roomMessageCommentInfoFragment = RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo(
        __typename = __typename!!,
        roomMessageCommentInfoFragment = roomMessageCommentInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.toJson(writer, customScalarAdapters,
          value.roomMessageCommentInfoFragment)
    }
  }

  /**
   * Comment info under MessageCouponWithComments, built the same way as CommentsInfo.
   */
  public object CommentsInfo1 : Adapter<pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val roomMessageCommentInfoFragment = RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo1(
        __typename = __typename!!,
        roomMessageCommentInfoFragment = roomMessageCommentInfoFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.toJson(writer, customScalarAdapters,
          value.roomMessageCommentInfoFragment)
    }
  }

  /**
   * Comment info for the shared RoomMessageWithComments value, built the same way as CommentsInfo.
   */
  public object CommentsInfo2 : Adapter<pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keeps the same reading order as CommentsInfo: __typename first, then the whole object
      // again for the fragment.
      reader.rewind()
      val roomMessageCommentInfoFragment = RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.fromJson(reader, customScalarAdapters)
      return pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo2(
        __typename = __typename!!,
        roomMessageCommentInfoFragment = roomMessageCommentInfoFragment
      )
    }

    /**
     * Writes the fragment's fields directly after __typename in the same object, with no wrapping
     * name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: pl.lorlalio.fragment.RoomMessageFragment.CommentsInfo2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RoomMessageCommentInfoFragmentImpl_ResponseAdapter.RoomMessageCommentInfoFragment.toJson(writer, customScalarAdapters,
          value.roomMessageCommentInfoFragment)
    }
  }
}
