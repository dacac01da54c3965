// Stand-in for Realm's io.realm.DynamicRealmObject (Realm's AAR carries native code and a bytecode
// transformer): a kept object seen by name in a migration's transform. A field the model class no
// longer has holds nothing, so setting it changes nothing.
package io.realm

class DynamicRealmObject internal constructor(private val row: RealmObject) {

    fun set(fieldName: String, value: Any?) {
        RealmStore.field(row.javaClass, fieldName)?.set(row, value)
    }
}
