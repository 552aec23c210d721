/*
 * Keeps one device group's adult content flag in step with the device groups service. On creation
 * it injects its services and tracks the page. It then subscribes to distinct group-state changes
 * and copies the matching group's flag and name into the view state. A toggle tracks the action,
 * then sends the new category list on an IO coroutine. On success it clears progress. On a
 * NetworkException it emits an error dialog event and reverts the flag.
 */
package com.valmetro.mywifi.screens.adultcontrol

import app.account.BaseViewModel
import app.account.DismissEvent
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.exceptions.NetworkException
import com.valmetro.mywifi.service.Categories
import com.valmetro.mywifi.service.DeviceGroupState
import com.valmetro.mywifi.service.DeviceGroupsService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdultContentViewModel(private val deviceProfileId: String) :
    BaseViewModel<AdultContentViewState>() {

    /**
     * Starting with a default state means value is never null, which the value!! in
     * toggleAdultCategory depends on.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(AdultContentViewState())

    lateinit var navigationService: NavigationService
    lateinit var analyticsService: AnalyticsService
    lateinit var languageChangeService: LanguageChangeService
    lateinit var deviceGroupsService: DeviceGroupsService
    lateinit var linkProviderService: LinkProviderService

    init {
        // Injection must come first, because the following lines read the lateinit services.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.ADULT_CONTENT_CONTROL)

        val disposable = deviceGroupsService.groupsStateSubject.distinctUntilChanged().subscribe {
            onDeviceProfileUpdated(it)
        }
        // The base class holds the subscription alongside its other disposables.
        addDisposables(disposable)
    }

    private fun onDeviceProfileUpdated(deviceGroups: DeviceGroupState) {
        // Progress is raised before the lookup. If no group matches deviceProfileId, for example
        // with an empty id, progress is not cleared here.
        viewStateSubject.onNext {
            copy(progressVisible = true)
        }

        val group = deviceGroups.groups.find { it.groupId == deviceProfileId }

        group?.let { deviceGroupData ->
            val adultContentEnable: Boolean = deviceGroupData.categories.contains(Categories.ADULT.getValue())

            viewStateSubject.onNext {
                copy(
                    isAdultContentEnable = adultContentEnable,
                    progressVisible = false,
                    name = deviceGroupData.name
                )
            }
        }
    }

    fun onRetry() {
        dialogs.onNext(DismissEvent)
    }

    fun onLearnMoreClicked() {
        analyticsService.trackAction(

            AnalyticsAction.LEARN_MORE_ADULT_CONTENT_CLICK_EVENT,
            AnalyticsPage.ADULT_CONTENT_CONTROL
        )
        navigationService.showWebPageWithHeaders(linkProviderService.adultContentLearnMoreLink())
    }

    fun toggleAdultCategory(checked: Boolean) {
        if (checked) {
            analyticsService.trackAction(AnalyticsAction.ENABLE_ADULT_CONTENT_CLICK_EVENT, AnalyticsPage.ADULT_CONTENT_CONTROL)
        } else {
            analyticsService.trackAction(AnalyticsAction.DISABLE_ADULT_CONTENT_CLICK_EVENT, AnalyticsPage.ADULT_CONTENT_CONTROL)
        }
        // The work runs on GlobalScope with the IO dispatcher. It is not tied to the view model's
        // lifetime, and state updates are emitted from a background thread.
        GlobalScope.launch(Dispatchers.IO) {
            // The toggle shows the new value, with progress, until the call returns.
            viewStateSubject.onNext { copy(isAdultContentEnable = checked, progressVisible = true) }
            try {
                // Checked sends a list holding just the ADULT value; unchecked sends an empty
                // list.
                val categories = arrayListOf<String>()

                if (checked) {
                    categories.add(Categories.ADULT.getValue())
                }

                // The group name falls back to an empty string when the state's name is null.
                deviceGroupsService.updateAdultCategory(deviceProfileId, categories, viewStateSubject.value!!.name ?: "")
                viewStateSubject.onNext { copy(progressVisible = false) }

            } catch (e: NetworkException) {
                // Show the error and put the toggle back to its previous state
                dialogs.onNext(AdultContentScreenBase())
                // Only a NetworkException is handled here.
                viewStateSubject.onNext { copy(isAdultContentEnable = !checked, progressVisible = false) }
            }
        }
    }
}
