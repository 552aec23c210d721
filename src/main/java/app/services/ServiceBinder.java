package app.services;

import com.valmetro.mywifi.service.NavigationService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.platform.LanguageChangeService;

import app.boost.AppPreferences;
import app.boost.UserSession;

/**
 * Static setters that inject services into a fragment's fields.
 */
public final class ServiceBinder {

    public static void setAnalyticsService(BaseFragment fragment, AnalyticsService svc) {
        fragment.analyticsService = svc;
    }

    public static void setConfigStore(BaseFragment fragment, UserSession session) {
        fragment.configStore = session;
    }

    public static void setLanguageService(BaseFragment fragment, LanguageChangeService svc) {
        fragment.languageService = svc;
    }

    public static void setNavigationService(BaseFragment fragment, NavigationService svc) {
        fragment.navigationService = svc;
    }

    /**
     * The app preferences object is stored in appPreferences despite the method name.
     */
    public static void setEventService(BaseFragment fragment, AppPreferences prefs) {
        fragment.appPreferences = prefs;
    }

}
