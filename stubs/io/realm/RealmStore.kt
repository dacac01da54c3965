// Part of the stand-in for Realm (Realm's AAR carries native code and a bytecode transformer, so
// it can't run here): the in-memory store behind one Realm file path. It keeps the models'
// objects per class; a class with a @PrimaryKey field holds one object per key. Nothing is
// written to disk: the data lives as long as the process.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.locks.ReentrantLock

internal class RealmStore(val path: String) {

    /** Schema version the store was opened with; -1 until the first open. */
    var schemaVersion = -1L

    val writeLock = ReentrantLock()

    private val tables = LinkedHashMap<Class<*>, MutableList<RealmObject>>()

    /** Each kept object with its field values at the start of the running transaction. */
    private var keptForCancel = emptyMap<Class<*>, List<Pair<RealmObject, List<Any?>>>>()

    @Synchronized
    fun keepForCancel() {
        keptForCancel = tables.mapValues { (clazz, rows) -> rows.map { row -> row to modelFields(clazz).map { it.get(row) } } }
    }

    @Synchronized
    fun restoreKept() {
        tables.values.flatten().forEach { it.realmStore = null }
        tables.clear()
        keptForCancel.forEach { (clazz, rows) ->
            tables[clazz] = rows.mapTo(mutableListOf()) { (row, values) ->
                modelFields(clazz).zip(values).forEach { (field, value) -> field.set(row, value) }
                row.also { it.realmStore = this }
            }
        }
    }

    fun checkInTransaction() {
        check(writeLock.isHeldByCurrentThread) { "Changing Realm data can only be done from inside a transaction." }
    }

    @Synchronized
    fun <E> rows(clazz: Class<E>): List<E> = tables[clazz].orEmpty().map { clazz.cast(it) }

    @Synchronized
    fun rowsOfClassNamed(className: String): List<RealmObject> =
        tables.filterKeys { it.simpleName == className }.values.flatten()

    @Synchronized
    fun hasClassNamed(className: String): Boolean = tables.keys.any { it.simpleName == className }

    /**
     * Stores a copy of [obj] (or updates the kept object with the same primary key) together with
     * the objects and lists it links to, and returns the kept object.
     */
    @Synchronized
    fun insertOrUpdate(obj: RealmObject): RealmObject = store(obj, IdentityHashMap())

    @Synchronized
    fun delete(obj: RealmObject) {
        tables[obj.javaClass]?.removeIf { it === obj }
        obj.realmStore = null
    }

    private fun store(source: RealmObject, done: IdentityHashMap<RealmObject, RealmObject>): RealmObject {
        done[source]?.let { return it }
        val clazz = source.javaClass
        val table = tables.getOrPut(clazz) { mutableListOf() }
        val keyField = primaryKeyField(clazz)
        val target = when {
            source.realmStore === this -> source
            keyField != null -> table.firstOrNull { keyField.get(it) == keyField.get(source) }
            else -> null
        } ?: newInstance(clazz).also {
            it.realmStore = this
            table.add(it)
        }
        done[source] = target
        for (field in modelFields(clazz)) {
            field.set(target, link(field.get(source), done))
        }
        return target
    }

    private fun link(value: Any?, done: IdentityHashMap<RealmObject, RealmObject>): Any? = when (value) {
        is RealmObject -> store(value, done)
        is RealmList<*> -> RealmList<Any?>().apply {
            value.forEach { add(if (it is RealmObject) store(it, done) else it) }
        }
        else -> value
    }

    private fun newInstance(clazz: Class<out RealmObject>): RealmObject =
        try {
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException("${clazz.simpleName} must have a public constructor with no arguments", e)
        }

    companion object {
        private val fieldsCache = HashMap<Class<*>, List<Field>>()

        /** The fields a model declares (its own and those of its model superclasses). */
        @Synchronized
        fun modelFields(clazz: Class<*>): List<Field> = fieldsCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun field(clazz: Class<*>, name: String): Field? = modelFields(clazz).firstOrNull { it.name == name }

        fun primaryKeyField(clazz: Class<*>): Field? =
            modelFields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
    }
}
