/*
 * Backs the troubleshooting screen. On creation it injects its services, logs a page view and
 * listens for location changes to refresh isLocationQuebec in its state. The support chat action
 * picks between in-app chat and a web page by session status. The details action opens a page and
 * then logs an analytics action.
 */
package com.valmetro.mywifi.screens.support

import com.valmetro.mywifi.MyWifiApp
import app.account.BaseViewModel
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsAction.SUPPORT_CHAT_CLICK_EVENT
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsPage.TROUBLESHOOTING
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import app.boost.UserSession as AuthPreferencesService
import app.boost.AppPreferences as UserPreferencesService
import com.valmetro.mywifi.utils.ext.updateState
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TroubleshootingViewModel : BaseViewModel<TroubleshootingViewState>() {

    /**
     * BehaviorSubject hands the latest state to each new subscriber, starting from a default
     * TroubleshootingViewState.
     */
    private val state = BehaviorSubject.createDefault(TroubleshootingViewState())

    override fun getState() = state

    @Inject lateinit var navigationService: NavigationService
    @Inject lateinit var analyticsService: AnalyticsService
    @Inject lateinit var linkProviderService: LinkProviderService
    @Inject lateinit var userPreferencesService: UserPreferencesService
    @Inject lateinit var authPreferencesService: AuthPreferencesService

    init {
        // Injection must come first in init because the lateinit services are used right after.
        // Reading one earlier throws UninitializedPropertyAccessException.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPageView(TROUBLESHOOTING)
        addDisposables(
                userPreferencesService.locationUpdates().subscribe {
                    state.updateState {
                        copy(isLocationQuebec = linkProviderService.isLocationQuebec())
                    }
                }
        )
    }

    fun onSupportChatClick() {
        analyticsService.trackAction(SUPPORT_CHAT_CLICK_EVENT, TROUBLESHOOTING)
        if (isLoggedIn) {
            navigationService.openSupportChat()
        } else {
            navigationService.openUrl(linkProviderService.supportChatUrl())
        }
    }

    /**
     * This is recomputed on every access, so each click checks the session as it stands at that
     * moment.
     */
    val isLoggedIn: Boolean
        get() = authPreferencesService.hasValidSession()

    fun trackAndNavigate(resource: Int, type: String, action: AnalyticsAction, actionPage: AnalyticsPage) {
        // actionPage goes only to navigation. The analytics action is always recorded against
        // TROUBLESHOOTING.
        navigationService.openTroubleshootingDetails(resource, type, actionPage)
        analyticsService.trackAction(action, TROUBLESHOOTING)
    }

}
