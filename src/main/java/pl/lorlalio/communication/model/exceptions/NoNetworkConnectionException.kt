/*
 * Communication error for a missing network connection, always with code -1.
 */
package pl.lorlalio.communication.model.exceptions

class NoNetworkConnectionException : ForbetCommunicationException(-1)
