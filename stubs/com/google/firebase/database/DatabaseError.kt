// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError (the
// database client is not served): why a read was cancelled, given to ValueEventListener.onCancelled.
package com.google.firebase.database

class DatabaseError internal constructor(val code: Int, val message: String) {

    override fun toString(): String = "DatabaseError: $message"

    companion object {
        /** The stand-in's data could not be read. */
        const val UNAVAILABLE = -10
    }
}
