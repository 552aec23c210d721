/*
 * One title and value row in a device detail section, with an optional recommendation.
 */
package com.valmetro.mywifi.screens.devices.details

import com.valmetro.mywifi.model.contentful.MessagingContent

data class DeviceDetailSubSectionItem(
    var title: String = "",
    var value: String = "",
    var recommendation: MessagingContent? = null,
    val sectionType: DeviceSectionType
)
