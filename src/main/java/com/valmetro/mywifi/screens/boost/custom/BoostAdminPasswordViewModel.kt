/*
 * Supplies the admin-password step of the boost flow with group and modem data and decides what
 * happens after sign-in. It injects its services, subscribes to boost status updates to keep
 * groupId and selectedModemType in the view state, and sets startBoostSync to true at creation.
 * Back, next and cancel actions go to the standard or the QC flow service, depending on the link
 * provider.
 */
package com.valmetro.mywifi.screens.boost.custom

import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewModel
import com.valmetro.mywifi.screens.boost.BaseAdminPasswordViewState
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.SelectedModemType
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostFlowService
import com.valmetro.mywifi.service.boost.BoostFlowServiceQC
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.MasterBoosterType
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.updateState

class BoostAdminPasswordViewModel : BaseAdminPasswordViewModel() {

    init {
        // Injection must come before the subscription below, because it reads the lateinit
        // boostStatusService.
        MyWifiApp.appComponent.inject(this)
        addDisposables(
            boostStatusService.statusDataSubject.subscribe { data -> onBoostNetworkDataChange(data) },
        )

        startBoostSync(true)
    }

    private fun onBoostNetworkDataChange(boostStatusData: BoostStatusData) {
        viewStateSubject.updateState {
            // A null groupId is stored as an empty string.
            copy(
                groupId = boostStatusData.groupId.orEmpty(),
                selectedModemType =

                    if (boostStatusData.masterBoosterType == MasterBoosterType.MODEM) {
                        SelectedModemType.RG_FIBRE
                    } else {
                        SelectedModemType.UNKNOWN
                    }
            )
        }


    }

    private fun startBoostSync(value: Boolean) {
        viewStateSubject.updateState {
            copy(startBoostSync = value)
        }
    }

    override fun onBackRequested() {
        if (linkProviderService.isStandardProvider()) boostFlowService.navigateBack() else boostFlowServiceQC.navigateBack()
    }

    override fun onSignedIn() {
        // Because init sets startBoostSync to true, this branch runs unless the flag is changed
        // later. It saves the group ID and SSID before refreshing the sync.
        if ((viewStateSubject.value as BaseAdminPasswordViewState).startBoostSync) {
            boostPreferencesService.groupId = (viewStateSubject.value as BaseAdminPasswordViewState).groupId
            // Throws if tempConfigSubject has not emitted a config yet.
            boostPreferencesService.networkSSID = boostStatusService.tempConfigSubject.value!!.ssid
            boostDataSyncService.refreshBoostDataSync(true)
        }

        // Standard providers move on to the next flow step; any other provider to the next QC step.
        if (linkProviderService.isStandardProvider()) boostFlowService.advanceStep() else boostFlowServiceQC.goToNextStep()

    }

    lateinit var boostDataSyncService: BoostDataSyncService

    lateinit var boostFlowService: BoostFlowService

    lateinit var boostFlowServiceQC: BoostFlowServiceQC

    lateinit var boostStatusService: BoostStatusService

    lateinit var navigationService: NavigationService

    lateinit var linkProviderService: LinkProviderService


    fun onCustomToolbarAction() {
        if (linkProviderService.isStandardProvider()) boostFlowService.cancelSetup() else boostFlowServiceQC.cancelSetup()
        // Navigation is cleared only after the matching flow service has cancelled the setup.
        navigationService.clearNavigation()

    }

    fun onResumeDialogDismissed() {

    }

}
