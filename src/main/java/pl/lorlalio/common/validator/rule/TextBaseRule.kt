package pl.lorlalio.common.validator.rule

/**
 * Common base for rules whose input is plain text.
 */
abstract class TextBaseRule(errorMessage: String) : InputRule<String>(errorMessage)
