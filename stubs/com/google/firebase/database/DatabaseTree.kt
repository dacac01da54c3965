// Part of the stand-in for Firebase Realtime Database (the database client is not served): the
// JSON tree of one database with its value listeners. Nodes are maps (String key -> node) or
// leaves (String, Long, Double, Boolean); a missing or empty node is null. Maps are never changed
// in place (a write copies the maps on its path), so a snapshot keeps the value it was given.
// Listeners are told synchronously, on the thread that attaches them or writes the node.
package com.google.firebase.database

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File

internal class DatabaseTree(private var root: Any?, private val loadError: String?) {

    private val listeners = mutableListOf<Pair<List<String>, ValueEventListener>>()

    fun addValueListener(path: List<String>, listener: ValueEventListener) {
        val snapshot = synchronized(this) {
            if (loadError == null) listeners += path to listener
            snapshotOrNull(path)
        }
        tell(listener, snapshot)
    }

    fun removeValueListener(path: List<String>, listener: ValueEventListener) = synchronized(this) {
        listeners.removeAll { it.first == path && it.second === listener }
    }

    fun readOnce(path: List<String>, listener: ValueEventListener) {
        tell(listener, synchronized(this) { snapshotOrNull(path) })
    }

    /** Writes [value] at [path] (null removes the node) and tells the listeners whose node changed. */
    fun set(path: List<String>, value: Any?) {
        loadError?.let { throw DatabaseException(it) }
        val node = fromJava(value)
        val changed = synchronized(this) {
            val before = listeners.map { nodeAt(it.first) }
            root = replace(root, path, node)
            listeners.filterIndexed { i, (listenerPath, _) -> nodeAt(listenerPath) != before[i] }
                .map { (listenerPath, listener) -> listener to snapshotOrNull(listenerPath) }
        }
        changed.forEach { (listener, snapshot) -> tell(listener, snapshot) }
    }

    private fun tell(listener: ValueEventListener, snapshot: DataSnapshot?) {
        if (snapshot != null) listener.onDataChange(snapshot)
        else listener.onCancelled(DatabaseError(DatabaseError.UNAVAILABLE, loadError ?: "Unavailable"))
    }

    private fun snapshotOrNull(path: List<String>): DataSnapshot? =
        if (loadError != null) null else DataSnapshot(path.lastOrNull(), nodeAt(path))

    private fun nodeAt(path: List<String>): Any? = childNode(root, path)

    private fun replace(node: Any?, path: List<String>, value: Any?): Any? {
        if (path.isEmpty()) return value
        val map = LinkedHashMap((node as? Map<*, *>)?.mapKeys { it.key as String } ?: emptyMap())
        val child = replace(map[path[0]], path.drop(1), value)
        if (child == null) map.remove(path[0]) else map[path[0]] = child
        return map.ifEmpty { null }
    }

    companion object {
        const val FILE_PROPERTY = "firebase.database.file"
        private const val DEFAULT_FILE = "stubs/firebase-database.json"

        /** The trees of every database named in the data file, read once per process. */
        private val trees: Map<String, Any?> by lazy { readFile() }
        private var fileError: String? = null

        @Synchronized
        fun load(databaseName: String): DatabaseTree {
            val tree = trees[databaseName]
            return DatabaseTree(tree, fileError)
        }

        private fun readFile(): Map<String, Any?> {
            val file = File(System.getProperty(FILE_PROPERTY) ?: DEFAULT_FILE)
            return try {
                val json = JsonParser.parseString(file.readText()).asJsonObject
                json.entrySet().associate { (name, tree) -> name.trimEnd('/') to fromJson(tree) }
            } catch (e: Exception) {
                fileError = "Can't read the database data file ${file.absolutePath}: ${e.message}"
                emptyMap()
            }
        }

        fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

        fun childNode(node: Any?, path: List<String>): Any? =
            path.fold(node) { current, key -> (current as? Map<*, *>)?.get(key) }

        /** Keys in Firebase order: integer keys first, by value, then the others, by text. */
        val keyOrder: Comparator<String> = compareBy<String>({ it.toIntKey() == null }, { it.toIntKey() }, { it })

        private fun String.toIntKey(): Int? =
            if (this == "0" || (isNotEmpty() && this[0] != '0' && this[0] != '+')) toIntOrNull() else null

        /** The Java view of a node: maps, lists (for maps keyed mostly by 0..n), and leaves. */
        fun toJava(node: Any?): Any? {
            if (node !is Map<*, *>) return node
            val keys = node.keys.map { it as String }.sortedWith(keyOrder)
            val indexes = keys.map { it.toIntKey() }
            if (indexes.all { it != null && it >= 0 }) {
                val max = indexes.maxOf { it!! }
                if (max < 2 * keys.size) {
                    return ArrayList<Any?>().apply { for (i in 0..max) add(toJava(node[i.toString()])) }
                }
            }
            return LinkedHashMap<String, Any?>().apply { keys.forEach { put(it, toJava(node[it])) } }
        }

        private fun fromJson(element: JsonElement): Any? = when {
            element.isJsonNull -> null
            element.isJsonObject -> element.asJsonObject.entrySet()
                .mapNotNull { (key, child) -> fromJson(child)?.let { key to it } }
                .toMap(LinkedHashMap()).ifEmpty { null }
            element.isJsonArray -> element.asJsonArray
                .mapIndexedNotNull { i, child -> fromJson(child)?.let { i.toString() to it } }
                .toMap(LinkedHashMap()).ifEmpty { null }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isString -> element.asString
            else -> element.asString.let { number ->
                if (number.any { it == '.' || it == 'e' || it == 'E' }) number.toDouble()
                else number.toLongOrNull() ?: number.toDouble()
            }
        }

        /** The node for a value written by the app or a run: maps, lists, arrays and leaves. */
        fun fromJava(value: Any?): Any? = when (value) {
            null -> null
            is String, is Boolean, is Long, is Double -> value
            is Int, is Short, is Byte -> (value as Number).toLong()
            is Float -> value.toDouble()
            is Enum<*> -> value.name
            is Map<*, *> -> value.entries
                .mapNotNull { (key, child) -> fromJava(child)?.let { key.toString() to it } }
                .toMap(LinkedHashMap()).ifEmpty { null }
            is Iterable<*> -> fromJava(value.withIndex().associate { it.index.toString() to it.value })
            is Array<*> -> fromJava(value.asList())
            else -> throw DatabaseException("Failed to parse a value of type ${value.javaClass.name}: write maps, lists, strings, numbers or booleans")
        }
    }
}
