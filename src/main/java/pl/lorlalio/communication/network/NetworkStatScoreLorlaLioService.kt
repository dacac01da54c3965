/*
 * Loads the league table widget for a league and returns its body as a String inside a Maybe. Each
 * request also sends the current time, converted by getMillis, as the `_` query value, so the
 * request URL changes with the clock. The body is read by one shared stateless mapper.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import okhttp3.ResponseBody
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.communication.StatScoreLorlaLioService
import java.time.ZonedDateTime

class NetworkStatScoreLorlaLioService(
    private val statScoreLorlaLioRetrofitService: StatScoreLorlaLioRetrofitService
) : StatScoreLorlaLioService {
    override fun getStatScoreTableWidget(leagueId: Long): Maybe<String> =
        statScoreLorlaLioRetrofitService.getStatScoreTableWidget(
            leagueId = leagueId,
            time = ZonedDateTime.now().getMillis()
        ).map(ResponseBodyReader.instance)

    private class ResponseBodyReader : Function<ResponseBody, String> {

        companion object {
            val instance = ResponseBodyReader()
        }

        override fun apply(t: ResponseBody): String = readBody(t)

        private fun readBody(body: ResponseBody): String = body.string()
    }
}
