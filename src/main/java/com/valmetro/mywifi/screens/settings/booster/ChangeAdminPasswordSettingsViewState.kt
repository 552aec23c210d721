/*
 * Holds the text of the three admin password fields, whether the current password was wrong,
 * per-field errors defaulting to NONE, and whether progress shows.
 */
package com.valmetro.mywifi.screens.settings.booster

import com.valmetro.mywifi.utils.BoostAdminPasswordsError

data class ChangeAdminPasswordSettingsViewState constructor(
    val currentAdminPassword: String = "",
    val newAdminPassword: String = "",
    val confirmNewAdminPassword: String = "",

    val wrongCurrentAdminPassword: Boolean = false,
    val newAdminPasswordError: BoostAdminPasswordsError = BoostAdminPasswordsError.NONE,
    val confirmNewAdminPasswordError: BoostAdminPasswordsError = BoostAdminPasswordsError.NONE,
    val progressVisible: Boolean = false
)
