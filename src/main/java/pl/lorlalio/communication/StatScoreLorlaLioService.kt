/*
 * Declares one call yielding a table widget string for a league, possibly empty.
 */
package pl.lorlalio.communication

import io.reactivex.rxjava3.core.Maybe

interface StatScoreLorlaLioService {

    fun getStatScoreTableWidget(leagueId: Long): Maybe<String>
}
