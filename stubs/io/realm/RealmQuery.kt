// Stand-in for Realm's io.realm.RealmQuery (Realm's AAR carries native code and a bytecode
// transformer): equalTo conditions on a model's fields (read by reflection), joined with AND,
// over the objects the in-memory store keeps for the class.
package io.realm

import java.lang.reflect.Field

/**
 * Matches kept objects once, when findAll or findFirst runs, so findAll returns a fixed list,
 * unlike Realm, whose results update live; a dotted link path such as "owner.name" throws here,
 * while Realm follows the link.
 */
class RealmQuery<E : RealmObject> internal constructor(
    private val store: RealmStore,
    private val clazz: Class<E>
) {

    private val conditions = mutableListOf<Pair<Field, Any?>>()

    fun equalTo(fieldName: String, value: String?): RealmQuery<E> = condition(fieldName, value, String::class.java)

    fun equalTo(fieldName: String, value: Int?): RealmQuery<E> = condition(fieldName, value?.toLong(), Long::class.java)

    fun equalTo(fieldName: String, value: Long?): RealmQuery<E> = condition(fieldName, value, Long::class.java)

    fun equalTo(fieldName: String, value: Boolean?): RealmQuery<E> = condition(fieldName, value, Boolean::class.java)

    fun findAll(): RealmResults<E> = RealmResults(store, store.rows(clazz).filter(::matches))

    fun findFirst(): E? = store.rows(clazz).firstOrNull(::matches)

    private fun condition(fieldName: String, value: Any?, kind: Class<*>): RealmQuery<E> {
        val field = RealmStore.field(clazz, fieldName)
            ?: throw IllegalArgumentException("Invalid query: field '$fieldName' not found in class '${clazz.simpleName}'.")
        require(kindOf(field.type) == kind) {
            "Invalid query: field '$fieldName' in class '${clazz.simpleName}' is of type ${field.type.simpleName}, not ${kind.simpleName}."
        }
        conditions += field to value
        return this
    }

    private fun matches(row: E): Boolean = conditions.all { (field, value) ->
        when (val stored = field.get(row)) {
            is Number -> stored.toLong() == value
            else -> stored == value
        }
    }

    /** Integer fields of every width compare as Long. */
    private fun kindOf(type: Class<*>): Class<*> = when (type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType,
        Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> Long::class.java
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> Boolean::class.java
        else -> type
    }
}
