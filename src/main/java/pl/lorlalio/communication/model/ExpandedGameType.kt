/*
 * Mutable holder pairing a game type id with expanded and favourite flags.
 */
package pl.lorlalio.communication.model

class ExpandedGameType(var gameTypeId: String, var expanded: Boolean, var isFavourite: Boolean)
