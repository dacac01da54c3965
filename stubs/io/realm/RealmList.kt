// Stand-in for Realm's io.realm.RealmList (Realm's AAR carries native code and a bytecode
// transformer): a plain list held by a model; the in-memory Realm stores its elements with the
// object that holds it.
package io.realm

open class RealmList<E>(vararg items: E) : ArrayList<E>(items.asList())
