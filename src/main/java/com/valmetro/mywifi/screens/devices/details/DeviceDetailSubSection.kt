/*
 * Models one expandable parent row of the device details list for the expandable recycler view
 * library, which reads its children from the item list and its opening state from the
 * default-expanded flag.
 */
package com.valmetro.mywifi.screens.devices.details

import com.bignerdranch.expandablerecyclerview.model.Parent

data class DeviceDetailSubSection(
    var title: String = "",
    var detailSubSectionItemList: ArrayList<DeviceDetailSubSectionItem> = arrayListOf(),
    var isDefaultExpanded: Boolean = false,
    var isEditVisible: Boolean = false,
    val sectionType: DeviceSectionType,
    var profileName: String = "",
    var profileId: String = "",
    val scheduleId: String = "",
    val scheduleName: String = "",
    val deviceId: String = "",
    val mac: String = "",
    val iconUrl: String = "",
    val yesterdayDataUsage: Double = 0.0,
    val currentWeekDataUsage: Double = 0.0,
    val currentCycleDataUsage: Double = 0.0,
    val onBoardingUser: Boolean = false,
    val supportedModem: Boolean = false,
    val deviceState: DeviceState = DeviceState.RESUMED
) : Parent<DeviceDetailSubSectionItem> {

    /**
     * Returns the backing list itself rather than a copy, so later changes to the list change the
     * children.
     */
    override fun getChildList(): List<DeviceDetailSubSectionItem> {
        return detailSubSectionItemList
    }

    /**
     * Only the default flag sets the starting state here.
     */
    override fun isInitiallyExpanded(): Boolean {
        return isDefaultExpanded
    }
}
