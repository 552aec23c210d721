/*
 * View model that loads a "how do I" topic, chosen by its service name, from VaultService and
 * turns it into a task list. It reloads whenever vault syncing, the language or the user location
 * emits. The list holds an intro Tasks built from the topic title and tagline, followed by the
 * topic body sorted by weight. Results go out through a BehaviorSubject, so a new subscriber gets
 * the latest state. The controller calls openUrl to open link taps through NavigationService.
 */
package com.valmetro.mywifi.screens.support.welcome.howdoidetail

import app.account.BaseViewModel
import app.boost.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.Tasks
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class WelcomeKitHowDoIDetailViewModel (serviceName: String, private val pageTracking: String) : BaseViewModel<WelcomeKitHowDoIDetailViewState>() {
    @Inject
    lateinit var navigationService: NavigationService
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var vaultService: VaultService
    @Inject
    lateinit var languageChangeService: LanguageChangeService
    @Inject
    lateinit var userPreferencesService: AppPreferences

    /**
     * Starts from the default view state, so subscribers get a value at once, before any load.
     */
    private val stateSubject = BehaviorSubject.createDefault(WelcomeKitHowDoIDetailViewState())

    init {
        // Injection must run first, because the lateinit services below are used right after it
        // and would throw if not yet set.
        MyWifiApp.appComponent.inject(this)

        // An empty tracking name skips the analytics call.
        if (pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(pageTracking)
        }

        // combineLatest waits until all three sources have emitted, then fires again on every
        // later emission from any of them. Each firing reloads the topic. The subscription is
        // handed to addDisposables.
        addDisposables(Observable.combineLatest(
            vaultService.syncingSubject,
            languageChangeService.languageObservable,
            userPreferencesService.userLocationObservable,
            TripleCombiner()
        ).subscribe { t ->
            onServicesCombined(t, serviceName)
        })
    }

    /**
     * The combined values are not read. The emission only acts as a reload trigger.
     */
    private fun onServicesCombined(triple: Triple<Boolean, String, String>, serviceName: String) {
        loadServiceDetail(serviceName)
    }

    private fun loadServiceDetail(serviceName: String) {
        try {
            // If getHowDoI returns null, no state is emitted and the previous state stays as it
            // was.
            vaultService.getHowDoI(serviceName)?.let { howDo ->
                val introTasks = Tasks().apply {
                    task = howDo.title
                    taskIntroduction = howDo.tagLine
                }

                val taskList = mutableListOf<Tasks>().apply {
                    add(introTasks)
                    // sortedWith returns a new list ordered by weight. A null body leaves only the
                    // intro, so the list has size 1 and the controller hides the recycler.
                    howDo.howDoIBody?.sortedWith(WeightComparator())?.let { task ->
                        addAll(task)
                    }
                }

                stateSubject.onNext {
                    copy(loading = false, taskList = taskList)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics
                .getInstance()
                .recordException(e)
            stateSubject.onNext {
                copy(loading = false)
            }
        }

    }

    /**
     * Hands the same subject to the base class, which the controller renders from.
     */
    override val viewStateSubject: BehaviorSubject<WelcomeKitHowDoIDetailViewState> get() {
        return stateSubject
    }

    /**
     * Called from step-row link taps through the controller's adapter callback.
     */
    fun openUrl(url: String) {
        navigationService.showWebPageWithHeaders(url)
    }
}
