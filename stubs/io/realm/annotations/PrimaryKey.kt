// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm's AAR carries native code and a
// bytecode transformer, so it can't run here): marks the field the in-memory Realm stand-in
// (io.realm.Realm) uses to keep one object per key in insertOrUpdate.
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
