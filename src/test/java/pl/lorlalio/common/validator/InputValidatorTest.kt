/*
 * Checks two validators. InputValidator must report only the failing field and clear its inputs
 * after validate. PeselNumberRule must require both a correct check digit and a birth date that
 * matches the number.
 */
package pl.lorlalio.common.validator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.lorlalio.common.validator.rule.PasswordRule
import pl.lorlalio.common.validator.rule.PeselNumberRule
import pl.lorlalio.common.validator.rule.PeselNumberRule.PeselNumberInput
import java.time.LocalDate

class InputValidatorTest {

    @Test
    fun reportsEveryFailedRuleOfAFieldAndForgetsTheValues() {
        val validator = InputValidator()
            .addRule(1, PasswordRule("weak"))
            .addRule(2, PasswordRule("weak2"))
            .addFieldInput(1, "short1A")
            .addFieldInput(2, "LongEnough123")
        val result = validator.validate()
        assertEquals(listOf(1), result.validationErrors.map { it.fieldId })
        assertEquals(listOf("weak"), result.validationErrors[0].errors)
        // A second validate with no inputs reports nothing, showing that the earlier values were
        // not kept.
        assertTrue(validator.validate().validationErrors.isEmpty())
    }

    @Test
    fun peselNeedsChecksumAndBirthDateWithCenturyOffset() {
        val rule = PeselNumberRule("pesel")
        // Weights 1,3,7,9,1,3,7,9,1,3 over the first ten digits sum to 101, and (10 − 1) mod 10 =
        // 9, which matches the last digit. Month 05 means the 1900s; a date in 2044 would need
        // month 25.
        assertTrue(rule.validate(PeselNumberInput("44051401359", LocalDate.of(1944, 5, 14))))
        assertFalse(rule.validate(PeselNumberInput("44051401358", LocalDate.of(1944, 5, 14))))
        assertFalse(rule.validate(PeselNumberInput("44051401359", LocalDate.of(2044, 5, 14))))
        assertFalse(rule.validate(PeselNumberInput("44051401359", null)))
    }
}
