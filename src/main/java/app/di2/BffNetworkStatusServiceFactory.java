package app.di2;

import android.content.SharedPreferences;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;
import sg.b_2;
import ti.a_2;

/**
 * Factory for BffNetworkStatusService. It combines seven suppliers: the API provider, preferences,
 * feature flags, the database, links, the session and performance tracing.
 */
public final class BffNetworkStatusServiceFactory implements a_2 {
    private final ServiceModule module;
    private final a_2<BffApiProvider> bffApiProvider;
    private final a_2<SharedPreferences> sharedPreferencesProvider;
    private final a_2<FeatureFlags> featureFlagsProvider;
    private final a_2<DatabaseService> databaseProvider;
    private final a_2<LinkProviderService> linkProviderServiceProvider;
    private final a_2<UserSession> sessionProvider;
    private final a_2<PerformanceTracer> performanceTracerProvider;

    /**
     * Each supplier is stored without being called. Dependencies are resolved only when get runs.
     */
    public BffNetworkStatusServiceFactory(ServiceModule module, a_2<BffApiProvider> bffApiProvider, a_2<SharedPreferences> sharedPreferencesProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<DatabaseService> databaseProvider, a_2<LinkProviderService> linkProviderServiceProvider, a_2<UserSession> sessionProvider, a_2<PerformanceTracer> performanceTracerProvider) {
        this.module = module;
        this.bffApiProvider = bffApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.databaseProvider = databaseProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
        this.sessionProvider = sessionProvider;
        this.performanceTracerProvider = performanceTracerProvider;
    }

    public static BffNetworkStatusService provideBffNetworkStatusService(ServiceModule module, BffApiProvider bffApiProvider, SharedPreferences sharedPreferences, FeatureFlags featureFlags, DatabaseService databaseService, LinkProviderService linkProviderService, UserSession userSession, PerformanceTracer performanceTracer) {
        // The arguments are forwarded in exactly the order createBffNetworkStatusService declares.
        // Several of them are interface types of different kinds, so reordering them would break
        // compilation rather than silently misbind.
        return b_2.c(module.createBffNetworkStatusService(bffApiProvider, sharedPreferences, featureFlags, databaseService, linkProviderService, userSession, performanceTracer));
    }

    public static BffNetworkStatusServiceFactory create(ServiceModule module, a_2<BffApiProvider> bffApiProvider, a_2<SharedPreferences> sharedPreferencesProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<DatabaseService> databaseProvider, a_2<LinkProviderService> linkProviderServiceProvider, a_2<UserSession> sessionProvider, a_2<PerformanceTracer> performanceTracerProvider) {
        // Same parameter order as the constructor. Generated wiring that calls create depends on
        // this order.
        return new BffNetworkStatusServiceFactory(module, bffApiProvider, sharedPreferencesProvider, featureFlagsProvider, databaseProvider, linkProviderServiceProvider, sessionProvider, performanceTracerProvider);
    }

    @Override
    public BffNetworkStatusService get() {
        // All seven suppliers are called on each get, in declaration order. Any supplier that
        // throws stops the build.
        return provideBffNetworkStatusService(module, bffApiProvider.get(), sharedPreferencesProvider.get(), featureFlagsProvider.get(), databaseProvider.get(), linkProviderServiceProvider.get(), sessionProvider.get(), performanceTracerProvider.get());
    }
}
