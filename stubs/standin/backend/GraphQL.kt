/*
 * Part of the stand-in backend (see StandInBackend.kt): a minimal GraphQL reader and executor for
 * the chat operations. It parses the document the client sends (operations, fragments, inline
 * fragments, arguments, variables), lets the chat resolve each root field into plain maps that
 * carry "__typename", and projects those maps through the selection set, so the answer has
 * exactly the fields, in the order, that the client's document selects.
 */
package standin.backend

internal sealed class Selection
internal class FieldSelection(
    val alias: String?,
    val name: String,
    val arguments: Map<String, Any?>,
    val selections: List<Selection>?
) : Selection() {
    val responseName: String get() = alias ?: name
}
internal class FragmentSpread(val name: String) : Selection()
internal class InlineFragment(val typeCondition: String?, val selections: List<Selection>) : Selection()

internal class VariableRef(val name: String)

internal class Operation(val type: String, val name: String?, val selections: List<Selection>)

internal class GqlDocument(val operations: List<Operation>, val fragments: Map<String, Pair<String, List<Selection>>>) {
    /**
     * When the name matches no operation, or is null while the document holds several, the first
     * operation runs here; the GraphQL specification answers both cases with an error.
     */
    fun operation(name: String?): Operation =
        operations.firstOrNull { name == null || it.name == name } ?: operations.firstOrNull()
        ?: throw GraphQLError("No operation in document", "GRAPHQL_PARSE_FAILED")
}

internal class GraphQLError(message: String, val code: String) : RuntimeException(message)

/** Recursive-descent reader for executable GraphQL documents. */
internal class GqlParser(private val source: String) {
    private var pos = 0

    fun parse(): GqlDocument {
        val operations = mutableListOf<Operation>()
        val fragments = HashMap<String, Pair<String, List<Selection>>>()
        skipIgnored()
        while (pos < source.length) {
            if (peek('{')) {
                operations += Operation("query", null, selectionSet())
            } else {
                when (val keyword = name()) {
                    "query", "mutation", "subscription" -> {
                        val opName = if (peekName()) name() else null
                        // Variable definitions are skipped, so their default values never apply: a
                        // variable absent from "variables" resolves to null, unlike the
                        // specification, which substitutes the declared default.
                        if (peek('(')) skipBalanced('(', ')')
                        skipDirectives()
                        operations += Operation(keyword, opName, selectionSet())
                    }
                    "fragment" -> {
                        val fragmentName = name()
                        expectName("on")
                        val type = name()
                        skipDirectives()
                        fragments[fragmentName] = type to selectionSet()
                    }
                    else -> throw GraphQLError("Unexpected '$keyword'", "GRAPHQL_PARSE_FAILED")
                }
            }
            skipIgnored()
        }
        return GqlDocument(operations, fragments)
    }

    private fun selectionSet(): List<Selection> {
        expect('{')
        val selections = mutableListOf<Selection>()
        while (!peek('}')) {
            if (source.startsWith("...", pos)) {
                pos += 3
                skipIgnored()
                if (peekName() && source.startsWith("on", pos) && isNameEnd(pos + 2)) {
                    // "... on Type { }"
                    expectName("on")
                    val type = name()
                    skipDirectives()
                    selections += InlineFragment(type, selectionSet())
                } else if (peekName()) {
                    selections += FragmentSpread(name())
                    skipDirectives()
                } else {
                    skipDirectives()
                    selections += InlineFragment(null, selectionSet())
                }
            } else {
                var fieldName = name()
                var alias: String? = null
                if (peek(':')) {
                    expect(':')
                    alias = fieldName
                    fieldName = name()
                }
                val arguments = if (peek('(')) arguments() else emptyMap()
                skipDirectives()
                val sub = if (peek('{')) selectionSet() else null
                selections += FieldSelection(alias, fieldName, arguments, sub)
            }
        }
        expect('}')
        return selections
    }

    private fun isNameEnd(index: Int): Boolean =
        index >= source.length || !(source[index].isLetterOrDigit() || source[index] == '_')

    private fun arguments(): Map<String, Any?> {
        expect('(')
        val args = LinkedHashMap<String, Any?>()
        while (!peek(')')) {
            val argName = name()
            expect(':')
            args[argName] = value()
        }
        expect(')')
        return args
    }

    private fun value(): Any? {
        skipIgnored()
        val c = source[pos]
        return when {
            c == '$' -> { pos++; VariableRef(name()) }
            c == '"' -> string()
            c == '[' -> {
                expect('[')
                val list = mutableListOf<Any?>()
                while (!peek(']')) list += value()
                expect(']')
                list
            }
            c == '{' -> {
                expect('{')
                val map = LinkedHashMap<String, Any?>()
                while (!peek('}')) {
                    val key = name()
                    expect(':')
                    map[key] = value()
                }
                expect('}')
                map
            }
            c == '-' || c.isDigit() -> {
                val start = pos
                while (pos < source.length && (source[pos].isDigit() || source[pos] in "-+.eE")) pos++
                val text = source.substring(start, pos)
                skipIgnored()
                text.toLongOrNull() ?: text.toDouble()
            }
            else -> when (val word = name()) {
                "true" -> true
                "false" -> false
                "null" -> null
                else -> word // enum value
            }
        }
    }

    /**
     * Block strings in triple quotes are not read as one value here: the first two quotes make an
     * empty string, unlike the specification's block string syntax.
     */
    private fun string(): String {
        val sb = StringBuilder()
        pos++ // opening quote
        while (source[pos] != '"') {
            if (source[pos] == '\\') {
                pos++
                when (val e = source[pos]) {
                    'n' -> sb.append('\n')
                    't' -> sb.append('\t')
                    'r' -> sb.append('\r')
                    'u' -> { sb.append(source.substring(pos + 1, pos + 5).toInt(16).toChar()); pos += 4 }
                    else -> sb.append(e)
                }
            } else {
                sb.append(source[pos])
            }
            pos++
        }
        pos++
        skipIgnored()
        return sb.toString()
    }

    private fun skipDirectives() {
        while (peek('@')) {
            expect('@')
            name()
            if (peek('(')) skipBalanced('(', ')')
        }
    }

    private fun skipBalanced(open: Char, close: Char) {
        var depth = 0
        do {
            when (source[pos]) {
                open -> depth++
                close -> depth--
                '"' -> { string(); continue }
            }
            pos++
        } while (depth > 0)
        skipIgnored()
    }

    private fun peek(c: Char): Boolean {
        skipIgnored()
        return pos < source.length && source[pos] == c
    }

    private fun peekName(): Boolean {
        skipIgnored()
        return pos < source.length && (source[pos].isLetter() || source[pos] == '_')
    }

    private fun expect(c: Char) {
        skipIgnored()
        if (pos >= source.length || source[pos] != c) throw GraphQLError("Expected '$c' at $pos", "GRAPHQL_PARSE_FAILED")
        pos++
        skipIgnored()
    }

    private fun expectName(expected: String) {
        val actual = name()
        if (actual != expected) throw GraphQLError("Expected '$expected' but found '$actual'", "GRAPHQL_PARSE_FAILED")
    }

    private fun name(): String {
        skipIgnored()
        val start = pos
        while (pos < source.length && (source[pos].isLetterOrDigit() || source[pos] == '_')) pos++
        if (start == pos) throw GraphQLError("Expected a name at $pos", "GRAPHQL_PARSE_FAILED")
        val result = source.substring(start, pos)
        skipIgnored()
        return result
    }

    private fun skipIgnored() {
        while (pos < source.length) {
            val c = source[pos]
            when {
                c.isWhitespace() || c == ',' || c == '\uFEFF' -> pos++
                c == '#' -> while (pos < source.length && source[pos] != '\n') pos++
                else -> return
            }
        }
    }
}

/** Runs parsed operations against root resolvers and shapes the results by selection. */
internal object GqlExecutor {
    /** Abstract types of the chat schema and the object types that belong to them. */
    private val abstractTypes: Map<String, Set<String>> = run {
        val comments = setOf("CommentCoupon", "CommentText", "CommentURL")
        val withComments = setOf("MessageCouponWithComments", "MessageTextWithComments", "MessageURLWithComments")
        val messages = setOf("MessageCoupon", "MessageText", "MessageURL") + withComments
        val roomInfos = setOf("EventLiveRoomInfo", "EventPregameRoomInfo")
        mapOf(
            "RoomItem" to comments + messages,
            "EdgeNode" to comments + messages,
            "ChatItem" to comments + messages,
            "RoomMessage" to messages,
            "RoomMessageComment" to comments,
            "RoomMessageWithComments" to withComments,
            "Room" to setOf("EventLiveRoom", "EventPregameRoom", "MainRoom"),
            "RoomInfo" to roomInfos,
            "EventRoomInfo" to roomInfos,
            "User" to setOf("CustomerSession")
        )
    }

    fun typeMatches(condition: String, typename: String?): Boolean =
        typename != null && (condition == typename || abstractTypes[condition]?.contains(typename) == true)

    fun argumentValues(field: FieldSelection, variables: Map<String, Any?>): Map<String, Any?> =
        field.arguments.mapValues { (_, v) -> resolveValue(v, variables) }

    private fun resolveValue(value: Any?, variables: Map<String, Any?>): Any? = when (value) {
        is VariableRef -> variables[value.name]
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to resolveValue(v, variables) }
        is List<*> -> value.map { resolveValue(it, variables) }
        else -> value
    }

    /** Shapes a resolved value (maps with __typename, lists, scalars) by [selections]. */
    fun project(value: Any?, selections: List<Selection>?, document: GqlDocument): Any? = when {
        selections == null || value == null -> value
        value is List<*> -> value.map { project(it, selections, document) }
        value is Map<*, *> -> LinkedHashMap<String, Any?>().also { collect(value, selections, document, it) }
        else -> value
    }

    private fun collect(obj: Map<*, *>, selections: List<Selection>, document: GqlDocument, out: MutableMap<String, Any?>) {
        val typename = obj["__typename"] as String?
        for (selection in selections) {
            when (selection) {
                is FieldSelection -> {
                    // No schema check is made: a selected field that the resolved map lacks comes
                    // back as null, whereas GraphQL validation rejects a field that the type does
                    // not define.
                    val raw = if (selection.name == "__typename") typename else obj[selection.name]
                    val projected = project(raw, selection.selections, document)
                    out[selection.responseName] = merge(out[selection.responseName], projected)
                }
                is FragmentSpread -> {
                    val (type, fragmentSelections) = document.fragments[selection.name]
                        ?: throw GraphQLError("Unknown fragment ${selection.name}", "GRAPHQL_VALIDATION_FAILED")
                    if (typeMatches(type, typename)) collect(obj, fragmentSelections, document, out)
                }
                is InlineFragment -> {
                    if (selection.typeCondition == null || typeMatches(selection.typeCondition, typename)) {
                        collect(obj, selection.selections, document, out)
                    }
                }
            }
        }
    }

    private fun merge(existing: Any?, incoming: Any?): Any? = when {
        existing is Map<*, *> && incoming is Map<*, *> -> LinkedHashMap<String, Any?>().also { merged ->
            existing.forEach { (k, v) -> merged[k.toString()] = v }
            incoming.forEach { (k, v) -> merged[k.toString()] = merge(merged[k.toString()], v) }
        }
        existing is List<*> && incoming is List<*> && existing.size == incoming.size ->
            existing.indices.map { merge(existing[it], incoming[it]) }
        else -> incoming ?: existing
    }
}
