/*
 * Holds the device list screen's state as one data class, keeping all devices beside a filtered
 * subset, plus loading, error and unpause-all flags.
 */
package com.valmetro.mywifi.screens.devices.list

import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.contentful.MessagingContent

/**
 * The defaults start in loading with empty lists, and msgErrorUnPauseView holds a string resource
 * id rather than text.
 */
data class DeviceListViewState(
        val filteredDevices: List<DeviceListItem> = emptyList(),
        val allDevices: List<DeviceListItem> = emptyList(),
        val msgErrorUnPauseView: Int = R.string.msg_unpause_all_hdm,
        val loading: Boolean = true,
        val loadingError: Boolean = false,
        val showErrorUnPauseAllView: Boolean = false,
        val unPauseAllInProgress: Boolean = false,
        val unauthenticatedInfo: MessagingContent? = null,
        val showUnPauseAllMenu: Boolean = false
)
