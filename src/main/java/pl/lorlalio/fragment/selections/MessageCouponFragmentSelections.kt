/*
 * Lists the six flat fields requested for a coupon, all required and none nested;
 * MessageCommentFragmentSelections uses it for a coupon comment's details.
 */
package pl.lorlalio.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.GraphQLFloat
import pl.lorlalio.type.GraphQLID
import pl.lorlalio.type.GraphQLInt

/**
 * Fields selections for selection sets
 */
public object MessageCouponFragmentSelections {
  /**
   * confirmedReturn, possibleReturn and stake are floats, slipType and statusCode integers, and
   * transactionId an ID, each marked notNull.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmedReturn",
      type = GraphQLFloat.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "possibleReturn",
      type = GraphQLFloat.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "slipType",
      type = GraphQLInt.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "stake",
      type = GraphQLFloat.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "statusCode",
      type = GraphQLInt.type.notNull()
    ).build(),
        CompiledField.Builder(
      name = "transactionId",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
