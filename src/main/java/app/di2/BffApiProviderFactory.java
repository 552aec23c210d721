package app.di2;

import com.valmetro.mywifi.service.platform.LinkProviderService;
import com.valmetro.mywifi.service.platform.PerformanceTracer;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.service.rest.MyWifiApi;
import com.valmetro.mywifi.service.ApiConfig;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.UserSession;
import sg.b_2;
import ti.a_2;

/**
 * Factory for BffApiProvider, built from the MyWifiApi REST client, the session, feature flags,
 * links, ApiConfig and tracing.
 */
public final class BffApiProviderFactory implements a_2 {
    private final ServiceModule module;
    private final a_2<MyWifiApi> restClientProvider;
    private final a_2<UserSession> appProvider;
    private final a_2<FeatureFlags> featureFlagsProvider;
    private final a_2<LinkProviderService> linkProviderServiceProvider;
    private final a_2<ApiConfig> apiConfigProvider;
    private final a_2<PerformanceTracer> performanceTracerProvider;

    /**
     * appProvider supplies UserSession, and restClientProvider supplies MyWifiApi.
     */
    public BffApiProviderFactory(ServiceModule module, a_2<MyWifiApi> restClientProvider, a_2<UserSession> appProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<LinkProviderService> linkProviderServiceProvider, a_2<ApiConfig> apiConfigProvider, a_2<PerformanceTracer> performanceTracerProvider) {
        this.module = module;
        this.restClientProvider = restClientProvider;
        this.appProvider = appProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.linkProviderServiceProvider = linkProviderServiceProvider;
        this.apiConfigProvider = apiConfigProvider;
        this.performanceTracerProvider = performanceTracerProvider;
    }

    /**
     * The UserSession argument is named appPreferences here but is passed as a session. The
     * argument order follows createBffApiProvider.
     */
    public static BffApiProvider provideBffApiProvider(ServiceModule module, MyWifiApi myWifiApi, UserSession appPreferences, FeatureFlags featureFlags, LinkProviderService linkProviderService, ApiConfig apiConfig, PerformanceTracer performanceTracer) {
        return b_2.c(module.createBffApiProvider(myWifiApi, appPreferences, featureFlags, linkProviderService, apiConfig, performanceTracer));
    }

    public static BffApiProviderFactory create(ServiceModule module, a_2<MyWifiApi> restClientProvider, a_2<UserSession> appProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<LinkProviderService> linkProviderServiceProvider, a_2<ApiConfig> apiConfigProvider, a_2<PerformanceTracer> performanceTracerProvider) {
        // The order must stay aligned with the constructor's parameter list.
        return new BffApiProviderFactory(module, restClientProvider, appProvider, featureFlagsProvider, linkProviderServiceProvider, apiConfigProvider, performanceTracerProvider);
    }

    @Override
    public BffApiProvider get() {
        // All six suppliers are queried on each get, in field order.
        return provideBffApiProvider(module, restClientProvider.get(), appProvider.get(), featureFlagsProvider.get(), linkProviderServiceProvider.get(), apiConfigProvider.get(), performanceTracerProvider.get());
    }
}
