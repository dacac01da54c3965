// Stand-in for Realm's io.realm.RealmResults (Realm's AAR carries native code and a bytecode
// transformer): the objects a query found, as a list of the kept objects.
package io.realm

class RealmResults<E : RealmObject> internal constructor(
    private val store: RealmStore,
    private val items: List<E>
) : AbstractList<E>() {

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]

    /** Removes every found object from the Realm; true when there was any. */
    fun deleteAllFromRealm(): Boolean {
        store.checkInTransaction()
        items.forEach { store.delete(it) }
        return items.isNotEmpty()
    }
}
