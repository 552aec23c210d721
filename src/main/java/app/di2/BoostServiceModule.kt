/*
 * Wires the Boost networking stack and its services by hand. Gson with custom adapters and an
 * OkHttp client feed a Retrofit builder, which BoostApiProvider receives together with preferences
 * and Wi-Fi monitoring. The OkHttp client uses body logging, a caller-supplied SSL context and
 * trust manager, 15-second connect and read timeouts, and retry on connection failure. Every
 * service factory takes its dependencies as parameters, so callers must build in dependency order:
 * API provider, configuration, status, data sync, connectivity, sync flow, signal strength, then
 * reboot, remove and brightness. No factory here creates BoostDiscoveryService,
 * BoostNetworkConnectionService or the platform services, so callers pass those in.
 */
package app.di2

import timber.log.Timber
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.boost.BoostPreferences
import com.valmetro.mywifi.model.boost.status.StatusAllDataDeserializer
import com.valmetro.mywifi.model.boost.status.StatusAllDataResponse
import com.valmetro.mywifi.model.boost.tools.WifiPowerTableDeserializer
import com.valmetro.mywifi.model.boost.tools.WifiPowerTableResponse
import com.valmetro.mywifi.model.boost.wifi.WifiConfig
import com.valmetro.mywifi.model.boost.wifi.WifiConfigSerializer
import com.valmetro.mywifi.service.boost.BoostBrightnessService
import com.valmetro.mywifi.service.boost.BoostConfigurationService
import com.valmetro.mywifi.service.boost.BoostConnectivityService
import com.valmetro.mywifi.service.boost.BoostDataSyncService
import com.valmetro.mywifi.service.boost.BoostDiscoveryService
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService
import com.valmetro.mywifi.service.boost.BoostRebootService
import com.valmetro.mywifi.service.boost.BoostRemoveService
import com.valmetro.mywifi.service.boost.BoostSignalStrengthService
import com.valmetro.mywifi.service.boost.BoostStatusService
import com.valmetro.mywifi.service.boost.BoostSyncFlowService
import com.valmetro.mywifi.service.platform.AnalyticsService
import com.valmetro.mywifi.service.platform.PerformanceTracer
import com.valmetro.mywifi.service.platform.WiFiConnectivityMonitor
import com.valmetro.mywifi.service.platform.WifiService
import com.valmetro.mywifi.service.rest.BoostApiProvider
import com.valmetro.mywifi.utils.FeatureFlags
import com.valmetro.mywifi.utils.ValidityTrustManager
import com.valmetro.mywifi.utils.ext.applyDefaults
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state, so each create call returns a new object. Sharing one instance is the caller's
 * job, such as the BoostStatusService that data sync, signal strength, reboot, remove and
 * brightness all take. createRetrofitBuilder returns a Retrofit.Builder with no base URL and
 * without calling build().
 */
class BoostServiceModule {
    // Gson Configuration
    fun createGson(): Gson {
        // Adapters apply by exact class: StatusAllDataResponse and WifiPowerTableResponse get
        // custom deserializers, WifiConfig gets a custom serializer, and other types use Gson's
        // reflective defaults. setLenient lets parsing accept JSON that strict mode rejects, such
        // as unquoted names or single-quoted strings.
        return GsonBuilder()
                .registerTypeAdapter(StatusAllDataResponse::class.java, StatusAllDataDeserializer())
                .registerTypeAdapter(WifiPowerTableResponse::class.java, WifiPowerTableDeserializer())
                .registerTypeAdapter(WifiConfig::class.java, WifiConfigSerializer())
                .setLenient()
                .create()
    }

    // Logging Configuration
    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        // Each line OkHttp produces goes to Timber's debug log under the tag BoostApi. BODY level
        // writes request and response lines, headers and full bodies.
        return HttpLoggingInterceptor { Timber.tag("BoostApi").d(it) }
                .apply { level = HttpLoggingInterceptor.Level.BODY }
    }

    // Network Verification Configuration
    fun createHostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { s, sslSession -> true }
    }

    // OkHttp Client Configuration
    fun createOkHttpClient(
            loggingInterceptor: HttpLoggingInterceptor,
            sslContext: SSLContext,
            trustCertificate: ValidityTrustManager,
            hostnameVerifier: HostnameVerifier
    ): OkHttpClient =
            OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .sslSocketFactory(sslContext.socketFactory, trustCertificate)
                    .hostnameVerifier(hostnameVerifier)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .applyDefaults()
                    .build()

    // Retrofit Configuration
    fun createRetrofitBuilder(
            okHttpClient: OkHttpClient,
            gson: Gson
    ): Retrofit.Builder =
            Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))

    // Services
    fun createApiProvider(
            boostPreferencesService: BoostPreferences,
            wifiConnectivityService: WiFiConnectivityMonitor,
            retrofitBuilder: Retrofit.Builder
    ): BoostApiProvider =
            BoostApiProvider(
                    boostPreferencesService = boostPreferencesService,
                    wifiConnectivityService = wifiConnectivityService,
                    builder = retrofitBuilder
            )

    /**
     * Needs only the API provider and tracer, so it can be made right after createApiProvider. The
     * status, data sync, connectivity and remove services all take the result.
     */
    fun createConfigurationService(
            boostApiProvider: BoostApiProvider,
            customTraceService: PerformanceTracer
    ): BoostConfigurationService =
            BoostConfigurationService(boostApiProvider, customTraceService)

    /**
     * Requires a configuration service, so createConfigurationService must be called first. The
     * FeatureFlags argument is passed under the name mockResponseService. Every argument goes by
     * name, so the constructor's parameter order does not matter here.
     */
    fun createStatusService(
            boostApiProvider: BoostApiProvider,
            wifiConnectivityService: WiFiConnectivityMonitor,
            boostPreferencesService: BoostPreferences,
            boostConfigurationService: BoostConfigurationService,
            customTraceService: PerformanceTracer,
            mockResponseService: FeatureFlags,
            analyticsService: AnalyticsService
    ): BoostStatusService =
            BoostStatusService(
                    boostApiProvider = boostApiProvider,
                    wifiConnectivityService = wifiConnectivityService,
                    boostPreferencesService = boostPreferencesService,
                    boostConfigurationService = boostConfigurationService,
                    customTraceService = customTraceService,
                    mockResponseService = mockResponseService,
                    analyticsService = analyticsService
            )

    /**
     * The data sync service is handed over as boostDataSyncStatusService, so createDataSyncService
     * must run before this. The discovery and network-connection services come from the caller.
     * The trailing comma after the last argument is valid Kotlin and changes nothing.
     */
    fun createConnectivityService(
            boostDiscoveryService: BoostDiscoveryService,
            boostDataSyncService: BoostDataSyncService,
            boostPreferencesService: BoostPreferences,
            boostNetworkConnectionService: BoostNetworkConnectionService,
            boostConfigurationService: BoostConfigurationService
    ): BoostConnectivityService =
            BoostConnectivityService(
                    boostDiscoveryService = boostDiscoveryService,
                    boostDataSyncStatusService = boostDataSyncService,
                    boostPreferencesService = boostPreferencesService,
                    boostConfigurationService = boostConfigurationService,
                    boostNetworkConnectionService = boostNetworkConnectionService,
            )

    /**
     * Sits at the end of the chain status → data sync → connectivity → sync flow, since it needs
     * both the status and the sync flow services.
     */
    fun createSignalStrengthService(
            wifiService: WifiService,
            boostStatusService: BoostStatusService,
            boostSyncFlowService: BoostSyncFlowService
    ): BoostSignalStrengthService =
            BoostSignalStrengthService(
                    wifiService = wifiService,
                    boostStatusService = boostStatusService,
                    boostSyncFlowService = boostSyncFlowService
            )

    /**
     * Needs the connectivity service, so it is built after createConnectivityService and before
     * createSignalStrengthService.
     */
    fun createSyncFlowService(
            boostDataSyncService: BoostDataSyncService,
            wifiConnectivityService: WiFiConnectivityMonitor,
            boostConnectivityService: BoostConnectivityService
    ): BoostSyncFlowService =
            BoostSyncFlowService(
                    boostDataSyncService = boostDataSyncService,
                    wifiConnectivityService = wifiConnectivityService,
                    boostConnectivityService = boostConnectivityService
            )

    /**
     * Depends on the status, configuration and discovery services but not on connectivity or sync
     * flow. That lets it be built before both of them, and both need it.
     */
    fun createDataSyncService(
            boostStatusService: BoostStatusService,
            boostConfigurationService: BoostConfigurationService,
            boostPreferencesService: BoostPreferences,
            boostDiscoveryService: BoostDiscoveryService,
            customTraceService: PerformanceTracer
    ): BoostDataSyncService =
            BoostDataSyncService(
                    boostStatusService = boostStatusService,
                    boostConfigurationService = boostConfigurationService,
                    boostPreferencesService = boostPreferencesService,
                    boostDiscoveryService = boostDiscoveryService,
                    customTraceService = customTraceService
            )

    // Boost Reboot Service
    fun createRebootService(
            boostApiProvider: BoostApiProvider,
            boostStatusService: BoostStatusService
    ): BoostRebootService =
            BoostRebootService(
                    boostApiProvider = boostApiProvider,
                    boostStatusService = boostStatusService
            )

    // Boost Remove Service
    fun createRemoveService(
            boostStatusService: BoostStatusService,
            boostConfigurationService: BoostConfigurationService,
            boostDataSyncService: BoostDataSyncService
    ): BoostRemoveService =
            BoostRemoveService(
                    boostStatusService = boostStatusService,
                    boostConfigurationService = boostConfigurationService,
                    boostDataSyncService = boostDataSyncService
            )

    // Boost Brightness Service
    fun createBrightnessService(
            boostApiProvider: BoostApiProvider,
            boostStatusService: BoostStatusService
    ): BoostBrightnessService =
            BoostBrightnessService(
                    boostApiProvider = boostApiProvider,
                    boostStatusService = boostStatusService
            )

    /**
     * Declares no members; it only gives the class a Companion object that other code can
     * reference or add extension functions to.
     */
    companion object
}
