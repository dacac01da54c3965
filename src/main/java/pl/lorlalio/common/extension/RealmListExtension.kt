/*
 * Appends items to the RealmList and returns that same list for chaining.
 */
package pl.lorlalio.common.extension

import io.realm.RealmList

fun <E> RealmList<E>.addAllAndReturn(list: List<E>): RealmList<E> =
    this.apply {
        addAll(list)
    }
