// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference (the
// database client is not served): a path in the stand-in's tree. setValue lets a run or a test
// change a node (maps, lists, strings, numbers, booleans; null removes it); the listeners of the
// nodes that changed are told at once.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(tree: DatabaseTree, path: List<String>) : Query(tree, path) {

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(tree, path + DatabaseTree.segments(pathString))

    fun setValue(value: Any?): Task<Void> {
        tree.set(path, value)
        return Tasks.forResult(null)
    }
}
