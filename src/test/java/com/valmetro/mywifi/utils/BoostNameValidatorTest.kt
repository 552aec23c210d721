/*
 * Checks the two booster name rules separately: isValidLength on length, and
 * containsSpecialCharacters, which is true for an apostrophe but false for letters, digits, spaces
 * and mixed case.
 */
package com.valmetro.mywifi.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BoostNameValidatorTest {

    @Test
    fun aBoosterNameHasOneToFourteenLettersDigitsOrSpaces() {
        assertTrue(BoostNameValidator.isValidLength("Basement room2"))
        assertFalse(BoostNameValidator.isValidLength(""))
        assertFalse(BoostNameValidator.containsSpecialCharacters("BASEMENT room 2"))
        assertTrue(BoostNameValidator.containsSpecialCharacters("Kid's room"))
    }
}
