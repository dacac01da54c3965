/*
 * Holds the optional extra settings of a live event. Every field is nullable: ten are strings, one
 * stream id is a Long and one channel flag is a Boolean.
 */
package pl.lorlalio.communication.network.model.liveevents

data class LiveEventExtrasApi(
    val PeriodLength: String?,
    val OvertimeLength: String?,
    val AdvantageRule: String?,
    val MatchTieBreakSet: String?,
    val NumberOfSets: String?,
    val liveScoreProEventId: String?,
    val imgGamingStreamId: Long?,
    val hasLiveChannelMobile: Boolean?,
    val twitchTvStreamUrl: String?,
    val betradarLivestreamLCO: String?,
    val RTSMunityLiveStream: String?,
    val BetgeniusStreamingPhase: String?
)
