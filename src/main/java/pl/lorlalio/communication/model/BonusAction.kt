/*
 * Bonus actions, each carrying its lowercase name as bonusName.
 */
package pl.lorlalio.communication.model

enum class BonusAction(val bonusName: String) {
    ACTIVATE("activate"),
    REJECT("reject"),
    CANCEL("cancel")
}
