/*
 * Resolves a live stream URL for an event and fetches a TV game payload. getMatchStreamDetails
 * first tries the betradar path, which needs the event's betradarLivestreamLCO. On any error it
 * switches to the IMG path, which needs the IMG stream id, the current date and an IP address from
 * getForbetIpAddress, and signs its request with an MD5 fingerprint. Both paths take the date from
 * getCurrentTime, and small Function objects turn the API responses into StreamingMatchDetails.
 */
package pl.lorlalio.communication.network

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import pl.lorlalio.common.extension.getMillis
import pl.lorlalio.common.ntp.SNTPClient
import pl.lorlalio.common.utils.CryptographyUtils
import pl.lorlalio.communication.IntegrationService
import pl.lorlalio.communication.model.Event
import pl.lorlalio.communication.model.StreamingMatchDetails
import pl.lorlalio.communication.network.model.GeneralResponse
import pl.lorlalio.communication.network.model.StreamingIMGMatchDetailsAPI
import java.time.LocalDate

class IntegrationCommunicationService(
    val retrofitService: IntegrationRetrofitService,
    val imgRetrofitService: LiveStreamingIMGRetrofitService,
    val simpleCommunicationService: SimpleCommunicationService,
) : IntegrationService {

    companion object {
        private const val FINGERPRINT_TEMPLATE = "%s:%s:%d"
        private const val FINGERPRINT_SECRET_KEY = "IMG_SECRET_KEY_PLACEHOLDER"
    }

    /**
     * Any failure of the betradar path, including a missing remote id, starts the IMG request. If
     * that also fails, its error is the one the subscriber receives.
     */
    override fun getMatchStreamDetails(event: Event): Single<StreamingMatchDetails> =
        getStatscoreStreamDetails(event)
            .onErrorResumeNext { getImgStreamDetails(event) }

    override fun getTvBET(): Single<String> =
        retrofitService.getTvBET()
            .map(StreamDataExtractor)

    // Falls back to the device date when the NTP request fails
    private fun getCurrentTime() =
        SNTPClient.getDate()
            .onErrorReturn { LocalDate.now() }

    /**
     * A null IMGStreamId fails the Single at once, with no network call. Otherwise the date and IP
     * are fetched together and combined into a not-yet-subscribed request Single, which flatMap
     * then subscribes to.
     */
    private fun getImgStreamDetails(event: Event): Single<StreamingMatchDetails> =
        event.eventLiveInfo?.IMGStreamId?.let { streamId ->
            getCurrentTime()
                .zipWith(simpleCommunicationService.getForbetIpAddress()) { date, ip ->
                    requestImgStreamInfo(this, event, date, ip)
                }.flatMap(SingleIdentityMapper)
                .map(StreamingMatchDetailsMapper)
        } ?: Single.error(Exception("Missing IMG stream id"))

    private fun requestImgStreamInfo(
        service: IntegrationCommunicationService,
        event: Event,
        date: LocalDate,
        ip: String,
    ): Single<StreamingIMGMatchDetailsAPI> {
        // The same millis value feeds both the fingerprint and the request, so the two always
        // agree.
        val millis = date.getMillis()
        val fingerprint = service.createSignature(
            secret = FINGERPRINT_SECRET_KEY, ip = ip, time = millis
        )

        return service.imgRetrofitService.getStreamInfo(
            event.eventLiveInfo!!.IMGStreamId!!, 151, fingerprint, millis
        )
    }

    /**
     * The date's millis, as a string, go into the "time" header. A null remote id fails
     * immediately, which triggers the IMG fallback in getMatchStreamDetails.
     */
    private fun getStatscoreStreamDetails(event: Event): Single<StreamingMatchDetails> =
        event.eventLiveInfo?.eventLiveInfoExtras?.betradarLivestreamLCO?.let { remoteId ->
            getCurrentTime().flatMap { date ->
                retrofitService.getMatchStreamingDetails(date.getMillis().toString(), remoteId)
                    .map(StreamingDetailsMapper)
            }
        } ?: Single.error(Exception("Missing remote id"))

    /**
     * The secret is used twice: as the first argument to getMD5Hash and as the first field of the
     * formatted text.
     */
    private fun createSignature(secret: String, ip: String, time: Long) =
        CryptographyUtils.getMD5Hash(secret, String.format(FINGERPRINT_TEMPLATE, secret, ip, time))

    private object StreamingMatchDetailsMapper : Function<StreamingIMGMatchDetailsAPI, StreamingMatchDetails> {
        override fun apply(t: StreamingIMGMatchDetailsAPI): StreamingMatchDetails {
            return t.toStreamingMatchDetails()
        }

        private fun StreamingIMGMatchDetailsAPI.toStreamingMatchDetails(): StreamingMatchDetails {
            // A null hlsUrl becomes an empty string, so this mapping never fails on a missing URL.
            return StreamingMatchDetails(streamUrl = this.hlsUrl.orEmpty())
        }
    }

    // Flattens the nested request produced by zipWith
    private object SingleIdentityMapper :
        Function<Single<StreamingIMGMatchDetailsAPI>, SingleSource<out StreamingIMGMatchDetailsAPI>> {
        override fun apply(t: Single<StreamingIMGMatchDetailsAPI>): SingleSource<out StreamingIMGMatchDetailsAPI> {
            return t.let(::passThrough)
        }

        private fun passThrough(stream: Single<StreamingIMGMatchDetailsAPI>): SingleSource<out StreamingIMGMatchDetailsAPI> {
            return stream
        }
    }

    /**
     * Takes nullable data to match the response type of getMatchStreamingDetails.
     */
    private object StreamingDetailsMapper : Function<GeneralResponse<String?>, StreamingMatchDetails> {
        override fun apply(t: GeneralResponse<String?>): StreamingMatchDetails {
            return t.toStreamingDetails()
        }

        /**
         * Null data gives an empty streamUrl, not an error, so this success never falls through to
         * the IMG fallback.
         */
        private fun GeneralResponse<String?>.toStreamingDetails(): StreamingMatchDetails {
            return data?.let { data ->
                StreamingMatchDetails(streamUrl = data)
            } ?: run {
                StreamingMatchDetails(streamUrl = "")
            }
        }
    }

    /**
     * Unwraps the data field of the TV game response. No null handling is done because the field's
     * type is non-null.
     */
    private object StreamDataExtractor : Function<GeneralResponse<String>, String> {
        override fun apply(t: GeneralResponse<String>): String {
            return t.let(::extractData)
        }

        private fun extractData(it: GeneralResponse<String>): String {
            return it.data
        }
    }
}
