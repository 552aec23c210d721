/*
 * Immutable state for a boost admin-password step: entered password, optional check error,
 * nullable restart flag, connecting spinner, sync trigger, group id and modem type.
 */
package com.valmetro.mywifi.screens.boost

import com.valmetro.mywifi.service.SelectedModemType

data class BaseAdminPasswordViewState(
    val adminPassword: String = "",
    val errorCheckPassword: ErrorCheckPassword? = null,
    val restartValidation: Boolean? = null,
    val progressConnectingVisible: Boolean = false,
    val startBoostSync: Boolean = false,
    val groupId: String = "",
    val selectedModemType: SelectedModemType = SelectedModemType.UNKNOWN,
) : BoostScreenBase()
