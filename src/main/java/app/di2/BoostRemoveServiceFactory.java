package app.di2;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostStatusService;

import sg.b_2;
import ti.a_2;

/**
 * Factory for BoostRemoveService, built from the Boost status, configuration and data-sync
 * services.
 */
public final class BoostRemoveServiceFactory implements a_2 {
    private final BoostServiceModule module;
    private final a_2<BoostStatusService> boostStatusProvider;
    private final a_2<BoostConfigurationService> boostConfigurationProvider;
    private final a_2<BoostDataSyncService> boostDataSyncProvider;

    public BoostRemoveServiceFactory(BoostServiceModule module, a_2<BoostStatusService> boostStatusProvider, a_2<BoostConfigurationService> boostConfigurationProvider, a_2<BoostDataSyncService> boostDataSyncProvider) {
        this.module = module;
        this.boostStatusProvider = boostStatusProvider;
        this.boostConfigurationProvider = boostConfigurationProvider;
        this.boostDataSyncProvider = boostDataSyncProvider;
    }

    public static BoostRemoveService provideBoostRemoveService(BoostServiceModule module, BoostStatusService boostStatusService, BoostConfigurationService boostConfigurationService, BoostDataSyncService boostDataSyncService) {
        // Forwards the status, configuration and data-sync services in that order to
        // createRemoveService, and the result goes through b_2.c.
        return b_2.c(module.createRemoveService(boostStatusService, boostConfigurationService, boostDataSyncService));
    }

    public static BoostRemoveServiceFactory create(BoostServiceModule module, a_2<BoostStatusService> boostStatusProvider, a_2<BoostConfigurationService> boostConfigurationProvider, a_2<BoostDataSyncService> boostDataSyncProvider) {
        // The parameter order matches the constructor.
        return new BoostRemoveServiceFactory(module, boostStatusProvider, boostConfigurationProvider, boostDataSyncProvider);
    }

    @Override
    public BoostRemoveService get() {
        // The three services are fetched from their suppliers on every get. If any supplier
        // throws, no service is built.
        return provideBoostRemoveService(module, boostStatusProvider.get(), boostConfigurationProvider.get(), boostDataSyncProvider.get());
    }
}
