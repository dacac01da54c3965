/*
 * Bonus states with fixed numeric ids 0 to 3.
 */
package pl.lorlalio.communication.model

enum class BonusStatus(val id: Int) {
    ACTIVE(0), WAITING(1), HISTORY(2), TAX_FACTOR(3)
}
