/*
 * Loads the new-feature items for the modem's current firmware from the vault, preloads their
 * images and publishes them through a state subject that the fragment renders. It reloads the
 * items whenever the language changes, and it tracks the page index as the user swipes or presses
 * Next. Going past the last page, or pressing the secondary button, records the choice in
 * preferences, goes back and logs that button's tracking key for the current page.
 */
package com.valmetro.mywifi.screens.whatsnew

import app.account.BaseViewModel
import app.boost.AppPreferences
import com.squareup.picasso.Picasso
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.InAppMessageItems
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class WhatsNewViewModel : BaseViewModel<WhatsNewViewState>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var modemStatusService: ModemStatusService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var bffNetworkStatusService: BffNetworkStatusService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var bffDeviceStatusService: BffDeviceStatusService

    /**
     * Seeded with a default state, so value is never empty before the features load.
     */
    override val viewStateSubject: BehaviorSubject<WhatsNewViewState> = BehaviorSubject.createDefault(WhatsNewViewState())

    init {
        // Injection runs first because every following line uses an injected service.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.WHATS_NEW)
        // distinctUntilChanged stops a repeated emission of the same language from reloading the
        // features.
        addDisposables(languageChangeService.languageObservable.distinctUntilChanged().subscribe { onLanguageChanged(it) })
        getNewFeatures()
    }

    private fun getNewFeatures() {
        val features = mutableListOf<InAppMessageItems>()
        // Looks up the items for the current firmware reported by the network status subject.
        val deviceNewFeatures = vaultService.getNewFeatures("4.40.0", bffNetworkStatusService.networkStatusSubject.value.currentFirmware)
        if (deviceNewFeatures != null) {
            features.addAll(deviceNewFeatures.features)
        } else {
            // Fall back to the entry that applies to every firmware version
            val firmwareSkipped = vaultService.listNewFeatures("4.40.0")
            firmwareSkipped?.firstOrNull { it.firmwareVersion == null }?.let {
                features.addAll(it.features)
            }
        }
        // An empty result publishes nothing, so the state keeps whatever list it held before.
        if (features.isNotEmpty()) {
            preloadImages(features)
            viewStateSubject.onNext {
                copy(newFeatures = features)
            }
        }
    }

    private fun onLanguageChanged(language: String) {
        // The language is stored before the reload, so the next render passes the new language
        // along with the reloaded list.
        viewStateSubject.onNext {
            copy(language = language)
        }
        getNewFeatures()
    }

    private fun preloadImages(features: List<InAppMessageItems>) {
        features.forEach { Picasso.get().load(it.image?.url()).fetch() }
    }

    fun pageSelected(currentIndex : Int) {
        viewStateSubject.onNext {
            copy(page = currentIndex)
        }
    }

    fun nextClick(nextPage : Int) {
        // Going past the last index ends the flow: with three items, nextPage 3 exceeds 2 and
        // closes the screen, while nextPage 2 only advances the page.
        if (nextPage > viewStateSubject.value.newFeatures.size - 1) {
            userPreferencesService.run {
                newFeaturesDeniedPermanent = true
                newFeaturesDeniedVersion = "4.40.0"
            }
            navigationService.goBack()
            val state = viewStateSubject.value
            // This runs after goBack and reads the page still held in state to pick the tracking
            // key.
            state.newFeatures[state.page].trackingKeyButtonPrimary?.also {
                analyticsService.trackNamedAction(it, AnalyticsPage.WHATS_NEW)
            }
        }
        else {
            viewStateSubject.onNext {
                copy(page = nextPage)
            }
        }
    }

    fun onSecondaryClick() {
        userPreferencesService.run {
            // Unlike nextClick, this clears showNewFeatures rather than recording the denied
            // version.
            showNewFeatures = false
        }
        navigationService.goBack()
        val state = viewStateSubject.value
        state.newFeatures[state.page].trackingKeyButtonSecondary?.also {
            analyticsService.trackNamedAction(it, AnalyticsPage.WHATS_NEW)
        }
    }
}
