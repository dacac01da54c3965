/*
 * Network model holding only the URL of an offer's rules page.
 */
package pl.lorlalio.communication.network.model

class OfferPlayerInfo(
    val rulesPageUrl: String
)
