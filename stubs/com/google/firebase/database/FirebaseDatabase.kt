// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (the
// database client is not served): each database is a JSON tree read from a data file —
// stubs/firebase-database.json, or the file named by the system property firebase.database.file.
// The file is an object whose keys name the databases: "default" for getInstance() and the URL
// for getInstance(url). The trees live for the process; DatabaseReference.setValue changes them.
package com.google.firebase.database

class FirebaseDatabase private constructor(private val tree: DatabaseTree) {

    val reference: DatabaseReference
        get() = DatabaseReference(tree, emptyList())

    companion object {
        const val DEFAULT_DATABASE = "default"

        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance(DEFAULT_DATABASE)

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase = instance(url.trimEnd('/'))

        @Synchronized
        private fun instance(name: String): FirebaseDatabase =
            instances.getOrPut(name) { FirebaseDatabase(DatabaseTree.load(name)) }
    }
}
