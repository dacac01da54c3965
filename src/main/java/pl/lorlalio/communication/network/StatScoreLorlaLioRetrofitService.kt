/*
 * Retrofit definition of a GET to the league table widget path, relative to the configured base
 * URL, with league_id and `_` as query parameters.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Maybe
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

interface StatScoreLorlaLioRetrofitService {

    companion object {
        const val LEAGUE_TABLE_WIDGET = "pl/partner_event_table.js"
    }

    @GET(LEAGUE_TABLE_WIDGET)
    fun getStatScoreTableWidget(@Query("league_id") leagueId: Long, @Query("_") time: Long): Maybe<ResponseBody>


}
