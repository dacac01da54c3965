/*
 * Promotion kinds. Their declaration order sets the fallback Promotion ids.
 */
package pl.lorlalio.communication.model

enum class PromotionType {
    MAIN_BALANCE,
    WAGER_BONUS,
    TAX_FACTOR_PROMOTION,
}
