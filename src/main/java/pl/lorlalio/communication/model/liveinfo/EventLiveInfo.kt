/*
 * Carries one event's live state and derives stream, tracker, country and pre-start flags; the
 * stream and tracker values read the optional extras, so they are null or false when extras are
 * missing.
 */
package pl.lorlalio.communication.model.liveinfo

import pl.lorlalio.communication.Country

class EventLiveInfo(
    val score: String?,
    val result: String?,
    val remoteStatus: Long?,
    val sportId: Long,
    val parentId: Long?,
    val sportName: String?,
    val sportSortOrder: Int,
    val categorySortOrder: Int,
    val parentSortOrder: Int,
    val parentName: String?,
    val time: Long?,
    val periodTimeLeft: String?,
    val infos: Map<String, List<LiveInfo>>,
    val eventLiveInfoExtras: EventLiveInfoExtras?,
    val servingTeam: Int?,
    val partialScores: List<List<String>>,
    val liveMatchStatusType: Int,
    val parentCategoryCountryCode: String?,
    val eventRemoteId: String?,
) {
    /**
     * Only the first entry for the key is returned; a missing key or an empty list gives null.
     */
    fun getInfoWithType(type: String): LiveInfo? = infos[type]?.firstOrNull()

    /**
     * Returns eventRemoteId, not an extras field, and only when the extras flag is true.
     */
    val betgeniusStreamId: String?
        get() = eventLiveInfoExtras?.takeIf { it.hasBetgeniusStream }?.let { eventRemoteId }

    val IMGStreamId: Long?
        get() = eventLiveInfoExtras?.imgGamingStreamId

    val country: Country?
        get() = Country.fromCountryCode(parentCategoryCountryCode)

    /**
     * True if any of four extras fields signals a stream; a null hasLiveChannelMobile counts as
     * false.
     */
    val isLiveStreamAvailable: Boolean
        get() = eventLiveInfoExtras?.takeIf {
            it.hasLiveChannelMobile == true
        } != null || eventLiveInfoExtras?.imgGamingStreamId != null ||
                eventLiveInfoExtras?.webViewStreamUrl != null ||
                eventLiveInfoExtras?.hasBetgeniusStream == true

    val isEventBeforeStart: Boolean
        get() = liveMatchStatusType == EVENT_BEFORE_START_STATUS_TYPE

    val isLiveTrackerAvailable: Boolean
        get() = eventLiveInfoExtras?.liveScoreProEventId != null

    companion object {
        private const val EVENT_BEFORE_START_STATUS_TYPE = 1
    }
}
