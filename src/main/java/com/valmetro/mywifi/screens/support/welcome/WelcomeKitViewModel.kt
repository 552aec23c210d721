/*
 * Drives the welcome kit screen. On creation it injects its services, records a page view, and
 * then reloads the associated-service list whenever vault syncing, app language or user location
 * emits. Each reload runs on the IO dispatcher and writes the list into the view state subject.
 * openAssociatedService sends a tapped service's slug, tracking key and name to navigation.
 */
package com.valmetro.mywifi.screens.support.welcome

import app.account.BaseViewModel
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.AssociatedService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.boost.AppPreferences

class WelcomeKitViewModel : BaseViewModel<WelcomeViewState>() {

    // region Inject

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

    // endregion

    override val viewStateSubject = BehaviorSubject.createDefault(WelcomeViewState())

    init {
        // Injection must come first, because the lateinit services used on the next lines would
        // throw if read before being set.
        MyWifiApp.appComponent.inject(this)

        analyticsService.trackPage(AnalyticsPage.WELCOME_KIT)

        // combineLatest fires only once each of the three sources has emitted, then again on any
        // later emission. The combined triple itself is ignored and serves only as a reload
        // trigger.
        addDisposables(Observable.combineLatest(
            vaultService.syncingSubject,
            languageChangeService.languageObservable,
            userPreferencesService.userLocationObservable,
            StateCombiner()
        ).subscribe {
            getAssociatedServices()
        })
    }

    // region Api

    private fun getAssociatedServices() = GlobalScope.launch(Dispatchers.IO) {
        // Each trigger starts its own coroutine, so overlapping loads can run at once, and
        // whichever finishes last sets the shown list.
        val internetAssociatedService = vaultService.listAssociatedServices()
        viewStateSubject.onNext {
            copy(associatedServices = internetAssociatedService)
        }
    }

    fun openAssociatedService(associatedService: AssociatedService) {
        // orEmpty turns a missing slug, tracking key or name into an empty string, so navigation
        // always receives non-null arguments.
        navigationService.showWelcomeKitHowDoI(
            associatedService = associatedService.slug.orEmpty(),
            pageTracking = associatedService.pageTracking.orEmpty(),
            pageTitle = associatedService.serviceName.orEmpty()
        )
    }

    // endregion

    // region Inner

    class StateCombiner : Function3<Boolean, String, String, Triple<Boolean, String, String>> {

        /**
         * Packs the three latest values unchanged into a Triple, for example syncing false plus
         * the current language and province id.
         */
        override fun apply(
            isSyncing: Boolean,
            language: String,
            provinceId: String
        ): Triple<Boolean, String, String> {
            return Triple(isSyncing, language, provinceId)
        }

    }

    // endregion

}
