/*
 * Builds the booster detail screen state for one device and handles its dismiss, info and restart
 * actions. After injection, the init block combines the device status stream, the app language and
 * the Wi-Fi connectivity state. Each distinct combination rebuilds the header, device and network
 * sections in refreshData and publishes them with the device's serial number. The restart action
 * later reads that stored serial number, so it gets a real value only after a refresh has found
 * the device.
 */
package com.valmetro.mywifi.screens.network.boostv2detail

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.model.bff.DevicesWithCCEnabledData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusData
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostAnalyticsPage
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WiFiConnectivityState
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BoostV2DetailsViewModel(val deviceId: String) :
    BaseViewModel<BoostV2DetailsViewState>() {

    private val stateSubject = BehaviorSubject.createDefault(BoostV2DetailsViewState())
    lateinit var dateTimeProviderService: DateTimeFormatHelper

    lateinit var languageChangeService: LanguageChangeService

    lateinit var stringService: ResourceStrings

    lateinit var analyticsService: AnalyticsService

    lateinit var wifiConnectivityService: WiFiConnectivityMonitor

    lateinit var ccEnabledDevicesStatusService: CCEnabledDevicesStatusService

    init {
        // Injection must come first, because every lateinit service used below, including
        // analytics on the next line, is unset until this call returns and would throw if read
        // earlier.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackBoostPage(BoostAnalyticsPage.BOOST_V2_DETAILS)

        // combineLatest emits only once all three sources have emitted, then on any change. The
        // language is part of the input so that all resource strings are resolved again when it
        // changes. distinctUntilChanged compares the Triple by equality, so an identical
        // combination does not trigger a rebuild.
        addDisposables(
            Observables
                .combineLatest(
                    ccEnabledDevicesStatusService
                        .statusDataSubject,
                    languageChangeService.languageObservable,
                    wifiConnectivityService.getConnectivityStateSubject()
                ) { ccEnabledDevicesStatusEvent, appLanguage, connectivityState ->
                    Triple(
                        ccEnabledDevicesStatusEvent,
                        appLanguage,
                        connectivityState
                    )
                }
                .distinctUntilChanged()
                .subscribe(this::refreshData)
        )
    }

    override val viewStateSubject: BehaviorSubject<BoostV2DetailsViewState> get() {
        return stateSubject
    }

    private fun refreshData(inputs: Triple<CCEnabledDevicesStatusData, String, WiFiConnectivityState>) {
        val detailsList = arrayListOf<BoostV2DetailSubSection>()
        val status = arrayListOf<BoostV2DetailSubSectionItem>()
        val networkSection = arrayListOf<BoostV2DetailSubSectionItem>()
        // This is null when the status data holds no device with this id, and every later step
        // then falls back to a red halo, a single Offline status row and an empty serial number; a
        // null isAlive is treated the same as false.
        val device: DevicesWithCCEnabledData? =
            inputs.first.boostV2Devices
                .firstOrNull { boostV2Device ->
                    boostV2Device.deviceId == deviceId
                }
        // Header section; the halo colour reflects whether the device is online
        detailsList.add(
            BoostV2DetailSubSection(
                title = stringService.getResourceString(R.string.boost_wifi_6_name),
                icon =
                    when (device?.isAlive) {
                        true -> R.drawable.ic_boost_v2_halo_green
                        else -> R.drawable.ic_boost_v2_halo_red
                    },
                sectionType = BoostV2SectionType.HEADER
            )
        )
        status.add(
            BoostV2DetailSubSectionItem(
                stringService.getResourceString(R.string.status),
                stringService.getResourceString(
                    when (device?.isAlive) {
                        true -> R.string.online
                        else -> R.string.offline
                    }
                ),
                BoostV2SectionType.DEVICE
            )
        )

        // Uptime is shown only for a live device: an offline device or a null isAlive gives null
        // here, and the next step filters out an empty lastBootupTime, so the row is skipped in
        // either case.
        val uptime = device?.let {
            if (it.isAlive == true) it.lastBootupTime else null
        }

        uptime?.takeIf { it.isNotEmpty() }?.let {
            status.add(
                BoostV2DetailSubSectionItem(
                    stringService.getResourceString(R.string.field_uptime),
                    dateTimeProviderService.formatUptime(it),
                    BoostV2SectionType.DEVICE
                )
            )
        }
        // The firmware, model and serial rows follow the same rule, where a null or empty value
        // omits the row, so the device section holds between one and five rows.
        device?.firmwareVersion?.takeIf { it.isNotEmpty() }?.let {
            status.add(
                BoostV2DetailSubSectionItem(
                    stringService.getResourceString(R.string.field_firmware),
                    it,
                    BoostV2SectionType.DEVICE
                )
            )
        }
        device?.modelName?.takeIf { it.isNotEmpty() }?.let {
            status.add(
                BoostV2DetailSubSectionItem(
                    stringService.getResourceString(R.string.field_model),
                    it,
                    BoostV2SectionType.DEVICE
                )
            )
        }
        device?.serialNumber?.takeIf { it.isNotEmpty() }?.let {
            status.add(
                BoostV2DetailSubSectionItem(
                    stringService.getResourceString(R.string.field_serial_number),
                    it,
                    BoostV2SectionType.DEVICE
                )
            )
        }
        device?.ipAddress?.takeIf { it.isNotEmpty() }?.let {
            networkSection.add(
                BoostV2DetailSubSectionItem(
                    stringService.getResourceString(R.string.ip_address),
                    it,
                    BoostV2SectionType.NETWORK
                )
            )
        }

        // The order of adding fixes the on-screen order, and the adapter treats parent position 0
        // as the header with the restart control.
        detailsList.add(
            BoostV2DetailSubSection(
                title = stringService.getResourceString(R.string.device),
                detailSubSectionItemList = status,
                isDefaultExpanded = true,
                sectionType = BoostV2SectionType.DEVICE
            )
        )
        detailsList.firstOrNull { it.sectionType == BoostV2SectionType.DEVICE }?.title = stringService.getResourceString(R.string.device)

        // The network section starts expanded only when there are no device details
        detailsList.add(
            BoostV2DetailSubSection(
                title = stringService.getResourceString(R.string.network),
                detailSubSectionItemList = networkSection,
                isDefaultExpanded = status.isEmpty(),
                sectionType = BoostV2SectionType.NETWORK
            )
        )
        detailsList.firstOrNull { it.sectionType == BoostV2SectionType.NETWORK }?.title = stringService.getResourceString(R.string.network)

        // Publishes the whole rebuilt list at once, clears the loading flag and stores the serial
        // number that the restart call reads; a missing device stores an empty string.
        stateSubject.onNext {
            copy(
                details = detailsList,
                loading = false,
                serialNumber = device?.serialNumber ?: ""
            )
        }
    }

    fun onDismissClick() {
        dialogs.onNext(DismissEvent)
    }

    fun onInfoClick() {
        dialogs.onNext(BoostV2DetailsItem())
    }

    /**
     * Marks the network as restarting, runs the request on the IO dispatcher and clears the flag
     * in finally, whether the call succeeds, reports failure or throws.
     */
    fun onRestartConfirmClick() {
        stateSubject.onNext { copy(networkRestarting = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The value assertion holds because the subject was created with a default state,
                // even before any refresh.
                val restartResponse = ccEnabledDevicesStatusService.restartBooster(
                    viewStateSubject.value!!.serialNumber
                )

                // Only an explicit false counts as failure, so a null success raises no dialog.
                if (restartResponse.data.success == false) {
                    dialogs.onNext(BoostV2DetailsEvent())
                }
            } catch (e: Exception) {
                // An exception is reported to Crashlytics and raises the same failure event as a
                // false response.
                FirebaseCrashlytics.getInstance().recordException(e)
                dialogs.onNext(BoostV2DetailsEvent())
            } finally {
                stateSubject.onNext { copy(networkRestarting = false) }
            }
        }
    }
}
