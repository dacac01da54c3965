// Stand-in for Firebase Realtime Database's com.google.firebase.database.PropertyName (the
// database client is not served): names the database key of a field or of a property's
// getter/setter; DataSnapshot.getValue(Class) honours it.
package com.google.firebase.database

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)
