/*
 * Pairs a league id with whether that league is pinned.
 */
package pl.lorlalio.communication.model

class PinnedLeague(
    var leagueId: Int,
    var isPinned: Boolean
)
