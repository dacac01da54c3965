/*
 * Abstract base that makes every concrete chat content subclass expose a Long messageId.
 */
package pl.lorlalio.communication.model.chat

abstract class ChatBaseContent {
    abstract val messageId: Long
}
