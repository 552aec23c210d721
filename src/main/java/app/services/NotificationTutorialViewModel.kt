/*
 * Handles the notification tutorial's actions. Its dependencies are injected on creation, and the
 * page view is tracked once. Each button logs an analytics action and then closes the tutorial;
 * customize also opens push notification settings. It also keeps the count of how many times the
 * tutorial has been shown.
 */
package app.services

import app.account.BaseViewModel
import app.boost.AppPreferences
import app.boost.UserSession
import com.valmetro.mywifi.MyWifiApp
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.platform.AnalyticsAction
import com.valmetro.mywifi.service.platform.AnalyticsPage
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class NotificationTutorialViewModel: BaseViewModel<NotificationTutorialViewState>() {

    override val viewStateSubject: BehaviorSubject<NotificationTutorialViewState> = BehaviorSubject.createDefault(NotificationTutorialViewState())

    @Inject
    lateinit var navigationService: NavigationService

    @Inject
    lateinit var authPreferencesService: UserSession

    @Inject
    lateinit var userPreferencesService: AppPreferences

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var languageChangeService: LanguageChangeService

    /**
     * Injection has to run first because trackPage reads the lateinit analyticsService. Reading it
     * before injection would throw.
     */
    init {
        MyWifiApp.appComponent.inject(this)
        analyticsService.trackPage(AnalyticsPage.NOTIFICATION_TUTORIAL)
    }

    fun onCustomizeClick() {
        analyticsService.trackAction(AnalyticsAction.NOTIFICATION_TUTORIAL_CUSTOMIZE_CLICK_EVENT, AnalyticsPage.NOTIFICATION_TUTORIAL)
        // The tutorial is closed first, and the settings screen is opened after it.
        navigationService.goBack()
        navigationService.showPushNotificationSettings()
    }

    fun onDismissClick() {
        analyticsService.trackAction(AnalyticsAction.NOTIFICATION_TUTORIAL_DISMISS_CLICK_EVENT, AnalyticsPage.NOTIFICATION_TUTORIAL)
        navigationService.goBack()
    }

    /**
     * The count only grows while the session is valid, for example 2 becomes 3. Without a valid
     * session nothing is stored.
     */
    fun incrementShownCount() {
        if (authPreferencesService.hasValidSession()) {
            userPreferencesService.appLaunchCountForNotification = userPreferencesService.appLaunchCountForNotification.plus(1)
        }
    }
}
