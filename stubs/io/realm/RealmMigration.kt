// Stand-in for Realm's io.realm.RealmMigration (Realm's AAR carries native code and a bytecode
// transformer): run by the in-memory Realm when a configuration with a higher schemaVersion opens
// a store that already holds data.
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}
