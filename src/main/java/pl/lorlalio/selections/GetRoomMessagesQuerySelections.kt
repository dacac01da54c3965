/*
 * Describes, as Apollo compiled selections, the room query: one required room picked by the input
 * variable, whose fields come from ChatRoomFragmentSelections. The fragment list is declared first
 * and nested into the room field, and __root exposes that field.
 */
package pl.lorlalio.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import pl.lorlalio.fragment.selections.ChatRoomFragmentSelections
import pl.lorlalio.type.GraphQLString
import pl.lorlalio.type.Room

object GetRoomMessagesQuerySelections {
  /**
   * Room is matched against three concrete types; a room whose __typename is MainRoom, for
   * instance, gets the chat room fragment.
   */
  private val chatRoomSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Room",
      possibleTypes = listOf("EventLiveRoom", "EventPregameRoom", "MainRoom")
    )
    .selections(ChatRoomFragmentSelections.__root)
    .build()
  )

  private val roomSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "room",
      type = Room.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(chatRoomSelections)
    .build()
  )

  val __root: List<CompiledSelection> = roomSelections
}
