/*
 * Holds the group name and device count shown on the success screen.
 */
package com.valmetro.mywifi.screens.deviceGroups

data class DeviceGroupSuccessViewState(val deviceGroupName: String = "",
                                       val deviceNumber: Int = 0)
