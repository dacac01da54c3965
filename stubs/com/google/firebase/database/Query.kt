// Stand-in for Firebase Realtime Database's com.google.firebase.database.Query (the database
// client is not served): a node of the stand-in's tree that listeners can watch or read once.
package com.google.firebase.database

open class Query internal constructor(
    internal val tree: DatabaseTree,
    internal val path: List<String>
) {

    /** Tells [listener] the node's value now and after every change, until removed. */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        tree.addValueListener(path, listener)
        return listener
    }

    /** Tells [listener] the node's value once. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        tree.readOnce(path, listener)
    }

    fun removeEventListener(listener: ValueEventListener) {
        tree.removeValueListener(path, listener)
    }
}
