/*
 * Lists bet kinds with numeric ids and derives one from a coupon. Simple coupons map by their
 * checked item count, and other coupons map by combination size.
 */
package pl.lorlalio.communication.model

enum class BetType(val id: Int) {
    ACCUMULATOR(0), SINGLES(1), DOUBLES(2), TRIPLES(3), FOUR_FOLD(4), FIVE_FOLD(5), SIX_FOLD(6),
    SEVEN_FOLD(7), EIGHT_FOLD(8), NINE_FOLD(9), TEN_FOLD(10), ELEVEN_FOLD(11), TWELVE_FOLD(12),
    THIRTEEN_FOLD(13), SINGLE(100);

    /**
     * True for every fold kind, including SINGLES; false only for ACCUMULATOR and SINGLE.
     */
    val isSystemType: Boolean
        get() = this != ACCUMULATOR && this != SINGLE


    companion object {
        fun betTypeFromCoupon(coupon : Coupon): BetType {
            return when(coupon.betType) {
                CouponBetType.SIMPLE -> {
                    when(coupon.checkedItemsCount) {
                        // A simple coupon with exactly one checked item gives SINGLE; any other
                        // count, zero included, gives ACCUMULATOR.
                        1 -> SINGLE
                        else -> ACCUMULATOR
                    }
                }
                else -> {
                    // Sizes 1 to 13 map to the matching kind (3 gives TRIPLES); any value outside
                    // that range falls back to SINGLES.
                    return when(coupon.combinationItems) {
                        1 -> SINGLES
                        2 -> DOUBLES
                        3 -> TRIPLES
                        4 -> FOUR_FOLD
                        5 -> FIVE_FOLD
                        6 -> SIX_FOLD
                        7 -> SEVEN_FOLD
                        8 -> EIGHT_FOLD
                        9 -> NINE_FOLD
                        10 -> TEN_FOLD
                        11 -> ELEVEN_FOLD
                        12 -> TWELVE_FOLD
                        13 -> THIRTEEN_FOLD
                        else -> SINGLES
                    }
                }
            }
        }
    }


}
