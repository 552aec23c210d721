package app.services;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;

import app.boost.AppPreferences;
import app.boost.UserSession;

/**
 * Static setters that inject services into the notification tutorial view model's fields.
 */
public final class ServiceBinder {

    public static void setAnalyticsService(NotificationTutorialViewModel fragment, AnalyticsService svc) {
        fragment.analyticsService = svc;
    }

    public static void setConfigStore(NotificationTutorialViewModel fragment, UserSession session) {
        fragment.authPreferencesService = session;
    }

    public static void setLanguageService(NotificationTutorialViewModel fragment, LanguageChangeService svc) {
        fragment.languageChangeService = svc;
    }

    public static void setNavigationService(NotificationTutorialViewModel fragment, NavigationService svc) {
        fragment.navigationService = svc;
    }

    /**
     * The app preferences object is stored in userPreferencesService despite the method name.
     */
    public static void setEventService(NotificationTutorialViewModel fragment, AppPreferences prefs) {
        fragment.userPreferencesService = prefs;
    }

}
