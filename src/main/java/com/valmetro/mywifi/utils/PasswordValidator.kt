/*
 * Each validator checks its rules in a fixed order and returns the first failure as an error enum,
 * or NONE when all of them pass.
 */
package com.valmetro.mywifi.utils

/**
 * Rules for Wi-Fi names (SSIDs: 1 to 32 printable ASCII characters, the band suffix included)
 * and Wi-Fi passwords (WPA2 passphrases: 8 to 63 printable ASCII characters, without the
 * characters that the gateways refuse), and for the booster admin password pair.
 */
object PasswordValidator {

    private const val MAX_NAME_LENGTH = 32
    private const val MIN_PASSWORD_LENGTH = 8
    private const val MAX_PASSWORD_LENGTH = 63
    private const val REFUSED_SPECIAL_CHARACTERS = "\"'\\`<>"

    private fun Char.isPrintableAscii() = this in ' '..'~'

    /**
     * Characters are checked before length, and only on fullName, so a 40-character name with an
     * accent reports INVALID_CHARACTER. The length rule catches an empty name or a fullName over
     * 32 and picks the error by band; any other type gives LENGTH_LIMIT.
     */
    fun validateWifiName(name: String, fullName: String, type: WifiNameType): WifiNameError = when {
        !fullName.all { it.isPrintableAscii() } -> WifiNameError.INVALID_CHARACTER
        name.isEmpty() || fullName.length > MAX_NAME_LENGTH -> when (type) {
            WifiNameType.Wifi_2_4 -> WifiNameError.LENGTH_LIMIT_2_4
            WifiNameType.Wifi_5 -> WifiNameError.LENGTH_LIMIT_5
            else -> WifiNameError.LENGTH_LIMIT
        }
        else -> WifiNameError.NONE
    }

    fun validatePassword(password: String): WifiPasswordError = when {
        !password.all { it.isPrintableAscii() } -> WifiPasswordError.INVALID_CHARACTER
        password.any { it in REFUSED_SPECIAL_CHARACTERS } -> WifiPasswordError.INVALID_SPECIAL_CHARACTER
        // E.g. 7 or 64 characters fail, while 8 and 63 pass.
        password.length !in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH -> WifiPasswordError.LENGTH_LIMIT
        else -> WifiPasswordError.NONE
    }

    fun validateWifiPassword(password: String): WifiPasswordError = validatePassword(password)

    /**
     * Checks an admin password against its confirmation.
     */
    fun validate(password: String, confirmation: String): BoostAdminPasswordsError = when {
        // Length is checked first, so a 5-character mismatch reports LENGTH_LIMIT; there is no
        // upper length or character rule here.
        password.length < MIN_PASSWORD_LENGTH -> BoostAdminPasswordsError.LENGTH_LIMIT
        password != confirmation -> BoostAdminPasswordsError.NOT_MATCH
        else -> BoostAdminPasswordsError.NONE
    }
}
