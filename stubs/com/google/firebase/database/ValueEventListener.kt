// Stand-in for Firebase Realtime Database's com.google.firebase.database.ValueEventListener (the
// database client is not served): told the value of a node when attached and on every change.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
