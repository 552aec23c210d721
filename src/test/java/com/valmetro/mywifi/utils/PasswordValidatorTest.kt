/*
 * Checks PasswordValidator's three rule sets by the error enum each returns: Wi-Fi passwords,
 * Wi-Fi names, and the booster admin password pair.
 */
package com.valmetro.mywifi.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordValidatorTest {

    @Test
    fun wifiPasswordRules() {
        assertEquals(WifiPasswordError.NONE, PasswordValidator.validatePassword("Secret-123"))
        assertEquals(WifiPasswordError.LENGTH_LIMIT, PasswordValidator.validatePassword("short"))
        // validateWifiPassword, a separate entry from validatePassword, refuses 64 characters.
        assertEquals(WifiPasswordError.LENGTH_LIMIT, PasswordValidator.validateWifiPassword("a".repeat(64)))
        assertEquals(WifiPasswordError.INVALID_CHARACTER, PasswordValidator.validatePassword("mot-de-passé"))
        assertEquals(WifiPasswordError.INVALID_SPECIAL_CHARACTER, PasswordValidator.validatePassword("pass\"word1"))
    }

    @Test
    fun wifiNameCountsTheBandSuffix() {
        // 29 characters passes alone and with -5G (32 in all) but not with -5GHz (34), so the 5
        // GHz name limit lies between 32 and 33.
        val name = "n".repeat(29)
        assertEquals(WifiNameError.NONE, PasswordValidator.validateWifiName(name, name, WifiNameType.Standard))
        assertEquals(WifiNameError.NONE, PasswordValidator.validateWifiName(name, name + "-5G", WifiNameType.Wifi_5))
        assertEquals(WifiNameError.LENGTH_LIMIT_5, PasswordValidator.validateWifiName(name, name + "-5GHz", WifiNameType.Wifi_5))
        assertEquals(WifiNameError.LENGTH_LIMIT, PasswordValidator.validateWifiName("", "", WifiNameType.Standard))
        assertEquals(WifiNameError.INVALID_CHARACTER, PasswordValidator.validateWifiName("café", "café", WifiNameType.Standard))
    }

    @Test
    fun adminPasswordPair() {
        // A matching pair that is too short still fails on length. The next two are long enough
        // and differ only by one added character.
        assertEquals(BoostAdminPasswordsError.LENGTH_LIMIT, PasswordValidator.validate("abc", "abc"))
        assertEquals(BoostAdminPasswordsError.NOT_MATCH, PasswordValidator.validate("admin1234", "admin12345"))
        assertEquals(BoostAdminPasswordsError.NONE, PasswordValidator.validate("admin1234", "admin1234"))
    }
}
