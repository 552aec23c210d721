/*
 * Holds one child row: either a title and value pair, or a recommendation with the device name and
 * MAC it concerns.
 */
package com.valmetro.mywifi.screens.network.details.modemDetail

import com.valmetro.mywifi.model.contentful.MessagingContent

data class ModemDetailSubSectionItem(
    var title: String = "",
    var value: String = "",
    var recommendation: MessagingContent? = null,
    val sectionType: ModemSectionType,
    val deviceName: String = "",
    val mac: String = ""
)
