/*
 * Produces a BffNetworkStatusService by feeding seven resolved dependencies into
 * ServiceModule.createBffNetworkStatusService. The BffApiProvider it needs is itself a provided
 * dependency. The Android SharedPreferences and the database service come in alongside feature
 * flags, the link provider, the session and the tracer. get() resolves every provider on each call
 * and delegates to the static provideBffNetworkStatusService, which rejects a null module result
 * with a NullPointerException via Preconditions.checkNotNullFromProvides.
 */
package app.di2;

import android.content.SharedPreferences;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.db.DatabaseService;
import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BffNetworkStatusServiceFactory implements Provider<BffNetworkStatusService> {
    private final ServiceModule module;
    /**
     * Supplies the BffApiProvider instance; the field holds a javax Provider that wraps it, not
     * the object itself.
     */
    private final Provider<BffApiProvider> bffApiProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    /**
     * Supplies the DatabaseService handed to the module as its fourth argument.
     */
    private final Provider<DatabaseService> databaseProvider;
    private final Provider<LinkProviderService> linkProviderServiceProvider;
    /**
     * Supplies the UserSession passed as the sixth argument.
     */
    private final Provider<UserSession> sessionProvider;
    private final Provider<PerformanceTracer> performanceTracerProvider;

    public BffNetworkStatusServiceFactory(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DatabaseService> databaseProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<UserSession> sessionProvider, Provider<PerformanceTracer> performanceTracerProvider) {
        this.module = module;
        this.bffApiProvider = bffApiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.databaseProvider = databaseProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
        this.sessionProvider = sessionProvider;
        this.performanceTracerProvider = performanceTracerProvider;
    }

    /**
     * Each of the seven parameter types is distinct, so a misordered argument here would fail to
     * compile, but any reordering of the module method's parameters requires editing this call.
     */
    public static BffNetworkStatusService provideBffNetworkStatusService(ServiceModule module, BffApiProvider bffApiProvider, SharedPreferences sharedPreferences, FeatureFlags featureFlags, DatabaseService databaseService, LinkProviderService linkProviderService, UserSession userSession, PerformanceTracer performanceTracer) {
        return Preconditions.checkNotNullFromProvides(module.createBffNetworkStatusService(bffApiProvider, sharedPreferences, featureFlags, databaseService, linkProviderService, userSession, performanceTracer));
    }

    public static BffNetworkStatusServiceFactory create(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<DatabaseService> databaseProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<UserSession> sessionProvider, Provider<PerformanceTracer> performanceTracerProvider) {
        return new BffNetworkStatusServiceFactory(module, bffApiProvider, sharedPreferencesProvider, featureFlagsProvider, databaseProvider, linkProviderServiceProvider, sessionProvider, performanceTracerProvider);
    }

    @Override
    public BffNetworkStatusService get() {
        // Eight provider lookups happen per call, with the seven dependencies resolved left to
        // right in the order the static method takes them; nothing is kept between calls.
        return provideBffNetworkStatusService(module, bffApiProvider.get(), sharedPreferencesProvider.get(), featureFlagsProvider.get(), databaseProvider.get(), linkProviderServiceProvider.get(), sessionProvider.get(), performanceTracerProvider.get());
    }
}
