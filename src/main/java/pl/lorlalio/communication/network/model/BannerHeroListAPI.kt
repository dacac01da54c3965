/*
 * Wraps the hero banners supplied for mobile in a non-null list.
 */
package pl.lorlalio.communication.network.model

class BannerHeroListAPI(
    val mobile: List<BannerHeroAPI>
)
