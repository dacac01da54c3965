/*
 * Describes, as Apollo compiled selections, a subscription result that reads only the non-null id
 * of a non-null messageDeleted payload.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.type.DeleteMessagePayload
import pl.lorlalio.type.GraphQLID

object MessageDeletedSubscriptionSelections {
  private val idSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * idSelections must be declared above this list, because object properties initialize in textual
   * order and a later one would still be null here.
   */
  private val messageDeletedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "messageDeleted",
        type = DeleteMessagePayload.type.notNull()
      ).selections(idSelections)
      .build()
  )

  val __root: List<CompiledSelection> = messageDeletedSelections
}
