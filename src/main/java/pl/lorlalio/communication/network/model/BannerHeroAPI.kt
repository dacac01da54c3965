/*
 * Network form of a hero banner with a time window, two match ids, three colour strings and two
 * texts; toBannerHero copies it into the app's BannerHero model.
 */
package pl.lorlalio.communication.network.model

import java.time.ZonedDateTime

import pl.lorlalio.communication.model.banner.BannerHero

class BannerHeroAPI(
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val prematchId: Long,
    val idLive: Long,
    val colorHome: String,
    val colorAway: String,
    val colorBg: String,
    val title: String,
    val info: String
) {
    /**
     * Every field is copied under the same name with no conversion or checks. All nine values are
     * non-null, so no fallbacks are needed, colours stay raw strings and times keep their zones.
     */
    fun toBannerHero(): BannerHero {
        return BannerHero(
            startTime = startTime,
            endTime = endTime,
            prematchId = prematchId,
            idLive = idLive,
            colorHome = colorHome,
            colorAway = colorAway,
            colorBg = colorBg,
            title = title,
            info = info
        )
    }
}
