/*
 * Wraps exactly one message, which, unlike in the last-message wrapper, is non-null.
 */
package pl.lorlalio.communication.network.model.internalmessages

class InternalMessageDetailsDataAPI(
    val message: InternalMessageAPI
)
