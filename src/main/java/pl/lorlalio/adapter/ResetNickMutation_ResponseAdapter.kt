/*
 * Converts the reset-nick mutation response between JSON and ResetNickMutation objects.
 * Data.fromJson loops over field names and passes the resetNick object to ResetNick through obj().
 * ResetNick reads nick with the built-in StringAdapter, so this file never looks up a custom
 * scalar adapter. toJson works the same way in reverse: each level writes its field name and
 * delegates the value. Neither adapter keeps state between calls.
 */
package pl.lorlalio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import pl.lorlalio.ResetNickMutation

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "RemoveExplicitTypeArguments", "USELESS_CAST")
object ResetNickMutation_ResponseAdapter {
    object Data : Adapter<ResetNickMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("resetNick")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ResetNickMutation.Data {
            var _resetNick: ResetNickMutation.ResetNick? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _resetNick = ResetNick.obj().fromJson(reader ,customScalarAdapters) as
                            ResetNickMutation.ResetNick
                    else -> break
                }
            }
            // If resetNick never appeared, the !! throws. A response without that field therefore
            // fails rather than giving a Data with no value.
            return ResetNickMutation.Data(
                    resetNick = _resetNick!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ResetNickMutation.Data
        ) {
            writer.name("resetNick")
            ResetNick.obj().toJson(writer, customScalarAdapters, value.resetNick)
        }
    }

    object ResetNick : Adapter<ResetNickMutation.ResetNick> {
        val RESPONSE_NAMES: List<String> = listOf("nick")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                ResetNickMutation.ResetNick {
            var _nick: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter reads nick as a JSON string. The loop stops as soon as
                    // selectName returns anything but 0.
                    0 -> _nick = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ResetNickMutation.ResetNick(
                    nick = _nick!!
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ResetNickMutation.ResetNick
        ) {
            // Writes only the name and the value. Opening and closing the surrounding JSON object
            // is left to the caller.
            writer.name("nick")
            StringAdapter.toJson(writer, customScalarAdapters, value.nick)
        }
    }
}
