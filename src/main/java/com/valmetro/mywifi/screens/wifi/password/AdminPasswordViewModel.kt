/*
 * View model for the admin-password prompt. After injection it logs the page view and subscribes
 * to boost status updates. Each update is mapped to the group id and to a modem type: RG_FIBRE
 * when the master booster is the modem, UNKNOWN otherwise. The controller sets the boost-sync
 * flag. After sign-in the screen closes, and only when that flag is on does it record the modem
 * type, store the group id, refresh the boost sync and reset the grouping preferences.
 */
package com.valmetro.mywifi.screens.wifi.password

import android.annotation.SuppressLint
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.utils.ext.onNext
import app.boost.GroupingPreferences
import javax.inject.Inject

@SuppressLint("CheckResult")
class AdminPasswordViewModel : BaseAdminPasswordViewModel() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var modemService: ModemStatusService

    @Inject
    lateinit var boostDataSyncService: BoostDataSyncService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var boostV2PreferencesService: GroupingPreferences

    init {
        // Injection must run first, because the lateinit services below are used right after it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.ERROR_ADMIN_PASSWORD)
        // Registered for disposal with the view model.
        addDisposables(
            boostStatusService.statusDataSubject.subscribe(::onBoostNetworkDataChange),
        )
    }

    private fun onBoostNetworkDataChange(boostStatusData: BoostStatusData) {
        viewStateSubject.onNext { copy(
            groupId = boostStatusData.groupId.orEmpty(),
            selectedModemType = when(boostStatusData.masterBoosterType) {
                MasterBoosterType.MODEM -> SelectedModemType.RG_FIBRE
                else -> SelectedModemType.UNKNOWN
            }
        ) }
    }

    fun startBoostSync(boostSync: Boolean) {
        viewStateSubject.onNext { copy(startBoostSync = boostSync) }
    }

    override fun onBackRequested() {
        navigationService.goBack()
    }

    override fun onSignedIn() {
        navigationService.goBack()
        // Without boost sync, sign-in only navigates back.
        if (viewStateSubject.value.startBoostSync) {
            val selectedModemType = viewStateSubject.value.selectedModemType
            // Only a modem master is recorded; other types leave the stored modem type unchanged.
            if (selectedModemType == SelectedModemType.RG_FIBRE) {
                modemService.setSelectedModemType(SelectedModemType.RG_FIBRE)
            }
            // The group id of the network the prompt was raised for (sign-in clears the status data)
            // is saved before the sync refresh so the refresh can read it.
            boostPreferencesService.groupId = boostDataSyncService.newDeviceState.value.groupId
            boostDataSyncService.refreshBoostDataSync(true)
            // Reset only after the refresh has been requested.
            boostV2PreferencesService.reset()
        }
    }
}
