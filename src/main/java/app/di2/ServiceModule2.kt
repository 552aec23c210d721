/*
 * Turns the application Context given at construction into the app's platform services. Each
 * provider takes the services it builds on as parameters, so a caller builds them in dependency
 * order: the SharedPreferences from provideDefaultSharedPreferences feeds AppPreferences,
 * UserSession, BoostPreferences and GroupingPreferences, which in turn feed the analytics, link,
 * region and support services, while the system managers feed the Wi-Fi, location, notification
 * and connectivity services. Most providers construct a new object with each call, and only
 * provideLinkAccountService and provideLinkStatusService call another provider of this class
 * directly.
 */
package app.di2

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.preference.PreferenceManager
import androidx.core.app.NotificationManagerCompat
import app.analytics.AnalyticsTracker
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.google.gson.Gson
import com.valmetro.mywifi.database.AppDatabase
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.PermissionService
import com.valmetro.mywifi.service.SupportAndFeedbackService
import com.valmetro.mywifi.service.TimeZoneService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.messaging.NotificationHelper
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.BoostLocations
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory
import com.valmetro.mywifi.service.platform.BoostStepScreenFactory2
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LanguageChangeService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.LocationService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.PlatformConstants
import com.valmetro.mywifi.service.platform.RegionChangeService
import com.valmetro.mywifi.service.platform.RemoteConfigService
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.ShareService
import com.valmetro.mywifi.service.platform.TimeFormatChangeService
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.service.rest.BffApiProvider

/**
 * Platform module: the services that need the application context (preferences, system
 * managers, database), built once each by the component's scoped providers.
 */
class ServiceModule2(
        private val appContext: Context,
) {
    /**
     * Hands back the app's default preferences file; the four preference services below wrap
     * whichever SharedPreferences they receive, so giving each this one makes them share a single
     * file.
     */
    fun provideDefaultSharedPreferences(): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(appContext)

    fun provideUserPreferencesService(sharedPreferences: SharedPreferences) = AppPreferences(sharedPreferences)

    /**
     * A new Gson is created for each UserSession, so no Gson instance is shared with other
     * services built here.
     */
    fun provideAuthPreferencesService(sharedPreferences: SharedPreferences) =
            UserSession(appContext, sharedPreferences, Gson())

    fun provideBoostPreferencesService(sharedPreferences: SharedPreferences) =
            BoostPreferences(appContext, sharedPreferences)

    fun provideSettingsPreferencesService(sharedPreferences: SharedPreferences) =
            GroupingPreferences(appContext, sharedPreferences)

    fun provideAnalyticsService(authPreferencesService: UserSession) = AnalyticsService(appContext, authPreferencesService)

    fun provideAppDatabase(): AppDatabase = AppDatabase.getDatabase(appContext)

    /**
     * The parameters arrive as provider then database, but DatabaseService's constructor takes the
     * database first.
     */
    fun provideDatabaseService(bffApiProvider: BffApiProvider, database: AppDatabase) =
            DatabaseService(database, bffApiProvider)

    fun provideAppLifecycleService() = BoostLocations(appContext)

    fun provideProcessLifecycleService() = PlatformConstants()

    fun provideDfService() = AnalyticsTracker(appContext)

    /**
     * The as cast throws if getSystemService returns null, so an absent system service fails here;
     * provideLocationManager casts the same way.
     */
    fun provideConnectivityManager() =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * WifiManager is requested from the application context, unlike the other managers; on older
     * Android releases a WifiManager taken from an Activity context can keep that Activity alive.
     */
    fun provideWifiManager() =
            appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun provideWifiService(wifiManager: WifiManager) = WifiService(wifiManager)

    fun provideLocationManager() =
            appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun provideLocationService(locationManager: LocationManager, permissionService: PermissionService) =
            LocationService(appContext, locationManager, permissionService)

    fun provideNotificationManager(): NotificationManagerCompat = NotificationManagerCompat.from(appContext)

    fun provideNotificationService(notificationManager: NotificationManagerCompat) =
            NotificationHelper(appContext, notificationManager)

    fun provideBatteryMonitorService() = DateTimeFormatHelper(appContext)

    fun provideThemeChangeService() = ResourceStrings(appContext)

    fun provideTimeFormatChangeService() = TimeFormatChangeService(appContext)

    fun provideLanguageChangeService() = LanguageChangeService()

    fun provideRegionChangeService(userPreferencesService: AppPreferences) = RegionChangeService(userPreferencesService)

    fun provideSupportAndFeedbackService(
            userPreferencesService: AppPreferences,
            authPreferencesService: UserSession,
            bffApiProvider: BffApiProvider
    ) = SupportAndFeedbackService(userPreferencesService, authPreferencesService, bffApiProvider)

    fun provideLinkProviderService(userPreferencesService: AppPreferences, authPreferencesService: UserSession) =
            LinkProviderService(userPreferencesService, authPreferencesService)

    /**
     * Builds a fresh LinkProviderService through provideLinkProviderService instead of taking one
     * as a parameter, so the factory wraps its own instance, distinct from any LinkProviderService
     * a caller passes to provideTimeZoneService.
     */
    fun provideLinkAccountService(userPreferencesService: AppPreferences, authPreferencesService: UserSession) =
            BoostStepScreenFactory(provideLinkProviderService(userPreferencesService, authPreferencesService))

    /**
     * Likewise wraps a new LinkProviderService per call, separate from the one inside
     * BoostStepScreenFactory.
     */
    fun provideLinkStatusService(userPreferencesService: AppPreferences, authPreferencesService: UserSession) =
            BoostStepScreenFactory2(provideLinkProviderService(userPreferencesService, authPreferencesService))

    fun provideTimeZoneService(linkProviderService: LinkProviderService) = TimeZoneService(linkProviderService)

    fun provideRemoteConfigService(resourceStrings: ResourceStrings) = RemoteConfigService(resourceStrings)

    /**
     * Ends a chain built in order: provideThemeChangeService gives the ResourceStrings for
     * provideRemoteConfigService, whose RemoteConfigService this wraps in a PerformanceTracer.
     */
    fun provideFeatureFlagService(remoteConfigService: RemoteConfigService) = PerformanceTracer(remoteConfigService)

    fun providePhoneStateService() = ShareService(appContext)

    fun provideNetworkConnectivityService(connectivityManager: ConnectivityManager) =
            NetworkConnectivityService(connectivityManager)

    /**
     * Needs the NetworkConnectivityService from provideNetworkConnectivityService, so
     * provideConnectivityManager and that provider come first, alongside provideWifiManager and
     * the BoostPreferences.
     */
    fun provideWifiConnectionService(
            wifiManager: WifiManager,
            boostPreferencesService: BoostPreferences,
            networkConnectivityService: NetworkConnectivityService
    ) = WiFiConnectivityMonitor(wifiManager, boostPreferencesService, networkConnectivityService)

    /**
     * The BffNetworkStatusService comes from outside this class; the other inputs are the context,
     * the UserSession and the BoostPreferences.
     */
    fun provideDeviceInformationService(
            authPreferencesService: UserSession,
            boostPreferencesService: BoostPreferences,
            bffNetworkStatusService: BffNetworkStatusService
    ) = DeviceInformationService(appContext, authPreferencesService, boostPreferencesService, bffNetworkStatusService)
}
