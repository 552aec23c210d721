/*
 * Loads predefined schedule templates from the vault, turns them into Schedule items, and
 * publishes them through a BehaviorSubject of TemplateScheduleState. The controller calls
 * loadSchedules, which waits for each vault sync and then maps the templates on the IO dispatcher.
 * Connectivity changes, deduplicated, set the online flag in the same state, and that flag enables
 * the custom-schedule button. Selecting a template or choosing a custom schedule tracks the same
 * analytics action and opens the schedule editor. The services are injected in init, so they are
 * usable only after construction finishes.
 */
package com.valmetro.mywifi.screens.deviceGroups.schedule.suggest

import app.account.BaseViewModel
import app.account.DismissEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.bff.Schedule
import com.valmetro.mywifi.model.contentful.PredefineSchedules
import com.valmetro.mywifi.screens.deviceGroups.schedule.create.Days
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

internal class TemplateScheduleViewModel(private val deviceProfileId: String) :
    BaseViewModel<TemplateScheduleState>() {

    lateinit var navigationService: NavigationService

    lateinit var analyticsService: AnalyticsService

    lateinit var networkConnectivityService: NetworkConnectivityService

    lateinit var linkProviderService: LinkProviderService

    lateinit var vaultService: VaultService

    /**
     * The subject starts with a default state, so a subscriber always gets a value at once.
     */
    private val stateSubject = BehaviorSubject.createDefault(TemplateScheduleState())

    override val viewStateSubject: BehaviorSubject<TemplateScheduleState> get() = stateSubject

    init {
        // Injection has to run before trackPage and the connectivity subscription, because the
        // lateinit services are unset until then.
        MyWifiApp.appComponent
            .inject(this)
        analyticsService.trackPage(AnalyticsPage.VIEW_TEMPLATE_SCHEDULES)

        addDisposables(
            networkConnectivityService
                .observeConnectivityState()
                .distinctUntilChanged()
                .subscribe { networkState ->
                    onNetworkChanged(networkState)
                }
        )
    }

    fun retry() {
        // This only dismisses the dialog and does not reload the schedules.
        dialogs.onNext(DismissEvent)
    }

    /**
     * Days are added in Monday-to-Sunday order. For example, a template with only monday and
     * friday set to true gives the MON then FRI values. A null flag throws here, and because this
     * runs inside onVaultReady's try block, that throw ends up in its catch.
     */
    private fun getActiveDays(schedules: PredefineSchedules): List<String> =
        mutableListOf<String>().apply {
            if (schedules.monday!!) {
                add(Days.MON.value)
            }
            if (schedules.tuesday!!) {
                add(Days.TUE.value)
            }
            if (schedules.wednesday!!) {
                add(Days.WED.value)
            }
            if (schedules.thursday!!) {
                add(Days.THU.value)
            }
            if (schedules.friday!!) {
                add(Days.FRI.value)
            }
            if (schedules.saturday!!) {
                add(Days.SAT.value)
            }
            if (schedules.sunday!!) {
                add(Days.SUN.value)
            }
        }

    private fun onNetworkChanged(networkState: NetworkConnectivityState) {
        when (networkState) {
            // Going online leaves isLoading as it is. Any other state stops the spinner, since no
            // load is expected to finish while offline.
            NetworkConnectivityState.ONLINE -> {
                viewStateSubject.updateState {
                    copy(isInternetAvailable = true)
                }
            }
            else -> {
                viewStateSubject.updateState {
                    copy(isLoading = false, isInternetAvailable = false)
                }
            }
        }
    }

    fun loadSchedules() {
        viewStateSubject.updateState {
            copy(isLoading = true)
        }
        // Every emission of the sync subject starts a new mapping of the templates, not just the
        // first one.
        addDisposables(
            vaultService
                .syncingSubject
                .subscribe {
                    onVaultReady()
                }
        )
    }

    private fun onVaultReady() {
        GlobalScope.launch (Dispatchers.IO) {
            try {
                val schedules = vaultService
                    .listPredefineSchedules()
                    ?.map {
                        // Every template becomes an active Schedule. A template without an icon
                        // gets an empty icon string.
                        Schedule(
                            id = it.id,
                            name = it.name,
                            active = true,
                            timeStart = it.startTime,
                            timeEnd = it.endTime,
                            weekDays = getActiveDays(it),
                            icon = it.icon?.url() ?: ""
                        )
                    }
                // A null list leaves the state unchanged, so isLoading stays true until a later
                // sync succeeds.
                if (schedules != null) {
                    viewStateSubject.updateState {
                        copy(schedules = schedules, isLoading = false)
                    }
                }
            } catch (exception: Exception) {
                // Any failure, such as a null day flag, is reported and logged, and the spinner is
                // cleared while the previous schedules are kept.
                FirebaseCrashlytics.getInstance().recordException(exception)
                Logger.error(exception.message, "Exception in getData")
                viewStateSubject.updateState {
                    copy(isLoading = false)
                }
            }
        }
    }

    fun onCreateCustomSchedule() {
        analyticsService
            .trackAction(
                AnalyticsAction.CREATE_CUSTOM_SCHEDULE_CLICK_EVENT,
                AnalyticsPage.VIEW_TEMPLATE_SCHEDULES
            )
        // Only the profile id is passed, so the editor opens without a template.
        navigationService
            .showScheduleEditor(
                deviceProfileId = deviceProfileId
            )
    }

    fun onScheduleSelected(schedule: Schedule) {
        // The same action as the custom-schedule button is tracked here, so the two paths cannot
        // be told apart in analytics.
        analyticsService
            .trackAction(
                AnalyticsAction.CREATE_CUSTOM_SCHEDULE_CLICK_EVENT,
                AnalyticsPage.VIEW_TEMPLATE_SCHEDULES
            )
        navigationService
            .showScheduleEditor(
                deviceProfileId = deviceProfileId,
                scheduleName = schedule.name ?: "",
                templateId = schedule.id ?: ""
            )
    }

}
