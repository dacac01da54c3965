// Stand-in for Firebase's com.google.firebase.ktx.Firebase (the served Firebase clients need a
// FirebaseApp and Google's servers): the receiver of the Kotlin extensions such as
// com.google.firebase.remoteconfig.ktx.remoteConfig.
package com.google.firebase.ktx

object Firebase
