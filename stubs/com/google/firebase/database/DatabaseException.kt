// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseException (the
// database client is not served): thrown when a value can't be converted to or from the tree.
package com.google.firebase.database

class DatabaseException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
