/*
 * Wraps the whole list of messages in one object.
 */
package pl.lorlalio.communication.network.model.internalmessages

class InternalMessageDataAPI(
    val messages: List<InternalMessageAPI>
)
