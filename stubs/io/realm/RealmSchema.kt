// Stand-in for Realm's io.realm.RealmSchema (Realm's AAR carries native code and a bytecode
// transformer): the classes a migration sees — those the in-memory store holds objects of, and
// those the migration creates.
package io.realm

class RealmSchema internal constructor(private val store: RealmStore) {

    private val classes = HashMap<String, RealmObjectSchema>()

    operator fun get(className: String): RealmObjectSchema? =
        classes[className] ?: if (store.hasClassNamed(className)) create(className) else null

    /** The store's data already has the app's current models, so an existing class is kept. */
    fun create(className: String): RealmObjectSchema =
        classes.getOrPut(className) { RealmObjectSchema(store, className) }
}
