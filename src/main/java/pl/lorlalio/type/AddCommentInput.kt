/*
 * Holds two required, non-null strings, content and messageId, with data-class equality.
 */
package pl.lorlalio.type

data class AddCommentInput(
  val content: String,
  val messageId: String,
)
