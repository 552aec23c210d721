/*
 * Loads the support sections for one tag from VaultService and publishes them as SupportViewState
 * for the controller. On construction it injects its services, records a page view, and subscribes
 * to connectivity changes and to vault readiness combined with language changes. When the device
 * is online and content is missing, it sets loading or refreshing and asks the vault to fetch.
 * When the vault reports ready, it rebuilds the section list and clears both flags. Click handlers
 * record analytics and then navigate.
 */
package com.valmetro.mywifi.screens.support.support

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.screens.wifi.home.HomeViewModel
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.ChromeTabService
import com.valmetro.mywifi.service.platform.ConfigService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.NetworkConnectivityState
import app.boost.UserSession as AuthPreferencesService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * A tag equal to "Welcome Kit" selects the welcome-kit page and footer key; every other tag uses
 * the troubleshooting ones.
 */
class SupportViewModel(private val tag: String) : HomeViewModel<SupportViewState>() {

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
    lateinit var configService: ConfigService
    @Inject
    lateinit var chromeTabService: ChromeTabService
    @Inject
    lateinit var authPreferencesService: AuthPreferencesService

    /**
     * Starts from the default state and replays the latest state to each new subscriber.
     */
    override val stateSubject = BehaviorSubject.createDefault(SupportViewState())

    init {
        // Must run before anything below, since every lateinit service is read right after it.
        MyWifiApp.appComponent.inject(this)

        if (tag.equals("Welcome Kit"))
            analyticsService.trackPage(AnalyticsPage.WELCOME_KIT)
        else
            analyticsService.trackPage(AnalyticsPage.TROUBLESHOOTING)

        // combineLatest emits only once both sources have emitted, and again on each later change,
        // so a language change rebuilds the list.
        addDisposables(
            networkConnectivityService.observeConnectivity().subscribe(::onNetworkChange),
            Observables.combineLatest(vaultService.vaultReadySubject(), languageChangeService.languageChanges())
                .subscribe(::onDataAvailable)
        )
    }

    /**
     * data.first is the vault-ready flag; the language string only serves to trigger the call. For
     * example, three support items plus a footer article give four sections, with the footer last.
     */
    private fun onDataAvailable(data: Pair<Boolean, String>) {
        if (data.first) {

            try {
                val list = mutableListOf<Any>()
                vaultService.getInternetSupport(tag)?.let { list.addAll(it.items) }
                // The footer is marked with the welcome flag before it is appended.
                vaultService.getViewMoreArticle(if (tag.equals("Welcome Kit")) "SUPPORT_WELCOME_FOOTER" else "SUPPORT_TROUBLESHOOT_FOOTER")?.apply {
                    isWelcome = tag.equals("Welcome Kit")
                }?.let { list.add(it) }

                stateSubject.updateState {
                    copy(
                        sections = list,
                        isLoading = false,
                        isRefreshing = false
                    )
                }
            } catch (e :Exception) {
                // On failure the flags are cleared, but the previous sections are kept.
                FirebaseCrashlytics.getInstance().recordException(e)
                stateSubject.updateState {
                    copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }
            }
        } else {
            // When the vault is not ready, only the flags are cleared.
            stateSubject.updateState {
                copy(
                    isLoading = false,
                    isRefreshing = false
                )
            }
        }
    }

    /**
     * Only ONLINE acts. Each missing piece issues its own fetch, so when both are missing
     * fetchVaultContent is called twice. The flags set here are cleared later in onDataAvailable.
     */
    private fun onNetworkChange(state: NetworkConnectivityState) {
        if (state == NetworkConnectivityState.ONLINE) {
            if (vaultService.getInternetSupport(tag) == null) {
                stateSubject.updateState { copy(isLoading = true) }
                vaultService.fetchVaultContent()
            }
            if (vaultService.getViewMoreArticle(if (tag.equals("Welcome Kit")) "SUPPORT_WELCOME_FOOTER" else "SUPPORT_TROUBLESHOOT_FOOTER") == null) {
                stateSubject.updateState { copy(isRefreshing = true) }
                vaultService.fetchVaultContent()
            }
        }
    }

    fun openChat() {
        analyticsService.trackAction(AnalyticsAction.SUPPORT_CHAT_CLICK_EVENT, AnalyticsPage.TROUBLESHOOTING)
        // Logged-in users get the in-app chat screen; others get an external chat link.
        if (isLoggedIn()) navigationService.openChatScreen() else {
            val link = linkProviderService.getChatLink()
            navigationService.openChatLink(link)
        }

    }

    fun openWebsite(url: String) {
        if (tag.equals("Welcome Kit"))
            analyticsService.trackAction(AnalyticsAction.SUPPORT_WEBSITE_CLICK_EVENT, AnalyticsPage.WELCOME_KIT)
        else
            analyticsService.trackAction(AnalyticsAction.SUPPORT_WEBSITE_CLICK_EVENT, AnalyticsPage.TROUBLESHOOTING)
        navigationService.openWebLink(linkProviderService.buildLink(url))
    }

    fun isLoggedIn(): Boolean = authPreferencesService.isUserLoggedIn()

    /**
     * PDF URLs open in a custom tab using the given context; all other URLs go through buildLink
     * with inApp. Analytics is recorded only when eventName is non-null, and only after
     * navigation.
     */
    fun openLink(url: String, inApp: Boolean, eventName: String?, urlType: String, context: Context){
        if (urlType == "pdf") {
            chromeTabService.openCustomTab(url, context)
        } else {
            navigationService.openWebLink(linkProviderService.buildLink(url, inApp))

        }

        eventName?.let {
            if (tag.equals("Welcome Kit"))
                analyticsService.trackLinkClick(eventName, AnalyticsPage.WELCOME_KIT)
            else
                analyticsService.trackLinkClick(eventName, AnalyticsPage.TROUBLESHOOTING)

        }
        }
}
