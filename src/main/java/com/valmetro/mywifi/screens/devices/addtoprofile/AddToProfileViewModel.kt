/*
 * Backs the screen that adds one device to an existing device group. After injection, it combines
 * the language, group-state and connectivity streams, and each change rebuilds the view state with
 * a localized title and a filtered, alphabetized group list. The user's pick is stored as
 * selectedGroupId in the same subject, which addToProfile reads later on a background coroutine.
 * isMultiProfileEnabled decides whether group members are identified by device id or by MAC
 * address. The remaining handlers only log analytics and navigate.
 */
package com.valmetro.mywifi.screens.devices.addtoprofile

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.R
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.utils.ext.onNext
import com.valmetro.mywifi.utils.ext.sortedAlphabeticallyBy
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddToProfileViewModel(
    private val deviceId: String,
    private val deviceName: String,
    private val macAddress: String
) : BaseViewModel<AddToProfileViewState>() {
    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var stringService: ResourceStrings
    @Inject lateinit var deviceGroupsService: DeviceGroupsService
    @Inject lateinit var languageChangeService: LanguageChangeService
    @Inject lateinit var networkConnectivityService: NetworkConnectivityService
    @Inject lateinit var bffApiProvider: BffApiProvider

    /**
     * A BehaviorSubject keeps the latest state, so addToProfile can read it synchronously through
     * state.value; it starts from the default, empty state.
     */
    private val state = BehaviorSubject.createDefault(AddToProfileViewState())
    override val viewStateSubject = state

    init {
        // Injection has to run first, because the lateinit services below throw if they are read
        // before they are set.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.ADD_TO_PROFILE)
        // combineLatest emits only once all three sources have emitted, then again on any change.
        // Only the group state is used; a language or connectivity change just rebuilds the title
        // and list.
        addDisposables(
            Observables.combineLatest(languageChangeService.languageObservable, deviceGroupsService.groupsStateSubject, networkConnectivityService.observeConnectivity())
                .distinctUntilChanged()
                .subscribe { onDeviceGroupFetched(it.second) }
        )
    }

    private fun onDeviceGroupFetched(deviceGroupState: DeviceGroupState) {
        // Groups with five or more devices are offered only when multi-profile is enabled
        val groups = deviceGroupState.groups
            .filter { isMultiProfileEnabled() || it.devices.size < 5 }
            .sortedAlphabeticallyBy { it.name!! }

        // Clears loading once groups arrive and re-formats the header with the device name in the
        // current language.
        state.onNext {
            copy(
                title = stringService.getFormattedString(R.string.add_to_profile_header, deviceName),
                groups = groups,
                loading = false
            )
        }
    }

    fun isMultiProfileEnabled(): Boolean {
        return bffApiProvider.isCujoOnlineKnown()
    }

    /**
     * Only records the id, with no check that it matches an offered group.
     */
    fun onGroupSelected(groupId: String) {
        state.onNext {
            copy(
                selectedGroupId = groupId,
            )
        }
    }

    /**
     * Sets loading, then on the IO dispatcher sends the selected group's current members plus this
     * device as the new member list. For example, with multi-profile on and members with ids A and
     * B, the list sent is A, B, deviceId. With it off, MAC addresses are used instead. Null
     * entries are dropped. If no group matches selectedGroupId, only this device is sent.
     */
    fun addToProfile() {
        analyticsService.trackAction(AnalyticsAction.ADD_TO_PROFILE_SAVE_CLICK_EVENT, AnalyticsPage.ADD_TO_PROFILE)
        state.onNext { copy(loading = true) }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val deviceList = arrayListOf<String?>()
                state.value.groups
                    .firstOrNull { it.groupId == state.value.selectedGroupId }
                    ?.let { group -> group.devices.forEach { if(isMultiProfileEnabled()) deviceList.add(it.id) else deviceList.add(it.mac) } }
                if(isMultiProfileEnabled())
                    deviceList.add(deviceId)
                else
                    deviceList.add(macAddress)
                if(isMultiProfileEnabled())
                    deviceGroupsService.updateDeviceListOnDeviceGroup(isMultiProfileEnabled(), state.value.selectedGroupId, deviceList.filterNotNull())
                else
                    deviceGroupsService.updateDeviceListOnDeviceGroup(isMultiProfileEnabled(), state.value.selectedGroupId, deviceList.filterNotNull())
                navigationService.goBack()
            }catch (e: NetworkException) {
                // Only NetworkException becomes an error dialog; the finally block still clears
                // loading either way.
                dialogs.onNext(AddToProfileScreen())
            } finally {
                state.onNext { copy(loading = false) }
            }
        }

    }

    fun onCancelClick() {
        analyticsService.trackAction(AnalyticsAction.CREATE_PROFILE_CANCEL_CLICK, AnalyticsPage.ADD_TO_PROFILE)
        navigationService.goBack()
    }

    fun onCreateNewProfileClick(){
        analyticsService.trackAction(AnalyticsAction.CREATE_NEW_PROFILE_CLICK_EVENT, AnalyticsPage.ADD_TO_PROFILE)
        navigationService.showCreateProfile(deviceId, deviceName, macAddress)
    }

    /**
     * Emits DismissEvent to close any dialog before navigating back.
     */
    fun onDismiss() {
        dialogs.onNext(DismissEvent)
        navigationService.goBack()
    }
}
