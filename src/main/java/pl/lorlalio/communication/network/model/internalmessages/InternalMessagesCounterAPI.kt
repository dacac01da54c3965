/*
 * Carries a single numeric message count and no message bodies.
 */
package pl.lorlalio.communication.network.model.internalmessages

class InternalMessagesCounterAPI(
    val counter: Int
)
