// Stand-in for Realm's io.realm.RealmObject (Realm's AAR carries native code and a bytecode
// transformer): the base of the app's models. An object returned by a query is the one the
// in-memory Realm keeps ("managed"); deleteFromRealm removes it from there.
package io.realm

abstract class RealmObject {

    /** The store that keeps this object, or null while it is a plain (unmanaged) object. */
    @Transient
    internal var realmStore: RealmStore? = null

    fun deleteFromRealm() {
        val store = realmStore ?: throw IllegalStateException("Object not managed by Realm, so it cannot be removed.")
        store.checkInTransaction()
        store.delete(this)
    }
}
