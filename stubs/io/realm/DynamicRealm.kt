// Stand-in for Realm's io.realm.DynamicRealm (Realm's AAR carries native code and a bytecode
// transformer): what a RealmMigration is given; its schema reaches the in-memory store's objects.
package io.realm

class DynamicRealm internal constructor(store: RealmStore) {
    val schema: RealmSchema = RealmSchema(store)
}
