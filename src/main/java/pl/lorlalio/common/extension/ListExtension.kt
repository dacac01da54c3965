/*
 * Copies both lists into a new list; inside apply, addAll resolves to the MutableList member, not
 * to this infix function.
 */
package pl.lorlalio.common.extension

infix fun <T> List<T>.addAll(other: List<T>): List<T> {
    return mutableListOf<T>().apply {
        addAll(this@addAll)
        addAll(other)
    }
}
