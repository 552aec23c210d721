/*
 * Builds the app's network stack and the services that sit on top of it, one factory function per
 * object, with no caching and no stored state. Data flows in one direction: the logging and
 * no-content interceptors go into createOkHttpClient, and that client plus the Gson from
 * createNotificationGson go into createBffApi. The resulting MyWifiApi is wrapped by
 * createBffApiProvider, and most service factories take that provider. Callers must therefore
 * build dependencies first, for example CustomerSummariesService before AuthorizationService,
 * DataUsageService or LordetoService. Callers also decide which instances are shared.
 */
package app.di2

import android.content.SharedPreferences
import app.boost.AppPreferences
import app.boost.BoostPreferences
import app.boost.GroupingPreferences
import app.boost.UserSession
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import retrofit2.converter.gson.GsonConverterFactory
import com.valmetro.mywifi.model.bff.HtmlResponseConverter
import com.valmetro.mywifi.model.bff.Notification
import com.valmetro.mywifi.model.bff.NotificationDeserializer
import com.valmetro.mywifi.service.AddOnsService
import com.valmetro.mywifi.service.AuthorizationService
import com.valmetro.mywifi.service.BffDeviceStatusService
import com.valmetro.mywifi.service.BffNetworkStatusService
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService
import com.valmetro.mywifi.service.CustomerSummariesService
import com.valmetro.mywifi.service.DataUsageService
import com.valmetro.mywifi.service.LoadingStateStore
import com.valmetro.mywifi.service.ModemService
import com.valmetro.mywifi.service.ModemStatusService
import com.valmetro.mywifi.service.NavigationService
import com.valmetro.mywifi.service.NetworkDataService
import com.valmetro.mywifi.service.NetworkRebootService
import com.valmetro.mywifi.service.NetworkSecurityService
import com.valmetro.mywifi.service.NotificationService
import com.valmetro.mywifi.service.OntService
import com.valmetro.mywifi.service.PauseWifiService
import com.valmetro.mywifi.service.SpeedTestService
import com.valmetro.mywifi.service.LordetoService
import com.valmetro.mywifi.service.TechSeeService
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.db.DatabaseService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.DateTimeFormatHelper
import com.valmetro.mywifi.service.platform.DeviceInformationService
import com.valmetro.mywifi.service.platform.LinkProviderService
import com.valmetro.mywifi.service.platform.NetworkConnectivityService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.ResourceStrings
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.rest.MyWifiApi
import com.valmetro.mywifi.service.rest.BffApiProvider
import com.valmetro.mywifi.service.rest.BoostApiProvider
import com.valmetro.mywifi.service.rest.ValmetroOnlineSecurityService
import com.valmetro.mywifi.service.vault.VaultService
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.JsonNoContentInterceptor
import com.valmetro.mywifi.utils.ext.applyNetworkConfig
import com.valmetro.mywifi.utils.ext.applyTlsConfig
import java.util.concurrent.TimeUnit
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Has no fields, so every factory call constructs a new object and two calls never return the same
 * instance.
 */
class ServiceModule {

    companion object {
        // Forwards HTTP log lines to the app logger under the "BffApi" tag
        private fun logBffApi(message: String) {
            Timber.tag("BffApi").d(message)
        }
    }

    /**
     * At BODY level the interceptor passes request and response lines, headers and full bodies to
     * logBffApi. Every exchange made through a client that carries it is therefore written under
     * the BffApi tag.
     */
    fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor { message -> logBffApi(message) }
            .apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so logging and the
     * no-content interceptor see each request before the URL-rewriting lambda added last. The
     * rewrite reads two system properties, and each defaults to the very prefix it replaces. With
     * neither property set, every URL is swapped for itself and left unchanged. If the idp
     * property is set, each occurrence of the identity prefix anywhere in the URL string is
     * replaced, because String.replace is not anchored to the start. Connect and read timeouts are
     * 60 seconds; other timeouts keep OkHttp's defaults. applyNetworkConfig and applyTlsConfig are
     * applied to this same builder.
     */
    fun createOkHttpClient(loggingInterceptor: HttpLoggingInterceptor, noContentInterceptor: JsonNoContentInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(noContentInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .applyNetworkConfig()
                .applyTlsConfig()
                .addInterceptor { it.proceed(it.request().newBuilder().url(it.request().url.toString().replace("https://identity.provider.example/", System.getProperty("mywifi.idp.url", "https://identity.provider.example/")).replace("https://widget.provider-chat.example/", System.getProperty("mywifi.chat.url", "https://widget.provider-chat.example/"))).build()) }
                .build()
    }

    /**
     * Returns a new interceptor per call; the instance passed to createOkHttpClient is the one
     * that takes part in requests.
     */
    fun createNoContentInterceptor(): JsonNoContentInterceptor {
        return JsonNoContentInterceptor()
    }

    /**
     * Gson matches the adapter by the exact generic type from the TypeToken, so only values whose
     * declared type resolves to that list type go through NotificationDeserializer. Other types
     * use default reflection. setLenient lets the parser accept JSON that strict mode would
     * reject.
     */
    fun createNotificationGson(): Gson {
        // Notification lists are parsed with a dedicated deserializer
        return GsonBuilder()
                .registerTypeAdapter(object : TypeToken<MutableList<Notification>>() {}.type, NotificationDeserializer())
                .setLenient()
                .create()
    }

    /**
     * Retrofit asks converter factories in the order added, so HtmlResponseConverter gets the
     * first chance at each body and Gson handles what it declines. The base URL comes from the
     * mywifi.bff.url system property with a built-in default. Retrofit rejects a base URL that
     * does not end in a slash, so an override must keep one.
     */
    fun createBffApi(okHttpClient: OkHttpClient, bffGson: Gson): MyWifiApi {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("mywifi.bff.url", "https://www.isp.example/api/app/mywifi4/"))
            .addConverterFactory(HtmlResponseConverter.create())
            .addConverterFactory(GsonConverterFactory.create(bffGson))
            .build()
            .create(MyWifiApi::class.java)
    }

    /**
     * Every argument is forwarded positionally in the order the provider's constructor expects.
     * Reordering the parameters here without changing that constructor would mix up same-typed
     * values only if types matched, otherwise it fails to compile.
     */
    fun createBffApiProvider(bffApi: MyWifiApi, authPreferencesService: UserSession, mockResponseService: FeatureFlags, linkProviderService: LinkProviderService, onBoardingService: LoadingStateStore, customTraceService: PerformanceTracer): BffApiProvider {
        return BffApiProvider(
            bffApi,
            authPreferencesService,
            mockResponseService,
            linkProviderService,
            onBoardingService,
            customTraceService
        )
    }

    /**
     * Needs a ready CustomerSummariesService, so createCustomerSummariesService must run before
     * this.
     */
    fun createAuthorizationService(
            authPreferencesService: UserSession,
            bffApiProvider: BffApiProvider,
            customerSummariesService: CustomerSummariesService,
            deviceInformationService: DeviceInformationService,
    ): AuthorizationService {
        return AuthorizationService(authPreferencesService, bffApiProvider, customerSummariesService, deviceInformationService)
    }

    /**
     * Depends only on the provider and link service, so it can be built as soon as those exist.
     */
    fun createNetworkRebootService(bffApiProvider: BffApiProvider, linkProviderService: LinkProviderService): NetworkRebootService {
        return NetworkRebootService(bffApiProvider, linkProviderService)
    }

    /**
     * The constructor takes the concrete ModemService, so the ModemStatusService argument is cast.
     * The object passed in must be a ModemService instance or the cast throws ClassCastException.
     */
    fun createNetworkSecurityService(
            bffApiProvider: BffApiProvider,
            authPreferencesService: UserSession,
            modemService: ModemStatusService,
            mockResponseService: FeatureFlags): NetworkSecurityService {
        return NetworkSecurityService(bffApiProvider, authPreferencesService, modemService as ModemService, mockResponseService)
    }

    /**
     * SharedPreferences and DatabaseService are handed straight through; this service is itself an
     * input to the data usage, speed test, network data, controlled-device and Lordeto factories.
     */
    fun createBffNetworkStatusService(
        bffApiProvider: BffApiProvider,
        sharedPreferences: SharedPreferences,
        mockResponseService: FeatureFlags,
        databaseService: DatabaseService,
        linkProviderService: LinkProviderService,
        authPreferencesService: UserSession,
        customTraceService: PerformanceTracer
    ): BffNetworkStatusService {
        return BffNetworkStatusService(bffApiProvider, sharedPreferences, mockResponseService, databaseService, linkProviderService, authPreferencesService, customTraceService)
    }

    /**
     * Same cast rule as createNetworkSecurityService: modemService must actually be a
     * ModemService.
     */
    fun createBffDeviceStatusService(
        bffApiProvider: BffApiProvider,
        modemService: ModemStatusService,
        linkProviderService: LinkProviderService,
        mockResponseService: FeatureFlags,
        customTraceService: PerformanceTracer
    ): BffDeviceStatusService {
        return BffDeviceStatusService(bffApiProvider, modemService as ModemService, linkProviderService, mockResponseService, customTraceService)
    }

    /**
     * Requires BffNetworkStatusService and CustomerSummariesService to exist first. Arguments are
     * forwarded in the same order they are declared.
     */
    fun createDataUsageService(
            bffNetworkStatusService: BffNetworkStatusService,
            dateTimeProviderService: DateTimeFormatHelper,
            vaultService: VaultService,
            bffApiProvider: BffApiProvider,
            customerSummariesService: CustomerSummariesService,
            authPreferencesService: UserSession,
            linkProviderService: LinkProviderService,
            customTraceService: PerformanceTracer,
            mockResponseService: FeatureFlags,
    ): DataUsageService {
        return DataUsageService(
            bffNetworkStatusService, dateTimeProviderService, vaultService, bffApiProvider,
            customerSummariesService, authPreferencesService, linkProviderService, customTraceService,
            mockResponseService
        )
    }

    /**
     * Combines the BFF provider with the network status service and boost preferences; all five
     * arguments pass through unchanged.
     */
    fun createSpeedTestService(
        bffApiProvider: BffApiProvider,
        bffNetworkStatusService: BffNetworkStatusService,
        mockResponseService: FeatureFlags,
        databaseService: DatabaseService,
        boostPreferencesService: BoostPreferences
    ): SpeedTestService {
        return SpeedTestService(
            bffApiProvider, bffNetworkStatusService, mockResponseService, databaseService, boostPreferencesService
        )
    }

    /**
     * This is one of the service factories that does not take the BFF provider directly and
     * instead receives the boost status, signal strength and pause services.
     */
    fun createNetworkDataService(
            boostStatusService: BoostStatusService,
            boostSignalStrengthService: BoostSignalStrengthService,
            boostPreferencesService: BoostPreferences,
            wifiConnectivityService: WiFiConnectivityMonitor,
            bffNetworkStatusService: BffNetworkStatusService,
            pauseWifiService: PauseWifiService,
            modemService: ModemStatusService,
            databaseService: DatabaseService,
            vaultService: VaultService,
            customerSummariesService: CustomerSummariesService,
            authPreferencesService: UserSession
            ): NetworkDataService {
        // The constructor order differs from the parameter list: modemService, cast to
        // ModemService, goes before bffNetworkStatusService. The cast throws unless a ModemService
        // instance was supplied.
        return NetworkDataService(boostStatusService,boostSignalStrengthService,boostPreferencesService,
            wifiConnectivityService,modemService as ModemService,bffNetworkStatusService,pauseWifiService,databaseService,
            vaultService,customerSummariesService, authPreferencesService)
    }

    /**
     * Takes only the provider.
     */
    fun createTechSeeService(bffApiProvider: BffApiProvider): TechSeeService {
        return TechSeeService(bffApiProvider)
    }

    /**
     * Seven arguments are forwarded in declared order; AppPreferences and ResourceStrings reach
     * the service unchanged.
     */
    fun createNotificationService(
        bffApiProvider: BffApiProvider,
        dateTimeProviderService: DateTimeFormatHelper,
        linkProviderService: LinkProviderService,
        authPreferencesService: UserSession,
        customTraceService: PerformanceTracer,
        userPreferencesService: AppPreferences,
        stringService: ResourceStrings
    ): NotificationService {
        return NotificationService(bffApiProvider, dateTimeProviderService,linkProviderService, authPreferencesService, customTraceService, userPreferencesService, stringService)
    }

    /**
     * Takes the provider and feature flags only.
     */
    fun createOntService(bffApiProvider: BffApiProvider, mockResponseService: FeatureFlags): OntService {
        return OntService(bffApiProvider, mockResponseService)
    }

    /**
     * Needs only the provider, session and tracer, so it can be built early and then fed to the
     * services that depend on it.
     */
    fun createCustomerSummariesService(bffApiProvider: BffApiProvider,authPreferencesService: UserSession, customTraceService: PerformanceTracer): CustomerSummariesService {
        return CustomerSummariesService(bffApiProvider, authPreferencesService, customTraceService)
    }

    /**
     * Unlike the security and device status factories, modemService is passed on with its
     * interface type and no cast.
     */
    fun createValmetroOnlineSecurityService(
            bffApiProvider: BffApiProvider,
            authPreferencesService: UserSession,
            customerSummariesService: CustomerSummariesService,
            linkProviderService: LinkProviderService,
            modemService: ModemStatusService,
            mockResponseService: FeatureFlags): ValmetroOnlineSecurityService {
        return ValmetroOnlineSecurityService(bffApiProvider, authPreferencesService, customerSummariesService, linkProviderService, modemService, mockResponseService)
    }

    /**
     * Takes both preference types, BoostPreferences and GroupingPreferences, plus
     * BoostStatusService, so the boost services must be built before it.
     */
    fun createCCEnabledDevicesStatusService(
            bffApiProvider: BffApiProvider,
            bffNetworkStatusService: BffNetworkStatusService,
            boostPreferencesService: BoostPreferences,
            boostV2PreferencesService: GroupingPreferences,
            boostStatusService: BoostStatusService,
            mockResponseService: FeatureFlags,
            analyticsService: AnalyticsService,
            ): CCEnabledDevicesStatusService {
        return CCEnabledDevicesStatusService(bffApiProvider, bffNetworkStatusService, boostPreferencesService, boostV2PreferencesService,
            boostStatusService, mockResponseService, analyticsService)
    }

    /**
     * Forwards the provider, network status, vault, customer summaries, session and connectivity
     * service in declared order.
     */
    fun createLordetoService(
            bffApiProvider: BffApiProvider,
            bffNetworkStatusService: BffNetworkStatusService,
            vaultService: VaultService,
            customerSummariesService: CustomerSummariesService,
            authPreferencesService: UserSession,
            networkConnectivityService: NetworkConnectivityService
            ): LordetoService{
        return LordetoService(bffApiProvider, bffNetworkStatusService, vaultService, customerSummariesService,
                authPreferencesService,
                networkConnectivityService)
    }

    /**
     * Uses BoostApiProvider rather than BffApiProvider, so it does not depend on the BFF client
     * chain built above.
     */
    fun createPauseWifiService(navigationService: NavigationService, boostApiProvider: BoostApiProvider,
                               analyticsService: AnalyticsService, customTraceService: PerformanceTracer):
            PauseWifiService{
        return PauseWifiService(navigationService, boostApiProvider, analyticsService, customTraceService)
    }

    /**
     * Takes only the provider and tracer.
     */
    fun createAddOnsService(bffApiProvider: BffApiProvider,  customTraceService: PerformanceTracer): AddOnsService{
        return AddOnsService(bffApiProvider, customTraceService)
    }

}
