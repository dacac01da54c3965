/*
 * Carries an offer's optional rules page URL and player info text.
 */
package pl.lorlalio.communication.network.model

class BonusOfferPlayerInfo(
    val rulesPageUrl: String?,
    val playerInfo: String?
)
