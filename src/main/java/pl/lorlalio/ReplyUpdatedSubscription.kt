/*
 * Describes a GraphQL subscription that watches comment updates on one message, picked by its id,
 * and decodes each event into Data holding that message's id and its reactions. An Apollo client
 * sends document() plus the JSON that serializeVariables() writes. It then parses each incoming
 * payload with adapter(). rootField() describes the same selection set starting from the
 * Subscription root type.
 */
package pl.lorlalio

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import pl.lorlalio.adapter.ReplyUpdatedSubscription_ResponseAdapter
import pl.lorlalio.adapter.ReplyUpdatedSubscription_VariablesAdapter
import pl.lorlalio.fragment.ReactionFragment
import pl.lorlalio.selections.ReplyUpdatedSubscriptionSelections

/**
 * commentUpdatedMessageId fills $commentUpdatedMessageId, declared UUID! in the document, so it
 * must be a UUID string; data class equality makes subscriptions with the same id equal.
 */
data class ReplyUpdatedSubscription(
  val commentUpdatedMessageId: String
) : Subscription<ReplyUpdatedSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ReplyUpdatedSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = pl.lorlalio.type.Subscription.type
  ).selections(ReplyUpdatedSubscriptionSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads this object's commentUpdatedMessageId and writes it into the
    // variables JSON.
    ReplyUpdatedSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val roomMessageCommentUpdated: RoomMessageCommentUpdated
  ) : Subscription.Data

  /**
   * reactions is null when the payload carries null for that field, which differs from an empty
   * list.
   */
  data class RoomMessageCommentUpdated(
    val id: String,
    val reactions: List<Reaction>?
  )

  /**
   * Besides __typename, each reaction's count, name and reactedCustomers ids are read through
   * ReactionFragment.
   */
  data class Reaction(
    val __typename: String,
    val reactionFragment: ReactionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "ce494a490110189046dd8522757519b811e279cec120d44aee70d6e8e4537ac6"

    /**
     * The getter rebuilds the string on each access; ${'$'} puts a literal dollar sign so Kotlin
     * does not treat the variable name as a template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "subscription ReplyUpdated(${'$'}commentUpdatedMessageId: UUID!) { roomMessageCommentUpdated(messageId: ${'$'}commentUpdatedMessageId) { id reactions { __typename ...ReactionFragment } } }  fragment ReactionFragment on Reaction { count name reactedCustomers { id } }"

    const val OPERATION_NAME: String = "ReplyUpdated"
  }
}
