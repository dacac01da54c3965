/*
 * Turns the carousel list and the optional hero list into one BannersGroup.
 */
package pl.lorlalio.communication.network.model

import pl.lorlalio.communication.model.banner.BannersGroup

class BannersListMainAPI(
    val carousel: BannersListAPI,
    val hero: BannerHeroListAPI?
) {

    fun toBannersGroup(): BannersGroup {
        // Every carousel banner is converted, but only the first hero is kept; a null or empty
        // hero list yields a null hero.
        return BannersGroup(
            carousel = carousel.mobile.map { it.toBanner() },
            hero = hero
?.mobile?.firstOrNull()?.toBannerHero()
        )
    }
}
