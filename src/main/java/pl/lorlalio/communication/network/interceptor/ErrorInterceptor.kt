package pl.lorlalio.communication.network.interceptor

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.ZonedDateTime
import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.R
import pl.lorlalio.common.extension.formatFullZonedDateTime
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.exceptions.BlockedAccountException
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.persistence.PersistenceStore

/**
 * Turns the failures of the main API into the app's exceptions, which the services and presenters
 * read by code:
 * - no connection: NoNetworkConnectionException (code -1), after the no-connection broadcast;
 * - a GeneralResponse envelope whose code is not a success code, or an HTTP error: a
 *   ForbetCommunicationException with the envelope code (else the HTTP status), the app's message
 *   for that code and the whole body text (the place-bet rejection, 600, carries its per-item
 *   errors in the body's data);
 * - a blocked login (777): BlockedAccountException, with the block end taken from the envelope's
 *   data (epoch milliseconds or an ISO date-time).
 * Bodies without an envelope (raw lists, maps) pass when the HTTP status is a success.
 */
class ErrorInterceptor(
    private val gson: Gson,
    persistenceStore: PersistenceStore,
    private val eventsBroadcaster: EventsBroadcaster,
    private val resourcesProvider: ResourcesProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceedOrNoNetwork(eventsBroadcaster)
        val body = response.peekBodyText()
        val envelope = parseJsonObject(body)
        val envelopeCode = envelope?.intOrNull(CODE)

        val errorCode = when {
            envelopeCode != null && envelopeCode !in SUCCESS_CODES -> envelopeCode
            !response.isSuccessful -> response.code
            else -> return response
        }
        response.close()
        throw createException(errorCode, body, envelope)
    }

    private fun createException(code: Int, body: String, envelope: JsonObject?): ForbetCommunicationException {
        if (code == BLOCKED_ACCOUNT_CODE) {
            blockedTill(envelope)?.let { blockedTill ->
                val message = resourcesProvider.getString(R.string.error_message_code_777)
                    .format(blockedTill.formatFullZonedDateTime())
                return BlockedAccountException(code, message, blockedTill)
            }
        }
        return ForbetCommunicationException(
            code,
            CommunicationCodes.getCodeErrorMessage(resourcesProvider, code),
            body
        )
    }

    private fun blockedTill(envelope: JsonObject?): ZonedDateTime? =
        envelope?.get(DATA)
            ?.takeIf { it.isJsonPrimitive }
            ?.let { gson.fromJson(it, ZonedDateTime::class.java) }

    companion object {
        private const val CODE = "code"
        private const val DATA = "data"

        const val BLOCKED_ACCOUNT_CODE = 777
        val SUCCESS_CODES = 200..299
    }
}
