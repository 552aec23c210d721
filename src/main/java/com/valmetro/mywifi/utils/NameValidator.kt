/*
 * Applies one rule to names, display names and group names: non-empty and at most 32 characters.
 */
package com.valmetro.mywifi.utils

object NameValidator {

    fun isValidName(name: String): Boolean =
        name.isNotEmpty() && name.length <= 32

    fun isValidDisplayName(name: String): Boolean =
        name.isNotEmpty() && name.length <= 32

    fun isValidGroupName(name: String): Boolean =
        name.isNotEmpty() && name.length <= 32
}
