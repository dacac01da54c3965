// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot (the
// database client is not served): the value of one node of the stand-in's tree at one moment.
// value is its Java view (Map, List, String, Long, Double, Boolean or null); getValue(Class) maps
// it to a class through ValueMapper, honouring @PropertyName.
package com.google.firebase.database

class DataSnapshot internal constructor(val key: String?, private val node: Any?) {

    val value: Any?
        get() = DatabaseTree.toJava(node)

    val children: Iterable<DataSnapshot>
        get() = (node as? Map<*, *>)?.keys?.map { it as String }?.sortedWith(DatabaseTree.keyOrder)
            ?.map { DataSnapshot(it, node[it]) }
            .orEmpty()

    fun exists(): Boolean = node != null

    fun child(path: String): DataSnapshot {
        val segments = DatabaseTree.segments(path)
        return DataSnapshot(segments.lastOrNull() ?: key, DatabaseTree.childNode(node, segments))
    }

    fun <T> getValue(valueType: Class<T>): T? = ValueMapper.convert(value, valueType)

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
