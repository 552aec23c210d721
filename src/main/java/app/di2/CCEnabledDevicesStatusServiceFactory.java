/*
 * Assembles a CCEnabledDevicesStatusService from seven dependencies: the BFF API provider and
 * network status service, Boost and grouping preferences, the Boost status service, feature flags
 * and analytics. get() resolves each provider on every call and passes the results to the static
 * provideCCEnabledDevicesStatusService. That method forwards them to
 * ServiceModule.createCCEnabledDevicesStatusService. Preconditions.checkNotNullFromProvides makes
 * a null from the module fail at once with a NullPointerException rather than later at a use site.
 */
package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CCEnabledDevicesStatusServiceFactory implements Provider<CCEnabledDevicesStatusService> {
    private final ServiceModule module;
    private final Provider<BffApiProvider> bffApiProvider;
    private final Provider<BffNetworkStatusService> bffNetworkStatusProvider;
    /**
     * Supplies the BoostPreferences, passed third to the module under the parameter name
     * boostPreferences.
     */
    private final Provider<BoostPreferences> ccDevicesProvider;
    /**
     * Supplies the GroupingPreferences passed fourth to the module.
     */
    private final Provider<GroupingPreferences> deviceProvider;
    private final Provider<BoostStatusService> boostStatusProvider;
    private final Provider<FeatureFlags> featureFlagsProvider;
    /**
     * Supplies the AnalyticsService, the last module argument.
     */
    private final Provider<AnalyticsService> analyticsProvider;

    public CCEnabledDevicesStatusServiceFactory(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<BoostPreferences> ccDevicesProvider, Provider<GroupingPreferences> deviceProvider, Provider<BoostStatusService> boostStatusProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<AnalyticsService> analyticsProvider) {
        this.module = module;
        this.bffApiProvider = bffApiProvider;
        this.bffNetworkStatusProvider = bffNetworkStatusProvider;
        this.ccDevicesProvider = ccDevicesProvider;
        this.deviceProvider = deviceProvider;
        this.boostStatusProvider = boostStatusProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All seven parameter types differ, so the compiler checks that each value lands in the
     * matching module parameter.
     */
    public static CCEnabledDevicesStatusService provideCCEnabledDevicesStatusService(ServiceModule module, BffApiProvider bffApiProvider, BffNetworkStatusService bffNetworkStatusService, BoostPreferences boostPreferences, GroupingPreferences groupingPreferences, BoostStatusService boostStatusService, FeatureFlags featureFlags, AnalyticsService analyticsService) {
        return Preconditions.checkNotNullFromProvides(module.createCCEnabledDevicesStatusService(bffApiProvider, bffNetworkStatusService, boostPreferences, groupingPreferences, boostStatusService, featureFlags, analyticsService));
    }

    public static CCEnabledDevicesStatusServiceFactory create(ServiceModule module, Provider<BffApiProvider> bffApiProvider, Provider<BffNetworkStatusService> bffNetworkStatusProvider, Provider<BoostPreferences> ccDevicesProvider, Provider<GroupingPreferences> deviceProvider, Provider<BoostStatusService> boostStatusProvider, Provider<FeatureFlags> featureFlagsProvider, Provider<AnalyticsService> analyticsProvider) {
        return new CCEnabledDevicesStatusServiceFactory(module, bffApiProvider, bffNetworkStatusProvider, ccDevicesProvider, deviceProvider, boostStatusProvider, featureFlagsProvider, analyticsProvider);
    }

    @Override
    public CCEnabledDevicesStatusService get() {
        // Resolution happens left to right, with the BFF API provider first and analytics last; a
        // provider that throws prevents the later ones from being queried.
        return provideCCEnabledDevicesStatusService(module, bffApiProvider.get(), bffNetworkStatusProvider.get(), ccDevicesProvider.get(), deviceProvider.get(), boostStatusProvider.get(), featureFlagsProvider.get(), analyticsProvider.get());
    }
}
