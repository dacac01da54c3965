/*
 * Returns every selection of permutationLength items that keeps the list order. It works
 * recursively: it fixes a first item, then joins it with each selection of one fewer item taken
 * from the items after it.
 */
package pl.lorlalio.common.utils

class PermutationUtils {

    companion object {
        fun <T> createPermutation(items: List<T>, permutationLength: Int): List<List<T>> {

            // A length that is zero or negative, or longer than the list, gives an empty result.
            if (items.size < permutationLength || permutationLength <= 0) {
                return emptyList()
            }

            if (permutationLength == 1) {
                return items.map { listOf(it) }
            }

            // This returns the input list itself as the only selection.
            if (items.size == permutationLength) {
                return listOf(items)
            }

            val array = mutableListOf<List<T>>()
            (0..items.size - permutationLength).forEach { index ->
                createPermutation(
                    items = items.subList(index + 1, items.size),
                    permutationLength = permutationLength - 1
                ).map { arrayItem ->
                    val newList = mutableListOf<T>()
                    // For [a,b,c] and length 2, index 0 pairs a with [b] and [c], and index 1
                    // pairs b with [c]. That gives [a,b], [a,c] and [b,c].
                    newList.add(items[index])
                    newList.addAll(arrayItem)
                    array.add(newList)
                }
            }

            return array
        }
    }
}
