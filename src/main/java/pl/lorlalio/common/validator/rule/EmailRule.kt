/*
 * Checks email text against the Android platform email address pattern.
 */
package pl.lorlalio.common.validator.rule

import android.util.Patterns

class EmailRule(errorMessage: String) : PatternRule(Patterns.EMAIL_ADDRESS, errorMessage)
