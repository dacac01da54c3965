/*
 * Builds the selection for a message comment: thirteen fields requested for every comment,
 * followed by two type-conditioned blocks that add a details object only for CommentCoupon or
 * CommentText results. Nested objects are wrapped the same way throughout, __typename plus a
 * fragment that borrows another selection object's root, for authors, reactions, coupons and text
 * details. Each private list must sit above any list that uses it, so coupon precedes details and
 * messageTextDetails precedes textDetails.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.Author
import pl.lorlalio.type.Coupon
import pl.lorlalio.type.DateTime
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.MessageTextDetails
import pl.lorlalio.type.MessageType
import pl.lorlalio.type.Reaction
import pl.lorlalio.type.UUID

/**
 * Fields selections for selection sets
 */
public object MessageCommentFragmentSelections {
  /**
   * Same author wrapping as in BaseMessageSelections, kept here as a separate private list.
   */
  private val author: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "Author",
      possibleTypes = listOf("Author")
    ).selections(AuthorFragmentSelections.__root).build()
  )

  private val reactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "Reaction",
      possibleTypes = listOf("Reaction")
    ).selections(ReactionFragmentSelections.__root).build()
  )

  /**
   * A Coupon object receives the fields of MessageCouponFragmentSelections under a condition whose
   * only possible type is Coupon.
   */
  private val coupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "Coupon",
      possibleTypes = listOf("Coupon")
    ).selections(MessageCouponFragmentSelections.__root).build()
  )

  /**
   * Holds a single details field typed Coupon; __root attaches it only under the CommentCoupon
   * condition.
   */
  private val details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = Coupon.type.notNull()
    ).selections(coupon).build()
  )

  private val messageTextDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "MessageTextDetails",
      possibleTypes = listOf("MessageTextDetails")
    ).selections(MessageTextDetailsFragmentSelections.__root).build()
  )

  /**
   * Also selects a field named details, but typed MessageTextDetails; the two details lists do not
   * clash because each sits under a different type condition.
   */
  private val textDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "details",
      type = MessageTextDetails.type.notNull()
    ).selections(messageTextDetails).build()
  )

  /**
   * roomId is the only nullable field among the shared ones, so a comment may arrive without a
   * room. The two trailing fragments add details only when the type is CommentCoupon or
   * CommentText, so any other comment type carries no details field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "agent",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "author",
      type = Author.type.notNull()
    ).selections(author).build(),
        CompiledField.Builder(
      name = "authorId",
      type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "commentToId",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "id",
      type = UUID.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "reactions",
      type = Reaction.type.notNull().list().notNull()
    ).selections(reactions).build(),
        CompiledField.Builder(
      name = "roomId",
      type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
      name = "type",
      type = MessageType.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    ).build(),
        CompiledFragment.Builder(
      typeCondition = "CommentCoupon",
      possibleTypes = listOf("CommentCoupon")
    ).selections(details).build(),
        CompiledFragment.Builder(
      typeCondition = "CommentText",
      possibleTypes = listOf("CommentText")
    ).selections(textDetails).build()
  )
}
