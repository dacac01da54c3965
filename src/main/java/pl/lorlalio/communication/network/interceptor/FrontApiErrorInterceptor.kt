package pl.lorlalio.communication.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException

/**
 * Errors of the front API, which answers raw lists or GeneralResponse envelopes and needs no
 * session: no connection gives NoNetworkConnectionException after the no-connection broadcast; an
 * envelope with a non-success code, or an HTTP error, gives ForbetCommunicationException with
 * that code, the envelope description (else the HTTP reason) and the body text.
 */
class FrontApiErrorInterceptor(
    private val eventsBroadcaster: EventsBroadcaster
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceedOrNoNetwork(eventsBroadcaster)
        val body = response.peekBodyText()
        val envelope = parseJsonObject(body)
        val envelopeCode = envelope?.intOrNull(CODE)

        val errorCode = when {
            envelopeCode != null && envelopeCode !in ErrorInterceptor.SUCCESS_CODES -> envelopeCode
            !response.isSuccessful -> response.code
            else -> return response
        }
        response.close()
        throw ForbetCommunicationException(
            errorCode,
            envelope?.stringOrNull(DESCRIPTION) ?: response.message,
            body
        )
    }

    companion object {
        private const val CODE = "code"
        private const val DESCRIPTION = "description"
    }
}
