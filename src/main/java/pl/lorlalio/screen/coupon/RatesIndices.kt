/*
 * Maps a float to the nearest of six fixed steps and back again, using each entry's position in
 * declaration order.
 */
package pl.lorlalio.screen.coupon

import kotlin.math.abs

enum class RatesIndices(val value: Int) {
    START(5),
    TEN(10),
    TWENTY(20),
    FIFTY(50),
    ONE_HUNDRED(100),
    TWO_HUNDRED(200);

    companion object {
        /**
         * Scans every entry for the smallest difference, cut to Int, and returns its index; on a
         * tie the earlier entry wins because the test is strict, so 150 gives ONE_HUNDRED at index
         * 4.
         */
        fun countProgressPosition(value: Float): Int {
            var closestRate = RatesIndices.TWO_HUNDRED
            var minimum = Int.MAX_VALUE
            for (i in values()) {
                val currentDifference = abs(i.value - value).toInt()
                if (currentDifference < minimum) {
                    minimum = currentDifference
                    closestRate = i
                }
            }

            return values().indexOf(closestRate)
        }

        /**
         * Position must lie in 0..5, or the array access throws.
         */
        fun fromPosition(position: Int): RatesIndices = values()[position]
    }
}
