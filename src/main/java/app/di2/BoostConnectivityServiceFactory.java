/*
 * Supplies a BoostConnectivityService that BoostServiceModule.createConnectivityService assembles
 * from discovery, data sync, preferences, network connection and configuration services. get()
 * resolves all five providers in that order on every call and forwards them to the static
 * provideBoostConnectivityService, which rejects a null result. When the data sync provider is a
 * BoostDataSyncServiceFactory, that factory resolves its own discovery and configuration providers
 * too, so those types may be requested twice in one build. Whether the two requests yield the same
 * objects depends on those providers.
 */
package app.di2;

import com.valmetro.mywifi.service.boost.BoostConfigurationService;
import com.valmetro.mywifi.service.boost.BoostConnectivityService;
import com.valmetro.mywifi.service.boost.BoostDataSyncService;
import com.valmetro.mywifi.service.boost.BoostDiscoveryService;
import com.valmetro.mywifi.service.boost.BoostNetworkConnectionService;

import app.boost.BoostPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BoostConnectivityServiceFactory implements Provider<BoostConnectivityService> {
  private final BoostServiceModule module;

  /**
   * Yields the discovery service, resolved first and passed first to the module.
   */
  private final Provider<BoostDiscoveryService> boostDiscoveryServiceProvider;

  private final Provider<BoostDataSyncService> boostDataSyncServiceProvider;

  /**
   * Yields the BoostPreferences passed as the third module argument.
   */
  private final Provider<BoostPreferences> dataProvider;

  private final Provider<BoostNetworkConnectionService> boostNetworkConnectionServiceProvider;

  private final Provider<BoostConfigurationService> boostConfigurationServiceProvider;

  public BoostConnectivityServiceFactory(BoostServiceModule module,
      Provider<BoostDiscoveryService> boostDiscoveryServiceProvider,
      Provider<BoostDataSyncService> boostDataSyncServiceProvider,
      Provider<BoostPreferences> dataProvider,
      Provider<BoostNetworkConnectionService> boostNetworkConnectionServiceProvider,
      Provider<BoostConfigurationService> boostConfigurationServiceProvider) {
    this.module = module;
    this.boostDiscoveryServiceProvider = boostDiscoveryServiceProvider;
    this.boostDataSyncServiceProvider = boostDataSyncServiceProvider;
    this.dataProvider = dataProvider;
    this.boostNetworkConnectionServiceProvider = boostNetworkConnectionServiceProvider;
    this.boostConfigurationServiceProvider = boostConfigurationServiceProvider;
  }

  @Override
  public BoostConnectivityService get() {
    // Each get() asks every provider afresh; this class holds no built service between calls.
    return provideBoostConnectivityService(module, boostDiscoveryServiceProvider.get(), boostDataSyncServiceProvider.get(), dataProvider.get(), boostNetworkConnectionServiceProvider.get(), boostConfigurationServiceProvider.get());
  }

  public static BoostConnectivityServiceFactory create(BoostServiceModule module,
      Provider<BoostDiscoveryService> boostDiscoveryServiceProvider,
      Provider<BoostDataSyncService> boostDataSyncServiceProvider,
      Provider<BoostPreferences> dataProvider,
      Provider<BoostNetworkConnectionService> boostNetworkConnectionServiceProvider,
      Provider<BoostConfigurationService> boostConfigurationServiceProvider) {
    return new BoostConnectivityServiceFactory(module, boostDiscoveryServiceProvider, boostDataSyncServiceProvider, dataProvider, boostNetworkConnectionServiceProvider, boostConfigurationServiceProvider);
  }

  public static BoostConnectivityService provideBoostConnectivityService(BoostServiceModule module,
      BoostDiscoveryService boostDiscoveryService, BoostDataSyncService boostDataSyncService,
      BoostPreferences boostPreferences,
      BoostNetworkConnectionService boostNetworkConnectionService,
      BoostConfigurationService boostConfigurationService) {
    // A null from the module raises NullPointerException through checkNotNull.
    return Preconditions.checkNotNull(module.createConnectivityService(boostDiscoveryService, boostDataSyncService, boostPreferences, boostNetworkConnectionService, boostConfigurationService));
  }
}
