/*
 * Gathers every value the overview screen shows into one data class, from data usage, billing and
 * network data to device groups, pause status, firmware flags and Cujo cards. Its fields are
 * read-only apart from cujoMigration, so most changes mean building a new instance, for example
 * with copy(). Each parameter has a default, so OverviewViewState() gives a starting state with
 * UNSUPPORTED modem type and FRESH connectivity.
 */
package com.valmetro.mywifi.screens.overview

import com.valmetro.mywifi.model.contentful.MessagingContent
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.platform.WiFiConnectivityState

/**
 * Most defaults are false, zero, empty or null, with four exceptions: toggleHideDataUsageSection
 * and loadingDevicesTraffic start true, firmwareVersionAvailable starts at -1, and
 * topDevicesTraffic starts null rather than empty. A freshly built state therefore reads as
 * traffic still loading, with no list yet. Because this is a data class, equals compares every
 * constructor field, including the mutable cujoMigration.
 */
data class OverviewViewState(
        val dataUsage: DataUsage = DataUsage(),
        val billingInfo: BillingInfo = BillingInfo(),
        val networkViewData: NetworkViewData = NetworkViewData(),
        val groupDeviceData: GroupDeviceData = GroupDeviceData(),
        val devicesPaused: Int = 0,
        val isUnsupported: Boolean = false,
        val isUnavailable: Boolean = false,
        val showCujoUnavailableCard: Boolean = false,
        val showCujoUnPauseAllCard: Boolean = false,
        val unPauseAllInProgress: Boolean = false,
        val hasBoostersInstalled: Boolean = false,
        val modemType: BffModemType = BffModemType.UNSUPPORTED,
        val connectivityState: WiFiConnectivityState = WiFiConnectivityState.FRESH,
        val isOnBoardingInProgress: Boolean = false,
        val isAccessPointDataCreated: Boolean = false,
        val locationDeniedOverlayVisible: Boolean = false,
        val isQuebecCustomer: Boolean = false,
        val toggleHideDataUsageSection: Boolean = true,
        val unsupportedTitle: String = "",
        val unsupportedBody1: String = "",
        val unsupportedBody2: String = "",
        val unsupportedBody3: String = "",
        val providerTip: MessagingContent? = null,
        val unauthenticatedInfo: MessagingContent? = null,
        var cujoMigration: Boolean = false,
        val topDevicesTraffic: List<DeviceTraffic>? = null,
        val currentTrafficEmpty: Boolean = false,
        val loadingDevicesTraffic: Boolean = true,
        val isCujo: Boolean = false,
        val providerServiceCardEnable: Boolean = false,
        val showHdmCujoFailureCard: Boolean = false,
        val deviceTabEnable: Boolean = false,
        val showErrorMessage:Boolean = false,
        val showWifiTrafficCard: Boolean = false,
        val showPausedDevicesLabel:Boolean = false,
        val firmwareUpdateAvailable: Boolean = false,
        val firmwareVersionAvailable: Int = -1,
        val isLoading: Boolean = false,
        val showDevices: Boolean = false,
        val isPauseEnabled: Boolean = false,
        val deviceCount: Int = 0,
        val pausingDevices: List<String> = emptyList(),
        val deviceLimit: Int = 0
)
