/*
 * Maps an outcome count to a row width: one gives one, three gives three, and any other count
 * gives two.
 */
package pl.lorlalio.communication.model

class GameOutcomesLayouter {
    companion object {
        fun layoutItemsCount(outcomesCount: Int): Int {
            return when (outcomesCount) {
                1 -> 1
                3 -> 3
                else -> 2
            }
        }
    }
}
