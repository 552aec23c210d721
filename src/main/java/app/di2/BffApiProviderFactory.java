/*
 * Builds a BffApiProvider through ServiceModule.createBffApiProvider from six dependencies, each
 * resolved from its own javax.inject.Provider. get() resolves all six in a fixed order, then hands
 * them with the module to the static provideBffApiProvider. A caller that already holds ready
 * instances can also call that static method directly. A null from the module is rejected by
 * Dagger's Preconditions.checkNotNullFromProvides with a NullPointerException, so no null reaches
 * an injection site. Nothing is cached here, and each get() call invokes the module again.
 */
package app.di2;

import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.MyWifiApi;
import com.valmetro.mywifi.service.LoadingStateStore;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BffApiProviderFactory implements Provider<BffApiProvider> {
    private final ServiceModule module;
    private final Provider<MyWifiApi> restClientProvider;
    /**
     * Yields the UserSession passed to the module as its second argument, named appPreferences in
     * provideBffApiProvider.
     */
    private final Provider<UserSession> appProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    private final Provider<LinkProviderService> linkProviderServiceProvider;
    /**
     * Yields the LoadingStateStore passed to the module as apiConfig.
     */
    private final Provider<LoadingStateStore> apiConfigProvider;
    private final Provider<PerformanceTracer> performanceTracerProvider;

    public BffApiProviderFactory(ServiceModule module, Provider<MyWifiApi> restClientProvider, Provider<UserSession> appProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<LoadingStateStore> apiConfigProvider, Provider<PerformanceTracer> performanceTracerProvider) {
        this.module = module;
        this.restClientProvider = restClientProvider;
        this.appProvider = appProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.performanceTracerProvider = performanceTracerProvider;
    }

    public static BffApiProvider provideBffApiProvider(ServiceModule module, MyWifiApi myWifiApi, UserSession appPreferences, FeatureFlags featureFlags, LinkProviderService linkProviderService, LoadingStateStore apiConfig, PerformanceTracer performanceTracer) {
        return Preconditions.checkNotNullFromProvides(module.createBffApiProvider(myWifiApi, appPreferences, featureFlags, linkProviderService, apiConfig, performanceTracer));
    }

    public static BffApiProviderFactory create(ServiceModule module, Provider<MyWifiApi> restClientProvider, Provider<UserSession> appProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<LinkProviderService> linkProviderServiceProvider, Provider<LoadingStateStore> apiConfigProvider, Provider<PerformanceTracer> performanceTracerProvider) {
        return new BffApiProviderFactory(module, restClientProvider, appProvider, featureFlagsProvider, linkProviderServiceProvider, apiConfigProvider, performanceTracerProvider);
    }

    @Override
    public BffApiProvider get() {
        // Java evaluates the arguments left to right, so the providers are queried in declaration
        // order; a provider that throws stops the later ones from being asked.
        return provideBffApiProvider(module, restClientProvider.get(), appProvider.get(), featureFlagsProvider.get(), linkProviderServiceProvider.get(), apiConfigProvider.get(), performanceTracerProvider.get());
    }
}
