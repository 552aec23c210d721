/*
 * Models one device group for the expandable list; the library reads its children from devices and
 * its starting expansion from isExpanded.
 */
package com.valmetro.mywifi.screens.network.speedTest

import com.bignerdranch.expandablerecyclerview.model.Parent

data class YourDevicesParent(
    var isExpanded: Boolean = false,
    val icon: Int,
    val name: String,
    val serialNumber: String,
    val devices: List<YourDevicesChild>,
    val isEmptyView: Boolean = false
) : Parent<YourDevicesChild> {
    override fun getChildList(): List<YourDevicesChild> = devices
    override fun isInitiallyExpanded(): Boolean = isExpanded
}
