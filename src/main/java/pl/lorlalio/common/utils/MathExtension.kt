/*
 * Factorial and binomial coefficient in Long arithmetic. Both throw IllegalArgumentException for
 * negative arguments.
 */
package pl.lorlalio.common.utils

class MathExtension {

    companion object {
        /**
         * Multiplies the k top factors and divides by k!. For example, n=5 and k=2 gives 4·5=20,
         * and 20/2=10. Products wrap silently once they pass Long range.
         */
        fun binomial(n: Int, k: Int): Long {
            if (n < 0 || k < 0) {
                throw IllegalArgumentException("negative numbers not allowed")
            }
            var ret: Long = 1
            // When k equals n the loop is skipped and the result is 1. When k is 0 the range is
            // empty and the division is by 0!=1.
            if (k != n) {
                for (i in n - k + 1..n) {
                    ret *= i.toLong()
                }
                ret /= factorial(k)
            }
            return ret
        }

        fun factorial(n: Int): Long {
            if (n < 0) {
                throw IllegalArgumentException("negative numbers not allowed")
            }
            var ret: Long = 1
            // The range is empty for n of 0 or 1, so those give 1. Results above 20! wrap past
            // Long range.
            for (i in 2..n) {
                ret *= i.toLong()
            }
            return ret
        }
    }
}
