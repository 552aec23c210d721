/*
 * Immutable snapshot that the controller's render draws from. osSetting defaults to true so the
 * screen starts undimmed, and every other flag starts false, so nothing is loading or enabled.
 */
package com.valmetro.mywifi.screens.settings

data class PushNotificationSettingsViewState (
        val pushedEnabled: Boolean = false,
        val featuresEnabled: Boolean = false,
        val newDevicesEnabled: Boolean = false,
        val specialOffersEnabled: Boolean = false,
        val valmetroTipsEnabled: Boolean = false,
        val osSetting: Boolean = true,
        val loading: Boolean = false,
        val featuresLoading: Boolean = false,
        val newDevicesLoading: Boolean = false,
        val specialOfferLoading: Boolean = false,
        val valmetroTipsLoading: Boolean = false,
        val showNewDevices: Boolean = false
)
