/*
 * Groups nullable per-event fields, mostly strings, that EventLiveInfo reads; only the final
 * stream flag is non-nullable and must always be given.
 */
package pl.lorlalio.communication.model.liveinfo

class EventLiveInfoExtras(
    val periodLength: String?,
    val overtimeLength: String?,
    val advantageRule: String?,
    val matchTieBreakSet: String?,
    val numberOfSets: String?,
    val imgGamingStreamId: Long?,
    val hasLiveChannelMobile: Boolean?,
    val liveScoreProEventId: String?,
    val webViewStreamUrl: String?,
    val betradarLivestreamLCO: String?,
    val hasBetgeniusStream: Boolean
)
