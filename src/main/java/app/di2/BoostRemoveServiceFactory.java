/*
 * Creates a BoostRemoveService from three Boost services (status, configuration and data sync),
 * each resolved through its own provider. get() pulls all three and delegates to the static
 * provideBoostRemoveService, which passes them to BoostServiceModule.createRemoveService and
 * refuses a null result. The static method also lets code that already holds the three services
 * build one without providers. No instance is cached in this class.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostRemoveService;
import com.valmetro.mywifi.service.boost.BoostStatusService;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostRemoveServiceFactory implements Provider<BoostRemoveService> {
    private final BoostServiceModule module;
    private final Provider<BoostStatusService> boostStatusProvider;
    private final Provider<BoostConfigurationService> boostConfigurationProvider;
    /**
     * Supplies the BoostDataSyncService, the last argument to createRemoveService.
     */
    private final Provider<BoostDataSyncService> boostDataSyncProvider;

    public BoostRemoveServiceFactory(BoostServiceModule module, Provider<BoostStatusService> boostStatusProvider, Provider<BoostConfigurationService> boostConfigurationProvider, Provider<BoostDataSyncService> boostDataSyncProvider) {
        this.module = module;
        this.boostStatusProvider = boostStatusProvider;
        this.boostConfigurationProvider = boostConfigurationProvider;
        this.boostDataSyncProvider = boostDataSyncProvider;
    }

    public static BoostRemoveService provideBoostRemoveService(BoostServiceModule module, BoostStatusService boostStatusService, BoostConfigurationService boostConfigurationService, BoostDataSyncService boostDataSyncService) {
        // Forwards the status, configuration and data-sync services in that order to
        // createRemoveService, and the result goes through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(module.createRemoveService(boostStatusService, boostConfigurationService, boostDataSyncService));
    }

    public static BoostRemoveServiceFactory create(BoostServiceModule module, Provider<BoostStatusService> boostStatusProvider, Provider<BoostConfigurationService> boostConfigurationProvider, Provider<BoostDataSyncService> boostDataSyncProvider) {
        return new BoostRemoveServiceFactory(module, boostStatusProvider, boostConfigurationProvider, boostDataSyncProvider);
    }

    @Override
    public BoostRemoveService get() {
        // The three providers are queried left to right on each call; because all three types
        // differ, a wrong order in the static call would fail to compile rather than mix up
        // services.
        return provideBoostRemoveService(module, boostStatusProvider.get(), boostConfigurationProvider.get(), boostDataSyncProvider.get());
    }
}
