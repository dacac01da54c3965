/*
 * Groups carousel banners with an optional hero banner that may be null.
 */
package pl.lorlalio.communication.model.banner

class BannersGroup(
    val carousel: List<Banner>,
    val hero: BannerHero?
)
