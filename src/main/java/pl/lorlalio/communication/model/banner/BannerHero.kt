/*
 * Time-bounded hero banner holding prematch and live ids, three color strings, title and info
 * text.
 */
package pl.lorlalio.communication.model.banner

import java.time.ZonedDateTime

class BannerHero(
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val prematchId: Long,
    val idLive: Long,
    val colorHome: String,
    val colorAway: String,
    val colorBg: String,
    val title: String,
    val info: String
)
