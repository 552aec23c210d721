/*
 * Backs the troubleshooting screen by injecting its services, recording a page view and keeping
 * the Quebec flag in the view state current. The flag is re-read whenever the stored user location
 * emits. Its two click handlers each navigate and log an analytics action against the
 * troubleshooting page.
 */
package com.valmetro.mywifi.screens.support

import app.account.BaseViewModel
import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.utils.ext.onNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class FixItViewModel : BaseViewModel<FixItViewState>() {
    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var featureFlags: UserSession

    @Inject
    lateinit var linkProviderService: LinkProviderService

    @Inject
    lateinit var userPreferencesService: AppPreferences

    /**
     * Seeded with a default state, so a BehaviorSubject subscriber gets a state at once, before
     * any location emission.
     */
    private val stateSubject = BehaviorSubject.createDefault(FixItViewState())

    init {
        // Injection has to run first, because the next line reads a lateinit field that would
        // throw if it were still unset.
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.TROUBLESHOOTING)
        addDisposables(
            userPreferencesService.userLocationObservable.subscribe {
                viewStateSubject.onNext {
                    // The emitted location value is ignored, and the flag is asked again from
                    // linkProviderService on every emission.
                    copy(isLocationQuebec = linkProviderService.isLocationQuebec())
                }
            }
        )
    }

    override val viewStateSubject: BehaviorSubject<FixItViewState>
        get() = stateSubject

    fun onSupportChatClicked() {
        analyticsService.trackAction(
            AnalyticsAction.SUPPORT_CHAT_CLICK_EVENT,
            AnalyticsPage.TROUBLESHOOTING
        )
        navigationService.showTidsChatBot()
    }

    /**
     * Navigation is given actionPage for the next screen, but the action itself is always logged
     * under TROUBLESHOOTING, whatever page is passed.
     */
    fun trackAction(
        titleResId: Int,
        type: String,
        action: AnalyticsAction,
        actionPage: AnalyticsPage
    ) {
        navigationService.showTroubleshootType(
            titleResId, type, actionPage
        )
        analyticsService.trackAction(
            action,
            AnalyticsPage.TROUBLESHOOTING
        )
    }
}
