package app.di2;

import com.valmetro.mywifi.service.BffNetworkStatusService;
import com.valmetro.mywifi.service.CCEnabledDevicesStatusService;
import com.valmetro.mywifi.service.boost.BoostStatusService;
import com.valmetro.mywifi.service.platform.AnalyticsService;
import com.valmetro.mywifi.service.rest.BffApiProvider;
import com.valmetro.mywifi.utils.FeatureFlags;

import app.boost.BoostPreferences;
import app.boost.GroupingPreferences;
import sg.b_2;
import ti.a_2;

/**
 * Factory for CCEnabledDevicesStatusService. ccDevicesProvider supplies BoostPreferences, and
 * deviceProvider supplies GroupingPreferences.
 */
public final class CCEnabledDevicesStatusServiceFactory implements a_2 {
    private final ServiceModule module;
    private final a_2<BffApiProvider> bffApiProvider;
    private final a_2<BffNetworkStatusService> bffNetworkStatusProvider;
    private final a_2<BoostPreferences> ccDevicesProvider;
    private final a_2<GroupingPreferences> deviceProvider;
    private final a_2<BoostStatusService> boostStatusProvider;
    private final a_2<FeatureFlags> featureFlagsProvider;
    private final a_2<AnalyticsService> analyticsProvider;

    /**
     * Only stores the suppliers. No dependency is created at construction time.
     */
    public CCEnabledDevicesStatusServiceFactory(ServiceModule module, a_2<BffApiProvider> bffApiProvider, a_2<BffNetworkStatusService> bffNetworkStatusProvider, a_2<BoostPreferences> ccDevicesProvider, a_2<GroupingPreferences> deviceProvider, a_2<BoostStatusService> boostStatusProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<AnalyticsService> analyticsProvider) {
        this.module = module;
        this.bffApiProvider = bffApiProvider;
        this.bffNetworkStatusProvider = bffNetworkStatusProvider;
        this.ccDevicesProvider = ccDevicesProvider;
        this.deviceProvider = deviceProvider;
        this.boostStatusProvider = boostStatusProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static CCEnabledDevicesStatusService provideCCEnabledDevicesStatusService(ServiceModule module, BffApiProvider bffApiProvider, BffNetworkStatusService bffNetworkStatusService, BoostPreferences boostPreferences, GroupingPreferences groupingPreferences, BoostStatusService boostStatusService, FeatureFlags featureFlags, AnalyticsService analyticsService) {
        // The arguments follow createCCEnabledDevicesStatusService's order: API provider, network
        // status, Boost prefs, grouping prefs, Boost status, flags, analytics.
        return b_2.c(module.createCCEnabledDevicesStatusService(bffApiProvider, bffNetworkStatusService, boostPreferences, groupingPreferences, boostStatusService, featureFlags, analyticsService));
    }

    public static CCEnabledDevicesStatusServiceFactory create(ServiceModule module, a_2<BffApiProvider> bffApiProvider, a_2<BffNetworkStatusService> bffNetworkStatusProvider, a_2<BoostPreferences> ccDevicesProvider, a_2<GroupingPreferences> deviceProvider, a_2<BoostStatusService> boostStatusProvider, a_2<FeatureFlags> featureFlagsProvider, a_2<AnalyticsService> analyticsProvider) {
        // The order must match the constructor, because create only forwards to it.
        return new CCEnabledDevicesStatusServiceFactory(module, bffApiProvider, bffNetworkStatusProvider, ccDevicesProvider, deviceProvider, boostStatusProvider, featureFlagsProvider, analyticsProvider);
    }

    @Override
    public CCEnabledDevicesStatusService get() {
        // All seven suppliers are called on each get, in field order. One failure aborts the
        // build.
        return provideCCEnabledDevicesStatusService(module, bffApiProvider.get(), bffNetworkStatusProvider.get(), ccDevicesProvider.get(), deviceProvider.get(), boostStatusProvider.get(), featureFlagsProvider.get(), analyticsProvider.get());
    }
}
