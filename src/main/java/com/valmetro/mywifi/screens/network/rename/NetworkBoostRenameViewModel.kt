/*
 * Builds and keeps the list of location names offered when renaming the boost device whose MAC
 * this ViewModel holds, and applies the chosen name. Each status update from boostStatusService
 * rebuilds the list into the shared BehaviorSubject state. itemSelected records the index, and
 * save reads it back to decide between leaving, opening the custom rename screen or sending the
 * name. Failures go out as RenameBoostErrorDialog events, and handleDialogResult dismisses them
 * and picks where to navigate.
 */
package com.valmetro.mywifi.screens.network.rename

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.model.boost.wifi.DeviceDataParameters
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostStatusData
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostLocations
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.utils.ext.update
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The ViewModel responsible for renaming a boost device.
 *
 */
class NetworkBoostRenameViewModel(private val mac: String) : BaseViewModel<NetworkBoostRenameViewState>() {

    @Inject
    lateinit var locationListProvider: BoostLocations

    @Inject
    lateinit var boostConfigurationService: BoostConfigurationService

    @Inject
    lateinit var boostStatusService: BoostStatusService

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var resourceStrings: ResourceStrings

    private val stateSubject = BehaviorSubject.createDefault(NetworkBoostRenameViewState())
    override val viewStateSubject: BehaviorSubject<NetworkBoostRenameViewState> = stateSubject

    init {

        // Injection has to run before anything else in init, because the lateinit analyticsService
        // and boostStatusService below are read straight after it.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NETWORK_RENAME_LIST)

        // Registered with addDisposables so the status subscription does not outlive the
        // ViewModel; the list is rebuilt on every status emission.
        addDisposables(boostStatusService.statusDataSubject.subscribe(this::findBoosterName))
    }

    private fun findBoosterName(boostStatusData: BoostStatusData) {
        val node = boostStatusData.installedList?.nodes?.firstOrNull { it.mac == mac }

        // Names held by every other installed node, with a null name becoming an empty string;
        // empty when there is no installed list.
        val otherSelectedLocation = boostStatusData.installedList?.nodes
            ?.filter { it.mac != mac }
            ?.map { it.name ?: "" }
            ?: emptyList()


        // If this MAC is no longer installed, a dialog is shown and the state is left unchanged.
        if (node == null) {
            dialogs.onNext(RenameBoostErrorDialog(RenameBoostErrorDialog.RenameBoostErrorDialogType.BOOSTER_NO_EXIST))
            return
        }

        val npList = locationListProvider.boostLocations
        // Example: predefined [Kitchen, Office, Garage], this node named Office, another node
        // named Kitchen gives [Garage] here.
        val locations = npList.filter { it != node.name && !otherSelectedLocation.contains(it) }.toMutableList()

        // Both branches insert the node's current name at index 0, which save treats as keeping
        // the name unchanged.
        val selectedItem = npList.firstOrNull { it == node.name }
        if (selectedItem == null)
            locations.add(0, node.name) // Place Custom name on top
        else
            locations.add(0, selectedItem)

        val conflictingLocationsTop = npList.filter { otherSelectedLocation.contains(it) && it != selectedItem }
        // Predefined names already used elsewhere go right after the current name; the example
        // ends as [Office, Kitchen, Garage].
        locations.addAll(1, conflictingLocationsTop)

        viewStateSubject.update { copy(locations = locations, otherSelectedLocation = otherSelectedLocation) }
    }


    fun handleDialogResult(type: RenameBoostErrorDialog.RenameBoostErrorDialogType) {
        dialogs.onNext(DismissEvent)
        when (type) {
            // Only a failed request returns to the previous screen, a missing booster resets
            // navigation, and a duplicate name keeps the user here.
            RenameBoostErrorDialog.RenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR -> navigationService.goBack()
            RenameBoostErrorDialog.RenameBoostErrorDialogType.BOOSTER_NO_EXIST -> navigationService.clearNavigation()
            else -> { // Unused type by the VM
            }
        }
    }

    fun itemSelected(selectedItem: Int) {
        viewStateSubject.update { copy(selectedItem = selectedItem) }
    }

    fun save() {

        val state = viewStateSubject.value

        if (state.selectedItem == 0) {
            navigationService.goBack()
            return
        }

        // The last entry is treated as the custom option and opens the free-text rename screen.
        if (state.selectedItem == state.locations.size - 1) {
            navigationService.showNetworkBoostRenameCustom(mac)
            return
        }

        GlobalScope.launch(Dispatchers.Main) {

            viewStateSubject.update { copy(showProgress = true) }

            // The state is read again after setting progress, so the name comes from the newest
            // list and selection.
            val currentState = viewStateSubject.value
            val customName = currentState.locations[currentState.selectedItem]

            try {
                val wasSet = boostConfigurationService.setDeviceDataParameters(DeviceDataParameters(
                    mac = mac,
                    name = customName,
                    configType = DeviceDataParameters.ConfigType.UNCONFIGURED))

                // A false result with a clashing name shows the duplicate dialog, and any other
                // false result shows the generic request error.
                if (wasSet)
                navigationService.goBack()
                else if (boostStatusService.hasDuplicateDeviceName(mac, customName))
                    dialogs.onNext(RenameBoostErrorDialog(RenameBoostErrorDialog.RenameBoostErrorDialogType.DUPLICATE_NAME))
                else
                    dialogs.onNext(RenameBoostErrorDialog(RenameBoostErrorDialog.RenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR))

            } catch (e: NetworkException) {
                dialogs.onNext(RenameBoostErrorDialog(RenameBoostErrorDialog.RenameBoostErrorDialogType.RENAME_BOOSTER_REQUEST_ERROR))
            } finally {
                // Runs on success, failure and exception, so progress is always cleared.
                viewStateSubject.update { copy(showProgress = false) }
            }
        }
    }
}
