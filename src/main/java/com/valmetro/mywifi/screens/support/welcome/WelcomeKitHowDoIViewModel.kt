/*
 * Supplies view state for the how-do-I screen of the associated service named by serviceName. On
 * construction it injects its services, records a page view when pageTracking is non-empty, and
 * combines the vault sync, language and user location streams. Each combined emission reads the
 * service again from VaultService and publishes it with loading cleared. A failed read is reported
 * to Crashlytics and only clears loading, so any earlier detail stays. openHowDoI passes an
 * article's slug and tracking name, together with pageTitle, to navigation.
 */
package com.valmetro.mywifi.screens.support.welcome

import app.account.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.HowDoI
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import app.boost.AppPreferences

class WelcomeKitHowDoIViewModel(
    val serviceName: String,
    private val pageTracking: String,
    private val pageTitle: String
) : BaseViewModel<WelcomeKitHowDoIViewState>() {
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
     * Seeded with a default state whose loading flag the controller shows, so subscribers get a
     * state straight away; later updates copy from the current value.
     */
    override val viewStateSubject = BehaviorSubject.createDefault(
        WelcomeKitHowDoIViewState()
    )

    init {
        // Injection has to run before the lateinit fields below are touched; reading one earlier
        // throws UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        if(pageTracking.isNotEmpty()) {
            analyticsService.trackPageName(pageTracking)
        }
        // Reload the service details whenever sync state, language or location changes
        addDisposables(Observables.combineLatest(
            vaultService.syncingSubject,
            languageChangeService.languageObservable,
            userPreferencesService.userLocationObservable
        ) { t1, t2, t3 -> Triple(t1, t2, t3) }.subscribe(Consumer { state ->
            fetchServiceDetail(serviceName)
        }))
    }

    /**
     * A null name is looked up as an empty string through orEmpty.
     */
    private fun fetchServiceDetail(name: String?) {
        try {
            val res = vaultService.getAssociatedService(name.orEmpty())
            // copy is called on the state handed to the lambda, so fields other than loading and
            // associatedServiceDetail carry over unchanged.
            viewStateSubject.onNext {
                copy(
                    loading = false,
                    associatedServiceDetail = res
                )
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewStateSubject.onNext {
                copy(loading = false)
            }
        }
    }

    fun openHowDoI(howDoI: HowDoI) {
        // A null slug or pageTracking is passed on as an empty string.
        navigationService.showWelcomeKitDetail(howDoI.slug ?: "", howDoI.pageTracking ?: "",pageTitle)
    }
}
