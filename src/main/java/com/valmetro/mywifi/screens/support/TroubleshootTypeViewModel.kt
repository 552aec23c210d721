/*
 * Backs a troubleshooting screen whose content is chosen by a tag. On creation it injects its
 * services, tracks the page and subscribes to connectivity and to the vault sync flag combined
 * with the language. Once the vault reports loaded, the tag's InternetSupport items plus a footer
 * article are put into view state and the loading flags are cleared. When the network comes online
 * and either piece is missing, it raises a loading flag and requests a sync, whose completion
 * feeds back into onDataAvailable. Item clicks open Lordeto, a modal URL or a built link, then
 * record analytics.
 */
package com.valmetro.mywifi.screens.support

import android.os.Build
import app.boost.UserSession
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.model.contentful.InternetSupportItems
import com.valmetro.mywifi.model.contentful.Support
import com.valmetro.mywifi.screens.wifi.home.WifiHomeBase
import com.valmetro.mywifi.service.BffModemType
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import com.valmetro.mywifi.service.platform.RemoteConfigService
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import kotlin.Pair

class TroubleshootTypeViewModel(private val tag: String, private val actionPage: AnalyticsPage) : WifiHomeBase<TroubleshootTypeViewState>() {

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var vaultService: VaultService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var networkConnectivityService: NetworkConnectivityService

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    @Inject
    lateinit var bffApiProvider: BffApiProvider

    @Inject
    lateinit var modemService: ModemService

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    @Inject
    lateinit var customerSummariesService: CustomerSummariesService

    @Inject
    lateinit var authPreferencesService: UserSession

    /**
     * A BehaviorSubject seeded with the default state, so a new subscriber receives the current
     * state at once.
     */
    override val viewStateSubject: BehaviorSubject<TroubleshootTypeViewState> = BehaviorSubject.createDefault(TroubleshootTypeViewState())

    init {
        // Must run first: every lateinit service used below is set here, and touching one earlier
        // throws UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(actionPage)
        // distinctUntilChanged on the pair means a repeated sync flag with the same language does
        // not reload, while a language change with the flag true rebuilds the list.
        addDisposables(
                networkConnectivityService.observeState().distinctUntilChanged().subscribe { onNetworkChange(it) },
                Observables.combineLatest(vaultService.syncingSubject, languageChangeService.languageObservable) { isLoaded, lang -> Pair(isLoaded, lang) }
                        .distinctUntilChanged()
                        .subscribe { onDataAvailable(it) }
        )
    }

    private fun onDataAvailable(pair: Pair<Boolean, String>) {
        // pair.first is the vault sync flag; pair.second, the language, is never read here.
        if (pair.first) {
            try {
                val items = ArrayList<Support>()
                // If the vault has no list for the tag, items stays empty and the footer is
                // skipped even when it exists, so the screen gets an empty list.
                vaultService.listInternetSupportByTag(tag)?.let {
                    items.apply {
                        addAll(it)
                        vaultService.getViewMoreSupportArticle("SUPPORT_MY_WIFI_APP_FOOTER")?.let { add(it) }
                    }
                }
                viewStateSubject.onNext {
                    copy(
                        supportItems = items,
                        loadingSupportSections = false,
                        loadingViewMoreArticle = false
                    )
                }
            } catch (exception: Exception) {
                // Any failure reading the vault is recorded; supportItems keeps its previous value
                // and only the loading flags are cleared.
                FirebaseCrashlytics.getInstance().recordException(exception)
                viewStateSubject.onNext { copy(loadingSupportSections = false, loadingViewMoreArticle = false) }
            }
        } else {
            // When not loaded, earlier items stay in place and only the spinners stop.
            viewStateSubject.onNext { copy(loadingSupportSections = false, loadingViewMoreArticle = false) }
        }
    }

    private fun onNetworkChange(state: NetworkConnectivityState) {
        if (state == NetworkConnectivityState.ONLINE) {
            // The elvis branch runs only when the lookup returns null. Each lookup is separate, so
            // with both pieces missing both flags go true and requestSync is called once for each.
            vaultService.listInternetSupportByTag(tag) ?: viewStateSubject.onNext { copy(loadingSupportSections = true) }.apply { vaultService.requestSync() }
            vaultService.getViewMoreSupportArticle("SUPPORT_MY_WIFI_APP_FOOTER") ?: viewStateSubject.onNext { copy(loadingViewMoreArticle = true) }.apply { vaultService.requestSync() }
        }
    }

    /**
     * With no cached access point the serial is sent as an empty string.
     */
    private fun buildSerialNumberParams(): Map<String, String> =
        mapOf("gatewaySerialNumber" to (bffApiProvider.getCachedAccessPoint()?.serialNumber ?: ""))

    fun handleItemClick(item: InternetSupportItems, goToLordeto: () -> Unit) {
        when {
            // These two items go to Lordeto only when every condition holds, including Android P or
            // later, a T3200 modem and a signed-in user; otherwise they open their URL as a modal
            // with the gateway serial.
            item.uniqueName == "NO_INTERNET_CONNECTION" || item.uniqueName == "SLOW_INTERNET_CONNECTION" -> {
                if (remoteConfigService.getBoolean("enable_lordeto") &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                    modemService.bffModemType == BffModemType.T3200 &&
                    linkProviderService.isLordetoAvailable() && authPreferencesService.hasValidSession()
                ) {
                    goToLordeto()
                } else {
                    navigationService.openUrl(url = item.url ?: "", modalPresentation = true, urlParams = buildSerialNumberParams())
                }
            }

            // Also opened as a modal, but without the gateway serial parameter.
            item.uniqueName == "CANT_WATCH_OPTIK_TV" -> navigationService.openUrl(url = item.url ?: "", modalPresentation = true)

            else -> {
                // A null or empty URL opens nothing, yet the tracking below still runs.
                item.url?.takeIf { it.isNotEmpty() }?.let {
                    navigationService
                        .openUrl(
                            linkProviderService
                                .buildUrl(it)
                        )
                }
            }
        }

        // Tracking runs after navigation for every branch, including Lordeto.
        if (item.trackingKey.isNotEmpty()) {
            // An empty trackingKey skips the analytics event.
            analyticsService.trackNamedAction(item.trackingKey, actionPage)
        }
    }

    fun openSupportWebsite(url: String) {
        // The raw url goes through buildUrl before opening, and the click is always tracked with a
        // fixed action on the screen's page.
        navigationService.openUrl(linkProviderService.buildUrl(url))
        analyticsService.trackAction(AnalyticsAction.SUPPORT_WEBSITE_CLICK_EVENT, actionPage)
    }
}
