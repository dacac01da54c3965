package pl.lorlalio.communication.network.interceptor

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import pl.lorlalio.common.provider.ResourcesProvider
import pl.lorlalio.communication.CommunicationCodes
import pl.lorlalio.communication.broadcast.EventsBroadcaster
import pl.lorlalio.communication.model.exceptions.ForbetCommunicationException
import pl.lorlalio.communication.network.model.AuthorizationException
import pl.lorlalio.communication.network.model.MiscErrorAPI

/**
 * Errors of the misc host, whose envelope (GeneralMiscResponse) reports failure as an error object:
 * - no connection: NoNetworkConnectionException after the no-connection broadcast;
 * - an invalid customer token (601, 602): AuthorizationException, on which the misc service
 *   refreshes the token and retries once;
 * - any other error object, or an HTTP error: ForbetCommunicationException with the misc message
 *   for the code and the body text.
 */
class MiscErrorInterceptor(
    private val gson: Gson,
    private val eventsBroadcaster: EventsBroadcaster,
    private val resourcesProvider: ResourcesProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceedOrNoNetwork(eventsBroadcaster)
        val body = response.peekBodyText()
        val error = parseJsonObject(body)
            ?.get(ERROR)
            ?.takeIf { it.isJsonObject }
            ?.let { gson.fromJson(it, MiscErrorAPI::class.java) }

        val errorCode = when {
            error != null -> error.code
            !response.isSuccessful -> response.code
            else -> return response
        }
        response.close()

        val message = CommunicationCodes.getCodeMiscErrorMessage(resourcesProvider, errorCode)
        if (CommunicationCodes.isInvalidMiscSessionErrorCode(errorCode)) {
            throw AuthorizationException(message)
        }
        throw ForbetCommunicationException(errorCode, message, body)
    }

    companion object {
        private const val ERROR = "error"
    }
}
