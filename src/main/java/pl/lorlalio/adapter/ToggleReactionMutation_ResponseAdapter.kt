/*
 * Converts the toggle-reaction mutation response between JSON and ToggleReactionMutation objects.
 * Data handles the toggleReaction field and passes its nested object to ToggleReaction through
 * obj(). ToggleReaction reads messageId as a UUID scalar, held as a String and converted by the
 * adapter that customScalarAdapters maps to UUID.type. Both levels of fromJson use the same loop,
 * and toJson writes field name and then value with the same nesting. Neither adapter keeps state
 * between calls.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.ToggleReactionMutation
import pl.lorlalio.type.UUID

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "USELESS_CAST")
object ToggleReactionMutation_ResponseAdapter {
    object Data : Adapter<ToggleReactionMutation.Data> {
        /**
         * A second name added here would make selectName return 1. That result falls into else and
         * ends the loop, so the new name also needs its own branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("toggleReaction")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ToggleReactionMutation.Data {
            var _toggleReaction: ToggleReactionMutation.ToggleReaction? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _toggleReaction =
                        ToggleReaction.obj().fromJson(reader ,customScalarAdapters) as
                                ToggleReactionMutation.ToggleReaction
                    else -> break
                }
            }
            // The !! turns a missing toggleReaction field into a NullPointerException.
            return ToggleReactionMutation.Data(
                    toggleReaction = _toggleReaction!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ToggleReactionMutation.Data
        ) {
            writer.name("toggleReaction")
            ToggleReaction.obj().toJson(writer, customScalarAdapters,
                    value.toggleReaction)
        }
    }

    object ToggleReaction : Adapter<ToggleReactionMutation.ToggleReaction> {
        val RESPONSE_NAMES: List<String> = listOf("messageId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ToggleReactionMutation.ToggleReaction {
            // Stays null unless selectName returns 0 for messageId. In that case the UUID
            // adapter's result is stored here as a String.
            var _messageId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _messageId =
                        customScalarAdapters.responseAdapterFor<String>(UUID.type).fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            return ToggleReactionMutation.ToggleReaction(
                    messageId = _messageId!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ToggleReactionMutation.ToggleReaction
        ) {
            writer.name("messageId")
            // Uses the same UUID.type lookup as fromJson, so reading and writing agree on how the
            // scalar is represented.
            customScalarAdapters.responseAdapterFor<String>(UUID.type).toJson(writer, customScalarAdapters,
                    value.messageId)
        }
    }
}
