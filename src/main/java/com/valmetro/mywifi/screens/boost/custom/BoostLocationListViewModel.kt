/*
 * Keeps BoostLocationListViewState in a BehaviorSubject. Every status update refills the location
 * list and the names already used by installed nodes, and selectItem records the tapped row.
 * goToNext either opens the custom-name step or sends the chosen name with boostIndex on an IO
 * coroutine, showing progress meanwhile. The answer picks the next step or one of two
 * LocationListErrorDialog types sent on dialogs.
 */
package com.valmetro.mywifi.screens.boost.custom

import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.screens.boost.BaseBoostFlowViewModel
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.BoostLocations
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Booster location step: the preset locations, with the ones other boosters already use
 * disabled; the last preset leads to the custom-name step.
 */
class BoostLocationListViewModel : BaseBoostFlowViewModel<BoostLocationListViewState>() {

    override val viewStateSubject: BehaviorSubject<BoostLocationListViewState> =
        BehaviorSubject.createDefault(BoostLocationListViewState())

    @Inject
    lateinit var locationListProvider: BoostLocations

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    init {
        MyWifiApp.appComponent.inject(this)
        // The subscription is made after inject because the handler reads locationListProvider,
        // and it is handed to addDisposables.
        addDisposables(boostStatusService.statusDataSubject.subscribe { onStatusDataChanged(it) })
    }

    private fun onStatusDataChanged(boostStatusData: BoostStatusData) {
        // A node without a name counts as an empty string, and a missing installed list gives an
        // empty list.
        val otherSelectedLocation = boostStatusData.installedList?.nodes?.map { it.name ?: "" } ?: emptyList()
        viewStateSubject.updateState {
            copy(locations = locationListProvider.boostLocations, otherSelectedLocation = otherSelectedLocation)
        }
    }

    fun selectItem(position: Int) = viewStateSubject.updateState { copy(selectedItem = position) }

    fun requestClose() {
        dialogs.onNext(DismissEvent)
    }

    fun goToNext(boostIndex: Int) {
        val state = viewStateSubject.value!!
        // The last row always leads to custom naming: with six locations, selectedItem 5 skips the
        // request and opens the custom-name step of the setup flow or of the QC flow.
        if (state.selectedItem == state.locations.size - 1) {
            if (linkProviderService.isInSetupFlow()) boostFlowService.navigateCustomLocation()
            else boostFlowServiceQC.startCustomLocation()
            return
        }
        // The location is read before launching, so the coroutine uses the selection made at the
        // tap.
        val location = state.locations[state.selectedItem]
        GlobalScope.launch(Dispatchers.IO) {
            viewStateSubject.updateState { copy(showProgress = true) }
            try {
                // A false answer is explained by asking whether a device already bears the name:
                // yes gives DUPLICATE_NAME, and no gives the generic SET_NAME_REQUEST_ERROR.
                if (boostConfigurationService.setNewestBoostLocation(location, boostIndex)) {
                    if (linkProviderService.isInSetupFlow()) boostFlowService.advanceStep()
                    else boostFlowServiceQC.goToNextStep()
                } else if (boostStatusService.hasDeviceNamed(location)) {
                    dialogs.onNext(LocationListErrorDialog(LocationListErrorDialog.LocationListErrorDialogType.DUPLICATE_NAME))
                } else {
                    dialogs.onNext(LocationListErrorDialog(LocationListErrorDialog.LocationListErrorDialogType.SET_NAME_REQUEST_ERROR))
                }
            } catch (e: NetworkException) {
                dialogs.onNext(LocationListErrorDialog(LocationListErrorDialog.LocationListErrorDialogType.SET_NAME_REQUEST_ERROR))
            } finally {
                // This runs after success, a false answer and NetworkException alike, so progress
                // is cleared after each of them.
                viewStateSubject.updateState { copy(showProgress = false) }
            }
        }
    }
}
