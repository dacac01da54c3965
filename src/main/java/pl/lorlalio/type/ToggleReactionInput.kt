/*
 * Carries a message id and the chosen reaction for toggling a reaction.
 */
package pl.lorlalio.type

data class ToggleReactionInput(
  val messageId: String,
  val reaction: ReactionOption
)
